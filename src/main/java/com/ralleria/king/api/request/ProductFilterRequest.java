/*
 * Body shared by Get_ProductList_CategoryWise and Get_ProductList_SellerWise. It writes a
 * capitalised VerifyCall key and a string ID.
 */
package com.ralleria.king.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductFilterRequest {
    @Expose
    @SerializedName("VerifyCall")
    private String VerifyCall;
    @Expose
    @SerializedName("ID")
    private String ID;

    public ProductFilterRequest(String verifyCall, String ID) {
        VerifyCall = verifyCall;
        this.ID = ID;
    }
}
