/*
 * Body of the UserForgotPassword call, sending only a user name and verifyCall, with the user name
 * as the first argument.
 */
package com.ralleria.king.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserForgotPasswordRequest {
    @Expose
    @SerializedName("userName")
    private String userName;
    @Expose
    @SerializedName("verifyCall")
    private String verifyCall;

    public UserForgotPasswordRequest(String userName, String verifyCall) {
        this.userName = userName;
        this.verifyCall = verifyCall;
    }
}
