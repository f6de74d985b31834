/*
 * Body of the Get_ProductActive call. The ID is an Integer, so Gson writes a number, e.g. "ID":42,
 * and omits the key when the ID is null.
 */
package com.ralleria.king.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductActiveRequest {
    @Expose
    @SerializedName("verifyCall")
    private String verifyCall;
    @Expose
    @SerializedName("ID")
    private Integer id;

    public ProductActiveRequest(String verifyCall, Integer id) {
        this.verifyCall = verifyCall;
        this.id = id;
    }
}
