/*
 * Body of the UserLogin call: user name, password, verifyCall and the uM_FCMID value. A null FCM
 * value drops that key from the JSON rather than sending null.
 */
package com.ralleria.king.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserLoginRequest {
    @Expose
    @SerializedName("userName")
    private String userName;
    @Expose
    @SerializedName("userPassword")
    private String userPassword;
    @Expose
    @SerializedName("verifyCall")
    private String verifyCall;
    @Expose
    @SerializedName("uM_FCMID")
    private String uM_FCMID;

    public UserLoginRequest(String userName, String userPassword, String verifyCall, String uM_FCMID) {
        this.userName = userName;
        this.userPassword = userPassword;
        this.verifyCall = verifyCall;
        this.uM_FCMID = uM_FCMID;
    }
}
