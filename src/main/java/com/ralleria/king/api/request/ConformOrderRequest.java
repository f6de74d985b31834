/*
 * Body of the ConformOrder call. It carries the user, order, address, city, state, pincode,
 * payment reference, wallet amount, payment and mobile number, all as strings.
 */
package com.ralleria.king.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConformOrderRequest {

    @Expose
    @SerializedName("verifyCall")
    private String verifyCall;
    @Expose
    @SerializedName("UM_UserID")
    private String uMUserID;
    @Expose
    @SerializedName("OM_OrderID")
    private String oMOrderID;
    /**
     * The address keys, from oM_Address through oM_PaymentRefCode, start with a lower-case o,
     * while the IDs and the last three keys use OM_. Gson writes each key exactly as declared.
     */
    @Expose
    @SerializedName("oM_Address")
    private String oMAddress;
    @Expose
    @SerializedName("oM_City")
    private String oMCity;
    @Expose
    @SerializedName("oM_State")
    private String oMState;
    @Expose
    @SerializedName("oM_Pincode")
    private String oMPincode;
    @Expose
    @SerializedName("oM_PaymentRefCode")
    private String oMPaymentRefCode;
    /**
     * Amounts travel as strings, so "150" and "150.00" reach the server unchanged, exactly as the
     * caller formatted them.
     */
    @Expose
    @SerializedName("OM_WalletAmount")
    private String OM_WalletAmount;
    @Expose
    @SerializedName("OM_Payment")
    private String OM_Payment;
    @Expose
    @SerializedName("OM_MobileNo")
    private String OM_MobileNo;

    /**
     * Eleven string parameters follow field order, so swapping two adjacent arguments still
     * compiles and sends each value under the other's key.
     */
    public ConformOrderRequest(String verifyCall, String uMUserID, String oMOrderID, String oMAddress, String oMCity, String oMState, String oMPincode, String oMPaymentRefCode, String OM_WalletAmount, String OM_Payment, String OM_MobileNo) {
        this.verifyCall = verifyCall;
        this.uMUserID = uMUserID;
        this.oMOrderID = oMOrderID;
        this.oMAddress = oMAddress;
        this.oMCity = oMCity;
        this.oMState = oMState;
        this.oMPincode = oMPincode;
        this.oMPaymentRefCode = oMPaymentRefCode;
        this.OM_WalletAmount = OM_WalletAmount;
        this.OM_Payment = OM_Payment;
        this.OM_MobileNo = OM_MobileNo;
    }
}
