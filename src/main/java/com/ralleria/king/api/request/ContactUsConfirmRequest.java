/*
 * Body of the ContactUsConfirm call. It names one entry by cuM_ID and the user by uM_UserID, and
 * the constructor takes the entry ID before the user ID.
 */
package com.ralleria.king.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactUsConfirmRequest {
    @Expose
    @SerializedName("verifyCall")
    private String verifyCall;
    @Expose
    @SerializedName("cuM_ID")
    private String cuMID;
    @Expose
    @SerializedName("uM_UserID")
    private String uMUserID;

    public ContactUsConfirmRequest(String verifyCall, String cuMID, String uMUserID) {
        this.verifyCall = verifyCall;
        this.cuMID = cuMID;
        this.uMUserID = uMUserID;
    }
}
