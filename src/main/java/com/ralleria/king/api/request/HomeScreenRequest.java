/*
 * Body of the Get_HomeScreen call. Its key is VerifyCall with a capital V, unlike most requests,
 * and Gson writes it exactly so.
 */
package com.ralleria.king.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeScreenRequest {
    @Expose
    @SerializedName("VerifyCall")
    private String verifyCall;
    @Expose
    @SerializedName("ID")
    private String id;

    public HomeScreenRequest(String verifyCall, String id) {
        this.verifyCall = verifyCall;
        this.id = id;
    }
}
