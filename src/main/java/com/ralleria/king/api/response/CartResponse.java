/*
 * Models a cart reply whose data wrapper carries two arrays. CartList is parsed into CartItem
 * objects with product, detail and order values, and Data is parsed into CartResult entries
 * holding their own message and status. Callers go through getData() and then getCartList() or
 * getData(), and any level can be null when the reply omits that key. Unlike
 * CartListResponse.CartListItem, the item class here is read-only, with getters and no setters.
 */
package com.ralleria.king.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartResponse {

    @SerializedName("data")
    @Expose
    private CartData data;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private Integer status;

    public CartData getData() {
        return data;
    }

    public class CartData {

        @SerializedName("CartList")
        @Expose
        private List<CartItem> cartList;
        /**
         * A second list alongside CartList. Each CartResult carries its own Message and Status,
         * separate from the ones at the top level of the reply.
         */
        @SerializedName("Data")
        @Expose
        private List<CartResult> data;

        public List<CartItem> getCartList() {
            return cartList;
        }

        public List<CartResult> getData() {
            return data;
        }
    }

    /**
     * Only the message is readable; Status is parsed into status but no method returns it.
     */
    public class CartResult {
        @SerializedName("Message")
        @Expose
        private String message;
        @SerializedName("Status")
        @Expose
        private Integer status;

        public String getMessage() {
            return message;
        }
    }

    /**
     * Non-static inner class, so outside code cannot create one without an enclosing CartResponse.
     * Every numeric getter returns a boxed value that is null when its key was missing; for
     * example, getDetailQty() on an entry without OD_Qty returns null, and unboxing that throws
     * NullPointerException.
     */
    public class CartItem {

        @SerializedName("OM_Payment")
        @Expose
        private Double OM_Payment;
        @SerializedName("OM_WalletAmount")
        @Expose
        private Double OM_WalletAmount;
        /**
         * Keys keep the server's exact spelling, including OM_BaseAmont and OM_ShoppingCharge. The
         * getters rename them as getOrderBaseAmount and getOrderShippingCharge without changing
         * what is parsed.
         */
        @SerializedName("PM_ProductURL")
        @Expose
        private String PM_ProductURL;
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

        public Double getOmPayment() {
            return OM_Payment;
        }

        public Double getOmWalletAmount() {
            return OM_WalletAmount;
        }

        public String getPmProductUrl() {
            return PM_ProductURL;
        }

        public Double getPmWalletUse() {
            return PM_WalletUse;
        }

        public Double getDetailAmount() {
            return oDAmount;
        }

        public Double getDetailBase() {
            return oDBase;
        }

        public Double getDetailGst() {
            return oDGST;
        }

        public Double getDetailPrice() {
            return oDPrice;
        }

        public Integer getDetailQty() {
            return oDQty;
        }

        public Double getDetailTotalBase() {
            return oDTotalBase;
        }

        public Double getDetailTotalGst() {
            return oDTotalGST;
        }

        public Double getOrderBaseAmount() {
            return oMBaseAmont;
        }

        public Double getOrderFinalAmount() {
            return oMFinalAmount;
        }

        public Double getOrderGst() {
            return oMGST;
        }

        public Integer getOrderId() {
            return oMOrderID;
        }

        public Double getOrderShippingCharge() {
            return oMShoppingCharge;
        }

        public Double getOrderTotalAmount() {
            return oMTotalAmount;
        }

        public Integer getProductId() {
            return pMProductID;
        }

        public String getProductName() {
            return pMProductName;
        }
    }

}
