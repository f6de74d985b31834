/*
 * Gson model for a withdrawal-list response. The top level carries "Status" and "Message" strings
 * and a "data" object whose "PaymentWithdrawList" array becomes PaymentWithdrawItem entries.
 * Callers reach the rows through getData().getPaymentWithdrawList().
 */
package com.ralleria.king.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentWithdrawResponse2 {

    @SerializedName("data")
    @Expose
    private PaymentWithdrawData data;
    /**
     * Kept as a String here, unlike the Integer status in some sibling responses, so callers
     * compare it as text.
     */
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;

    public PaymentWithdrawData getData() {
        return data;
    }


    public String getMessage() {
        return message;
    }

    public class PaymentWithdrawData {

        @SerializedName("PaymentWithdrawList")
        @Expose
        private List<PaymentWithdrawItem> paymentWithdrawList;

        /**
         * Null when the payload has no "PaymentWithdrawList" key, because Gson leaves fields it
         * never sees at their default.
         */
        public List<PaymentWithdrawItem> getPaymentWithdrawList() {
            return paymentWithdrawList;
        }

    }
    /**
     * One withdrawal row. Each field is filled from the JSON key in its annotation, and a key
     * missing from the row leaves that field null.
     */
    public class PaymentWithdrawItem {

        public String getPWID() {
            return pWID;
        }

        public String getPWIsActive() {
            return pWIsActive;
        }

        public String getPWRemarks() {
            return pWRemarks;
        }

        public Double getPWWithdrawAmount() {
            return pWWithdrawAmount;
        }

        public String getSallerMobileNo() {
            return SallerMobileNo;
        }

        public String getUMUserName() {
            return uMUserName;
        }

        @SerializedName("SallerMobileNo")
        @Expose
        private String SallerMobileNo;
        @SerializedName("PW_Remarks")
        @Expose
        private String pWRemarks;
        @SerializedName("PW_ID")
        @Expose
        private String pWID;
        /**
         * A Double, so the amount must parse as a number, and fractional amounts keep their
         * decimals.
         */
        @SerializedName("PW_WithdrawAmount")
        @Expose
        private Double pWWithdrawAmount;
        @Expose
        @SerializedName("UM_UserName")
        private String uMUserName;
        @SerializedName("PW_IsActive")
        @Expose
        private String pWIsActive;
        @SerializedName("UM_UserID")
        @Expose
        private String uMUserID;

    }
}
