/*
 * Body of the CancelOrder call, naming the user and the order. With no getters or setters, the
 * constructor is the only writer and Gson the only reader.
 */
package com.ralleria.king.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelOrderRequest {
    @Expose
    @SerializedName("verifyCall")
    private String verifyCall;
    @Expose
    @SerializedName("UM_UserID")
    private String uMUserID;
    @Expose
    @SerializedName("OM_OrderID")
    private String oMOrderID;

    public CancelOrderRequest(String verifyCall, String uMUserID, String oMOrderID) {
        this.verifyCall = verifyCall;
        this.uMUserID = uMUserID;
        this.oMOrderID = oMOrderID;
    }
}
