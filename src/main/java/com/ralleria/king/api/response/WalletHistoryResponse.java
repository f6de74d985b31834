/*
 * Parses a wallet history reply. "data" wraps the "WallteHistory" array and each entry becomes a
 * WalletHistoryItem. Callers read getData().getWallteHistory() and then each item's getters. The
 * outer String "Status" and "Message" are parsed alongside. Missing keys leave fields null,
 * including the list.
 */
package com.ralleria.king.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletHistoryResponse {

    @SerializedName("data")
    @Expose
    private WalletHistoryData data;

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("Status")
    @Expose
    private String status;

    public WalletHistoryData getData() {
        return data;
    }

    public class WalletHistoryData {

        @SerializedName("WallteHistory")
        @Expose
        private List<WalletHistoryItem> WallteHistory;

        public List<WalletHistoryItem> getWallteHistory() {
            return WallteHistory;
        }
    }

    /**
     * Every value is kept as a String, including Amount, OpeingBal and Closing, and no arithmetic
     * or date parsing happens in this class. A JSON 100.5 arrives as "100.5" and must be parsed
     * before use. CreateDate stays raw text in whatever format the server sends.
     */
    public class WalletHistoryItem {

        @SerializedName("Amount")
        @Expose
        private String Amount;
        @SerializedName("Closing")
        @Expose
        private String Closing;
        @SerializedName("CreateDate")
        @Expose
        private String CreateDate;
        @SerializedName("OpeingBal")
        @Expose
        private String OpeingBal;
        @SerializedName("Remarks")
        @Expose
        private String Remarks;

        public String getAmount() {
            return Amount;
        }

        public String getClosing() {
            return Closing;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public String getOpeingBal() {
            return OpeingBal;
        }

        public String getRemarks() {
            return Remarks;
        }

    }
}
