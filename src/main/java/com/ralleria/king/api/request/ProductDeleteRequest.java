/*
 * Body of the Get_ProductDelete call. It has the same shape as ProductActiveRequest: an Integer ID
 * written as a JSON number, not a quoted string.
 */
package com.ralleria.king.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductDeleteRequest {
    @Expose
    @SerializedName("verifyCall")
    private String verifyCall;
    @Expose
    @SerializedName("ID")
    private Integer id;

    public ProductDeleteRequest(String verifyCall, Integer id) {
        this.verifyCall = verifyCall;
        this.id = id;
    }
}
