/*
 * Gson model for a product list response. "data" holds a "ProductData" array whose entries each
 * carry only their own "Status" and "Message" strings, besides the top-level "Status" and
 * "Message".
 */
package com.ralleria.king.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductListResponse2 {

    @SerializedName("data")
    @Expose
    private ProductListData data;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;


    public ProductListData getData() {
        return data;
    }


    /**
     * A per-entry result whose Status and Message are separate from the envelope's pair of the
     * same names.
     */
    public class ProductListResult {

        @SerializedName("Status")
        @Expose
        private String status;

        @SerializedName("Message")
        @Expose
        private String message;

        public String getMessage() {
            return message;
        }

        public String getStatus() {
            return status;
        }
    }

    public class ProductListData {

        @SerializedName("ProductData")
        @Expose
        private List<ProductListResult> productData;

        /**
         * Null when "ProductData" is absent from the payload, and empty when the array is present
         * but has no entries.
         */
        public List<ProductListResult> getProductData() {
            return productData;
        }
    }

}
