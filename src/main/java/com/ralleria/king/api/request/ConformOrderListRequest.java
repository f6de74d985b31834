/*
 * Body of the ConformOrderList call. It has the same shape as CartListRequest: verifyCall plus a
 * string ID, and a null ID is left out of the JSON.
 */
package com.ralleria.king.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConformOrderListRequest {
    @Expose
    @SerializedName("verifyCall")
    private String verifyCall;
    @Expose
    @SerializedName("ID")
    private String id;

    public ConformOrderListRequest(String verifyCall, String id) {
        this.verifyCall = verifyCall;
        this.id = id;
    }
}
