/*
 * Body of the Get_Slider call. The constructor takes ID first, then verifyCall, and both are
 * written as JSON strings.
 */
package com.ralleria.king.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SliderRequest {

    @Expose
    @SerializedName("ID")
    private String id;
    @Expose
    @SerializedName("verifyCall")
    private String verifyCall;

    public SliderRequest(String id, String verifyCall) {
        this.id = id;
        this.verifyCall = verifyCall;
    }
}
