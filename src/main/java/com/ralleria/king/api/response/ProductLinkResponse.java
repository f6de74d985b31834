/*
 * Parses a reply whose "data" object wraps a "ProductDetail" array into typed ProductLinkItem
 * entries. ProductDetailResponse reads the same key untyped. Callers go through
 * getData().getProductDetail() and read each item's getters. A null field means the server left
 * that key out.
 */
package com.ralleria.king.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductLinkResponse {

    @SerializedName("data")
    @Expose
    private ProductLinkData data;

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("Status")
    @Expose
    private String status;

    public ProductLinkData getData() {
        return data;
    }

    public class ProductLinkData {

        @SerializedName("ProductDetail")
        @Expose
        private List<ProductLinkItem> productDetail;

        public List<ProductLinkItem> getProductDetail() {
            return productDetail;
        }

    }

    /**
     * Price-like values are Strings here: PM_ProductPrice, PM_ProductBase, PM_ProductGST and
     * PM_ProductEtraPrice. Only Discount is a Double. A JSON number such as 499 reaches a String
     * field as "499", so arithmetic needs parsing first, for example with Double.parseDouble,
     * which throws on null or non-numeric text.
     */
    public class ProductLinkItem {

        @SerializedName("CM_CategoryID")
        @Expose
        private String CM_CategoryID;
        @SerializedName("CM_CategoryName")
        @Expose
        private String CM_CategoryName;
        @SerializedName("Discount")
        @Expose
        private Double Discount;
        @SerializedName("PM_ProductBase")
        @Expose
        private String PM_ProductBase;
        @SerializedName("PM_ProductDes")
        @Expose
        private String PM_ProductDes;
        /**
         * The key "PM_ProductEtraPrice" is not the "PM_ProductExtraPrice" read by
         * HomeResponse.CategoryItem. Each annotation must keep the exact string its reply uses, or
         * the field silently stays null.
         */
        @SerializedName("PM_ProductEtraPrice")
        @Expose
        private String PM_ProductEtraPrice;
        @SerializedName("PM_ProductGST")
        @Expose
        private String PM_ProductGST;
        @SerializedName("PM_ProductID")
        @Expose
        private String PM_ProductID;
        @SerializedName("PM_ProductName")
        @Expose
        private String PM_ProductName;
        @SerializedName("PM_ProductPrice")
        @Expose
        private String PM_ProductPrice;
        @SerializedName("PM_ProductURL")
        @Expose
        private String PM_ProductURL;
        /**
         * ProductLink is passed through unchanged. Nothing in this class builds or checks it.
         */
        @SerializedName("ProductLink")
        @Expose
        private String ProductLink;

        public Double getDiscount() {
            return Discount;
        }

        public String getPMProductBase() {
            return PM_ProductBase;
        }

        public String getPMProductDes() {
            return PM_ProductDes;
        }

        public String getPMProductGST() {
            return PM_ProductGST;
        }

        public String getPMProductName() {
            return PM_ProductName;
        }

        public String getPMProductURL() {
            return PM_ProductURL;
        }

        public String getPMProductEtraPrice() {
            return PM_ProductEtraPrice;
        }

        public String getProductLink() {
            return ProductLink;
        }

    }
}
