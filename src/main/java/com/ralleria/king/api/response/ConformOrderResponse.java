/*
 * Parses a reply listing orders with Gson. The root holds "data", "Message" and an Integer
 * "Status". ConformOrderData wraps the "ConformOrderList" array, and each element becomes one flat
 * ConformOrderItem that mixes String, Double and Integer values. Callers go through
 * getData().getConformOrderList() and then read each item's getters. A key the server leaves out
 * shows up as null in the matching field, and an absent list stays null rather than empty.
 */
package com.ralleria.king.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConformOrderResponse {

    @SerializedName("data")
    @Expose
    private ConformOrderData data;

    @SerializedName("Message")
    @Expose
    private String message;

    /**
     * Status is an Integer, and Gson's JsonReader also accepts a quoted numeric string such as "1"
     * here. A non-numeric value makes the whole parse fail.
     */
    @SerializedName("Status")
    @Expose
    private Integer status;

    public ConformOrderData getData() {
        return data;
    }

    public class ConformOrderData {

        @SerializedName("ConformOrderList")
        @Expose
        private List<ConformOrderItem> conformOrderList;

        public List<ConformOrderItem> getConformOrderList() {
            return conformOrderList;
        }
    }

    /**
     * The annotation strings must match the server keys character for character, while the Java
     * field names can change freely. If one value cannot be read as its declared number type, such
     * as text in a Double field, Gson throws JsonSyntaxException for the entire response, not just
     * this item.
     */
    public class ConformOrderItem {

        @SerializedName("CM_CityName")
        @Expose
        private String CM_CityName;
        @SerializedName("CustomerName")
        @Expose
        private String CustomerName;
        @SerializedName("InvURL")
        @Expose
        private String InvURL;
        /**
         * Amounts are boxed Doubles, so a key that is absent or null stays null rather than 0.0.
         * For example, a reply without "OD_Amount" leaves OD_Amount null.
         */
        @SerializedName("OD_Amount")
        @Expose
        private Double OD_Amount;
        @SerializedName("OD_Base")
        @Expose
        private Double OD_Base;
        @SerializedName("OD_GST")
        @Expose
        private Double OD_GST;
        @SerializedName("OD_Price")
        @Expose
        private Double OD_Price;
        @SerializedName("OD_Qty")
        @Expose
        private Integer OD_Qty;
        @SerializedName("OD_TotalBase")
        @Expose
        private Double OD_TotalBase;
        @SerializedName("OD_TotalGST")
        @Expose
        private Double OD_TotalGST;
        @SerializedName("OM_Address")
        @Expose
        private String OM_Address;
        @SerializedName("OM_BaseAmont")
        @Expose
        private Double OM_BaseAmont;
        @SerializedName("OM_City")
        @Expose
        private String OM_City;
        @SerializedName("OM_FinalAmount")
        @Expose
        private Double OM_FinalAmount;
        @SerializedName("OM_GST")
        @Expose
        private Double OM_GST;
        @SerializedName("OM_MobileNo")
        @Expose
        private String OM_MobileNo;
        @SerializedName("OM_OrderDate")
        @Expose
        private String OM_OrderDate;
        @SerializedName("OM_OrderID")
        @Expose
        private Integer OM_OrderID;
        @SerializedName("OM_Pincode")
        @Expose
        private String OM_Pincode;
        @SerializedName("OM_ShoppingCharge")
        @Expose
        private Double OM_ShoppingCharge;
        @SerializedName("OM_State")
        @Expose
        private String OM_State;
        @SerializedName("OM_Stutes")
        @Expose
        private String OM_Stutes;
        @SerializedName("OM_TotalAmount")
        @Expose
        private Double OM_TotalAmount;
        /**
         * OM_WalletAmount is declared String, unlike the other amounts. A JSON number such as 25.5
         * arrives as the text "25.5" and must be parsed before any arithmetic.
         */
        @SerializedName("OM_WalletAmount")
        @Expose
        private String OM_WalletAmount;
        @SerializedName("PM_ProductID")
        @Expose
        private Integer PM_ProductID;
        @SerializedName("PM_ProductName")
        @Expose
        private String PM_ProductName;
        @SerializedName("PM_ProductURL")
        @Expose
        private String PM_ProductURL;
        @SerializedName("SM_StateName")
        @Expose
        private String SM_StateName;
        @SerializedName("SellerName")
        @Expose
        private String SellerName;

        public String getCMCityName() {
            return CM_CityName;
        }

        public String getCustomerName() {
            return CustomerName;
        }

        /**
         * The invoice link is passed through as received. Nothing here checks that it is present
         * or well formed.
         */
        public String getInvURL() {
            return InvURL;
        }

        /**
         * Returns the boxed Integer as is. Unboxing it into an int when the key was absent throws
         * NullPointerException.
         */
        public Integer getODQty() {
            return OD_Qty;
        }

        /**
         * Returns the final amount exactly as the server sent it. No total is recomputed here from
         * OD_Base, OD_GST, OD_Qty or the charges.
         */
        public Double getOMFinalAmount() {
            return OM_FinalAmount;
        }

        public Integer getOMOrderID() {
            return OM_OrderID;
        }

        public String getOMAddress() {
            return OM_Address;
        }

        public String getOMMobileNo() {
            return OM_MobileNo;
        }

        public String getOMOrderDate() {
            return OM_OrderDate;
        }

        public String getOMPincode() {
            return OM_Pincode;
        }

        /**
         * Returns the raw OM_Stutes text. No set of allowed values is defined here, so callers
         * compare the string themselves.
         */
        public String getOMStutes() {
            return OM_Stutes;
        }

        public String getOMWalletAmount() {
            return OM_WalletAmount;
        }

        public String getPMProductName() {
            return PM_ProductName;
        }

        public String getPMProductURL() {
            return PM_ProductURL;
        }

        public String getSMStateName() {
            return SM_StateName;
        }

        public String getSellerName() {
            return SellerName;
        }

    }
}
