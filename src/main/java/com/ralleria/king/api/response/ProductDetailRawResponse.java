/*
 * Parses a product-detail reply without typing its entries. getData().getProductDetail() returns
 * the "ProductDetail" array as List<Object>, which Gson's default handling fills with maps whose
 * numbers are Doubles. Callers read values by key and cast them. getMessage() gives the server
 * text.
 */
package com.ralleria.king.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductDetailRawResponse {

    @SerializedName("data")
    @Expose
    private ProductDetailRawData data;

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("Status")
    @Expose
    private Integer status;

    public ProductDetailRawData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public class ProductDetailRawData {

        @SerializedName("ProductDetail")
        @Expose
        private List<Object> productDetail;

        public List<Object> getProductDetail() {
            return productDetail;
        }

    }
}
