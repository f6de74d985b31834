/*
 * Body of the Get_State call. It has the same shape and argument order as CityRequest: verifyCall
 * first, then a string ID.
 */
package com.ralleria.king.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StateRequest {
    @Expose
    @SerializedName("verifyCall")
    private String verifyCall;
    @Expose
    @SerializedName("ID")
    private String id;

    public StateRequest(String verifyCall, String id) {
        this.verifyCall = verifyCall;
        this.id = id;
    }
}
