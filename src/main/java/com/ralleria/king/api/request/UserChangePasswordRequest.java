/*
 * Body of the UserChangePassword call, holding the user ID and two password strings under the keys
 * userPassword and changePassword.
 */
package com.ralleria.king.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserChangePasswordRequest {
    @Expose
    @SerializedName("UM_UserID")
    private String UM_UserID;
    @Expose
    @SerializedName("userPassword")
    private String userPassword;
    @Expose
    @SerializedName("changePassword")
    private String changePassword;
    @Expose
    @SerializedName("verifyCall")
    private String verifyCall;

    /**
     * The two password parameters sit side by side, so passing them swapped still compiles and
     * sends each under the other's key; verifyCall comes last here.
     */
    public UserChangePasswordRequest(String UM_UserID, String userPassword, String changePassword, String verifyCall) {
        this.UM_UserID = UM_UserID;
        this.userPassword = userPassword;
        this.changePassword = changePassword;
        this.verifyCall = verifyCall;
    }
}
