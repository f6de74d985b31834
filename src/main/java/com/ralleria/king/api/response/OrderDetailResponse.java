/*
 * Models an order-detail reply: getData().getCartList() gives one OrderDetailItem per entry of the
 * CartList array. Each item exposes only the order ID, base amount, GST, shipping charge and
 * payment through getters. The remaining fields are still filled by Gson from their keys but
 * cannot be read through this class's methods.
 */
package com.ralleria.king.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderDetailResponse {

    @SerializedName("data")
    @Expose
    private OrderDetailData data;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private Integer status;

    public OrderDetailData getData() {
        return data;
    }

    public class OrderDetailData {

        @SerializedName("CartList")
        @Expose
        private List<OrderDetailItem> cartList;
        /**
         * Typed as List<Object>, so Gson builds generic values for each element: maps for objects,
         * Double for numbers and String for text. No getter returns this list.
         */
        @SerializedName("Data")
        @Expose
        private List<Object> data;

        public List<OrderDetailItem> getCartList() {
            return cartList;
        }
    }

    public class OrderDetailItem {

        @SerializedName("OM_Payment")
        @Expose
        private Double OM_Payment;
        @SerializedName("OM_WalletAmount")
        @Expose
        private Double OM_WalletAmount;
        @SerializedName("PM_WalletUse")
        @Expose
        private Double PM_WalletUse;
        @SerializedName("OD_Amount")
        @Expose
        private Double oDAmount;
        @SerializedName("OD_Base")
        @Expose
        private Double oDBase;
        @SerializedName("OD_GST")
        @Expose
        private Double oDGST;
        @SerializedName("OD_Price")
        @Expose
        private Double oDPrice;
        @SerializedName("OD_Qty")
        @Expose
        private Integer oDQty;
        @SerializedName("OD_TotalBase")
        @Expose
        private Double oDTotalBase;
        @SerializedName("OD_TotalGST")
        @Expose
        private Double oDTotalGST;
        @SerializedName("OM_BaseAmont")
        @Expose
        private Double oMBaseAmont;
        @SerializedName("OM_FinalAmount")
        @Expose
        private Double oMFinalAmount;
        @SerializedName("OM_GST")
        @Expose
        private Double oMGST;
        @SerializedName("OM_OrderID")
        @Expose
        private Integer oMOrderID;
        @SerializedName("OM_ShoppingCharge")
        @Expose
        private Double oMShoppingCharge;
        @SerializedName("OM_TotalAmount")
        @Expose
        private Double oMTotalAmount;
        @SerializedName("PM_ProductID")
        @Expose
        private Integer pMProductID;
        @SerializedName("PM_ProductName")
        @Expose
        private String pMProductName;
        /**
         * The PM_ProductURL key maps to pMProductURL here, while the cart classes name the same
         * key PM_ProductURL. Only the key string matters for parsing.
         */
        @SerializedName("PM_ProductURL")
        @Expose
        private String pMProductURL;

        public Double getOrderBaseAmount() {
            return oMBaseAmont;
        }

        public Double getOrderGst() {
            return oMGST;
        }

        public Integer getOrderId() {
            return oMOrderID;
        }

        /**
         * Returns the value parsed from the OM_ShoppingCharge key, or null when the entry lacks
         * it.
         */
        public Double getOrderShippingCharge() {
            return oMShoppingCharge;
        }

        public Double getOmPayment() {
            return OM_Payment;
        }
    }
}
