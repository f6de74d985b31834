/*
 * Body of the Get_ProductList call. It writes a lower-case verifyCall key and a string ID, unlike
 * ProductFilterRequest's capitalised VerifyCall.
 */
package com.ralleria.king.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductListRequest {
    @Expose
    @SerializedName("verifyCall")
    private String verifyCall;
    @Expose
    @SerializedName("ID")
    private String ID;

    public ProductListRequest(String verifyCall, String ID) {
        this.verifyCall = verifyCall;
        this.ID = ID;
    }
}
