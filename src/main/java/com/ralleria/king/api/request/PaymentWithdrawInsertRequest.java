/*
 * Body of the PaymentWithdrawInsert call: user ID, requested amount and remarks, all written as
 * JSON strings.
 */
package com.ralleria.king.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentWithdrawInsertRequest {
    @Expose
    @SerializedName("verifyCall")
    private String verifyCall;
    @Expose
    @SerializedName("uM_UserID")
    private String uMUserID;
    /**
     * The amount is sent as given, so 250 goes out as "pW_WithdrawAmount":"250"; this class does
     * not parse or range-check it.
     */
    @Expose
    @SerializedName("pW_WithdrawAmount")
    private String pWWithdrawAmount;
    @Expose
    @SerializedName("pW_Remarks")
    private String pWRemarks;

    public PaymentWithdrawInsertRequest(String verifyCall, String uMUserID, String pWWithdrawAmount, String pWRemarks) {
        this.verifyCall = verifyCall;
        this.uMUserID = uMUserID;
        this.pWWithdrawAmount = pWWithdrawAmount;
        this.pWRemarks = pWRemarks;
    }
}
