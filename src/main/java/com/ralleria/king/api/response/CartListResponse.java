/*
 * Models a cart-list reply parsed by Gson: the top object holds a status, a message and a data
 * wrapper whose CartList array becomes a list of CartListItem, each carrying product (PM_), detail
 * (OD_) and order (OM_) values side by side plus a seller name. Callers reach items through
 * getData().getCartList(), and either call can return null when the reply omits that key.
 * CartListItem is a static nested class with setters as well as getters, so code can also build
 * items directly and fill them field by field before serializing them.
 */
package com.ralleria.king.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartListResponse {

    @SerializedName("data")
    @Expose
    private CartListData data;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Status is boxed, so it stays null when the key is absent, and neither it nor Message has a
     * getter on this class.
     */
    @SerializedName("Status")
    @Expose
    private Integer status;

    public CartListData getData() {
        return data;
    }

    /**
     * Non-static inner class: Java ties each instance to an enclosing CartListResponse, so outside
     * code cannot create one with a plain new CartListData().
     */
    public class CartListData {

        @SerializedName("CartList")
        @Expose
        private List<CartListItem> cartList;

        public List<CartListItem> getCartList() {
            return cartList;
        }
    }

    /**
     * Static, unlike the other nested classes in these responses, so new
     * CartListResponse.CartListItem() works without an outer response. All numeric fields are
     * boxed and stay null until set or parsed, so callers must null-check before unboxing.
     */
    public static class CartListItem {
        public void setProductName(String pMProductName) {
            this.pMProductName = pMProductName;
        }

        public void setPmProductUrl(String PM_ProductURL) {
            this.PM_ProductURL = PM_ProductURL;
        }

        public void setProductId(Integer pMProductID) {
            this.pMProductID = pMProductID;
        }

        public void setDetailPrice(Double oDPrice) {
            this.oDPrice = oDPrice;
        }

        /**
         * No getter reads OD_TotalBase back, and the same holds for OD_TotalGST, OD_Base, OD_GST
         * and OM_TotalAmount. A value set through these setters leaves the object only when Gson
         * serializes it under that key.
         */
        public void setDetailTotalBase(Double oDTotalBase) {
            this.oDTotalBase = oDTotalBase;
        }

        public void setDetailTotalGst(Double oDTotalGST) {
            this.oDTotalGST = oDTotalGST;
        }

        public Integer getOrderId() {
            return oMOrderID;
        }

        /**
         * Returns the value parsed from the OM_ShoppingCharge key; setOrderShippingCharge writes
         * the same field.
         */
        public Double getOrderShippingCharge() {
            return oMShoppingCharge;
        }

        public Double getOmPayment() {
            return OM_Payment;
        }

        public Double getOmWalletAmount() {
            return OM_WalletAmount;
        }

        public Integer getProductId() {
            return pMProductID;
        }

        public String getProductName() {
            return pMProductName;
        }

        public String getPmProductUrl() {
            return PM_ProductURL;
        }

        /**
         * PM_WalletUse and SellerName have no setters, so they only get values from parsed JSON
         * and stay null on items built in code.
         */
        public Double getPmWalletUse() {
            return PM_WalletUse;
        }

        public String getSellerName() {
            return SellerName;
        }
        @SerializedName("PM_WalletUse")
        @Expose
        private Double PM_WalletUse;
        @SerializedName("SellerName")
        @Expose
        private String SellerName;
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
        @SerializedName("PM_ProductURL")
        @Expose
        private String PM_ProductURL;
        @SerializedName("OM_Payment")
        @Expose
        private Double OM_Payment;
        @SerializedName("OM_WalletAmount")
        @Expose
        private Double OM_WalletAmount;
        public void setOrderId(Integer oMOrderID) {
            this.oMOrderID = oMOrderID;
        }

        public Integer getDetailQty() {
            return oDQty;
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

        public void setOrderBaseAmount(Double oMBaseAmont) {
            this.oMBaseAmont = oMBaseAmont;
        }

        public void setOrderFinalAmount(Double oMFinalAmount) {
            this.oMFinalAmount = oMFinalAmount;
        }

        public void setOrderGst(Double oMGST) {
            this.oMGST = oMGST;
        }

        public void setOrderShippingCharge(Double oMShoppingCharge) {
            this.oMShoppingCharge = oMShoppingCharge;
        }

        public void setOrderTotalAmount(Double oMTotalAmount) {
            this.oMTotalAmount = oMTotalAmount;
        }

        public Double getDetailAmount() {
            return oDAmount;
        }

        public void setDetailBase(Double oDBase) {
            this.oDBase = oDBase;
        }

        public void setDetailGst(Double oDGST) {
            this.oDGST = oDGST;
        }

        public void setDetailAmount(Double oDAmount) {
            this.oDAmount = oDAmount;
        }

        public void setDetailQty(Integer oDQty) {
            this.oDQty = oDQty;
        }

        public Double getDetailPrice() {
            return oDPrice;
        }


    }

}
