/*
 * Parses a reply for its outcome. getStatus returns the Integer "Status", which is null when
 * absent, and getMessage returns the "Message" text. The nested "PaymentWithdrawList" is read into
 * plain Objects held inside data.
 */
package com.ralleria.king.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentWithdrawStatusResponse {

    @SerializedName("data")
    @Expose
    private PaymentWithdrawStatusData data;

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("Status")
    @Expose
    private Integer status;

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public class PaymentWithdrawStatusData {

        @SerializedName("PaymentWithdrawList")
        @Expose
        private List<Object> paymentWithdrawList;

    }
}
