/*
 * Body of the ChangePaymentType call: user, order, payment type, city and state, all sent as
 * strings in constructor order.
 */
package com.ralleria.king.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePaymentTypeRequest {
    @Expose
    @SerializedName("verifyCall")
    private String verifyCall;
    @Expose
    @SerializedName("UM_UserID")
    private String uMUserID;
    @Expose
    @SerializedName("OM_OrderID")
    private String oMOrderID;
    @Expose
    @SerializedName("OM_PaymentType")
    private String oMPaymentType;
    /**
     * These keys are written as OM_City and OM_State, while ConformOrderRequest uses oM_City and
     * oM_State; JSON keys are case-sensitive.
     */
    @Expose
    @SerializedName("OM_City")
    private String OM_City;
    @Expose
    @SerializedName("OM_State")
    private String OM_State;

    public ChangePaymentTypeRequest(String verifyCall, String uMUserID, String oMOrderID, String oMPaymentType, String OM_City, String OM_State) {
        this.verifyCall = verifyCall;
        this.uMUserID = uMUserID;
        this.oMOrderID = oMOrderID;
        this.oMPaymentType = oMPaymentType;
        this.OM_City = OM_City;
        this.OM_State = OM_State;
    }
}
