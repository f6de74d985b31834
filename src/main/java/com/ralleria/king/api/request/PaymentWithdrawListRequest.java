/*
 * Body of the PaymentWithdrawList call. Like WalletHistoryRequest, it takes ID before verifyCall
 * and sends both as strings.
 */
package com.ralleria.king.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentWithdrawListRequest {
    @Expose
    @SerializedName("ID")
    private String id;
    @Expose
    @SerializedName("verifyCall")
    private String verifyCall;

    public PaymentWithdrawListRequest(String id, String verifyCall) {
        this.id = id;
        this.verifyCall = verifyCall;
    }
}
