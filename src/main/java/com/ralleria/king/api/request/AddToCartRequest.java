/*
 * Body of the AddToCart call. Gson reads the private fields by reflection and writes each under
 * its @SerializedName key, so the quantity goes out as a string, e.g. "QTY":"2".
 */
package com.ralleria.king.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddToCartRequest {
    @Expose
    @SerializedName("verifyCall")
    private String verifyCall;
    @Expose
    @SerializedName("UM_UserID")
    private String uMUserID;
    @Expose
    @SerializedName("PM_ProductID")
    private String pMProductID;
    @Expose
    @SerializedName("QTY")
    private String quantity;

    public AddToCartRequest(String verifyCall, String uMUserID, String pMProductID, String quantity) {
        this.verifyCall = verifyCall;
        this.uMUserID = uMUserID;
        this.pMProductID = pMProductID;
        this.quantity = quantity;
    }
}
