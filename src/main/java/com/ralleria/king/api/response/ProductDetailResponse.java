/*
 * Has the same shape as ProductDetailRawResponse: "data" wraps a "ProductDetail" array kept as
 * List<Object>. Each entry arrives as a Gson-built map, so callers look values up by key. The
 * Integer "Status" is parsed but stays null when absent.
 */
package com.ralleria.king.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductDetailResponse {

    @SerializedName("data")
    @Expose
    private ProductDetailData data;

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("Status")
    @Expose
    private Integer status;

    public ProductDetailData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public class ProductDetailData {

        @SerializedName("ProductDetail")
        @Expose
        private List<Object> productDetail;

        public List<Object> getProductDetail() {
            return productDetail;
        }

    }
}
