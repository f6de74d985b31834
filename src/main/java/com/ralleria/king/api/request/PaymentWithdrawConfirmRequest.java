/*
 * Body of the PaymentWithdrawConfirm call. It names one withdrawal by PW_ID and the user by
 * uM_UserID, and the constructor takes the withdrawal ID before the user ID.
 */
package com.ralleria.king.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentWithdrawConfirmRequest {
    @Expose
    @SerializedName("verifyCall")
    private String verifyCall;
    @Expose
    @SerializedName("PW_ID")
    private String pWID;
    @Expose
    @SerializedName("uM_UserID")
    private String uMUserID;

    public PaymentWithdrawConfirmRequest(String verifyCall, String pWID, String uMUserID) {
        this.verifyCall = verifyCall;
        this.pWID = pWID;
        this.uMUserID = uMUserID;
    }
}
