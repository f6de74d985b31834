/*
 * Body of the CartList call. Both values are strings, so the ID goes out quoted, as "ID":"7", and
 * a null ID drops the key.
 */
package com.ralleria.king.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartListRequest {
    @Expose
    @SerializedName("verifyCall")
    private String verifyCall;
    @Expose
    @SerializedName("ID")
    private String id;

    public CartListRequest(String verifyCall, String id) {
        this.verifyCall = verifyCall;
        this.id = id;
    }
}
