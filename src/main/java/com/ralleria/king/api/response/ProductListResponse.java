/*
 * Parses a product list reply. The root carries "data", "Message" and a String "Status",
 * ProductListData wraps the "ProductList" array, and each entry becomes a ProductListItem.
 * getStatus and getMessage expose the outcome, and getData().getProductList() gives the entries.
 * An absent list stays null rather than empty, and absent boxed fields stay null.
 */
package com.ralleria.king.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductListResponse {

    @SerializedName("data")
    @Expose
    private ProductListData data;

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("Status")
    @Expose
    private String status;

    public ProductListData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public class ProductListData {

        @SerializedName("ProductList")
        @Expose
        private List<ProductListItem> productList;

        public List<ProductListItem> getProductList() {
            return productList;
        }

    }


    public class ProductListItem {

        @SerializedName("CM_CategoryID")
        @Expose
        private String CM_CategoryID;
        @SerializedName("CM_CategoryName")
        @Expose
        private String CM_CategoryName;
        @SerializedName("Discount")
        @Expose
        private Double Discount;

        @SerializedName("OM_Payment")
        @Expose
        private Double OM_Payment;
        /**
         * OM_WalletAmount is a Double here but a String in ConformOrderResponse.ConformOrderItem.
         * The same key is read as a number in one reply and as text in the other.
         */
        @SerializedName("OM_WalletAmount")
        @Expose
        private Double OM_WalletAmount;
        /**
         * PM_IsActive is a primitive int, so an absent key or a JSON null leaves 0, which cannot
         * be told apart from an explicit 0. A value that is not an integer, such as "yes", makes
         * Gson throw for the whole response.
         */
        @SerializedName("PM_IsActive")
        @Expose
        private int PM_IsActive;
        @SerializedName("PM_WalletUse")
        @Expose
        private Double PM_WalletUse;


        @SerializedName("PM_ProductBase")
        @Expose
        private String PM_ProductBase;
        @SerializedName("PM_ProductDes")
        @Expose
        private String PM_ProductDes;
        @SerializedName("PM_ProductGST")
        @Expose
        private String PM_ProductGST;
        @SerializedName("PM_ProductID")
        @Expose
        private String PM_ProductID;
        @SerializedName("PM_ProductName")
        @Expose
        private String PM_ProductName;
        /**
         * PM_ProductPrice stays a String while Discount and the wallet values are Doubles.
         * getPMProductPrice() returns the text as received, so a JSON 250 arrives as "250" and
         * callers parse it before any arithmetic.
         */
        @SerializedName("PM_ProductPrice")
        @Expose
        private String PM_ProductPrice;
        @SerializedName("PM_ProductURL")
        @Expose
        private String PM_ProductURL;

        @SerializedName("SellerName")
        @Expose
        private String SellerName;

        public String getPMProductID() {
            return PM_ProductID;
        }

        public String getPMProductName() {
            return PM_ProductName;
        }

        public String getPMProductPrice() {
            return PM_ProductPrice;
        }

        public String getPMProductURL() {
            return PM_ProductURL;
        }

        public int getPMIsActive() {
            return PM_IsActive;
        }

        public String getSellerName() {
            return SellerName;
        }

    }

}
