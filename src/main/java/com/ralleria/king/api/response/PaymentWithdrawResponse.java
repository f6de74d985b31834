/*
 * Parses a payment-withdraw listing. getData().getPaymentWithdrawList() returns the
 * "PaymentWithdrawList" array as untyped objects, which Gson's default handling turns into maps
 * with Double numbers. getMessage() gives the server text. An absent list stays null.
 */
package com.ralleria.king.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentWithdrawResponse {

    @SerializedName("data")
    @Expose
    private PaymentWithdrawData data;

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("Status")
    @Expose
    private String status;

    public PaymentWithdrawData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public class PaymentWithdrawData {

        @SerializedName("PaymentWithdrawList")
        @Expose
        private List<Object> paymentWithdrawList;

        public List<Object> getPaymentWithdrawList() {
            return paymentWithdrawList;
        }
    }
}
