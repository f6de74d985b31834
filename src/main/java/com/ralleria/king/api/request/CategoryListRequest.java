/*
 * Body of the CategoryList call, carrying only the value written under the key verifyCall.
 */
package com.ralleria.king.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryListRequest {
    @Expose
    @SerializedName("verifyCall")
    private String verifyCall;

    public CategoryListRequest(String verifyCall) {
        this.verifyCall = verifyCall;
    }
}
