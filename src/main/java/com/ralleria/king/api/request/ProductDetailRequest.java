/*
 * Body of the Get_ProductDetail call. Unlike the activate and delete requests, its ID is a String,
 * so it goes out quoted, as "ID":"42".
 */
package com.ralleria.king.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductDetailRequest {
    @Expose
    @SerializedName("verifyCall")
    private String verifyCall;
    @Expose
    @SerializedName("ID")
    private String id;

    public ProductDetailRequest(String verifyCall, String id) {
        this.verifyCall = verifyCall;
        this.id = id;
    }
}
