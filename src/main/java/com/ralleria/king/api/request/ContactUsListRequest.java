/*
 * Body of the ContactUsList call. Its constructor takes ID first and verifyCall second, the
 * reverse of CityRequest and CartListRequest.
 */
package com.ralleria.king.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactUsListRequest {
    @Expose
    @SerializedName("ID")
    private String id;
    @Expose
    @SerializedName("verifyCall")
    private String verifyCall;

    public ContactUsListRequest(String id, String verifyCall) {
        this.id = id;
        this.verifyCall = verifyCall;
    }
}
