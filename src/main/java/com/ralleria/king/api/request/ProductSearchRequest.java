/*
 * Body of the Get_ProductList_Search call. The search text is sent under the key str, and the
 * verify key is written capitalised, as VerifyCall.
 */
package com.ralleria.king.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductSearchRequest {
    @Expose
    @SerializedName("VerifyCall")
    private String VerifyCall;
    @Expose
    @SerializedName("str")
    private String searchText;

    public ProductSearchRequest(String verifyCall, String searchText) {
        VerifyCall = verifyCall;
        this.searchText = searchText;
    }
}
