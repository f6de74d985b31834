/*
 * Carries a user's account, contact, address, company and referral values as a request body. The
 * constructor fills every field once, and Gson reads the private fields directly, writing each
 * under the exact key in its @SerializedName. There are no getters or setters, so an instance is
 * never changed after construction and its values reach other code only through serialization.
 * Most keys use a lowercase "uM_" prefix, while verifyCall, ReferralCode, UM_CompanyName and
 * UM_GST use other forms, and every key must match the server's spelling character for character,
 * including "uM_FristName". @Expose only has an effect when the Gson instance is built to require
 * it.
 */
package com.ralleria.king.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfile {

    @SerializedName("uM_UserID")
    @Expose
    private String uMUserID;
    @SerializedName("uM_FristName")
    @Expose
    private String uMFristName;
    @SerializedName("uM_LastName")
    @Expose
    private String uMLastName;
    @SerializedName("uM_UserPassword")
    @Expose
    private String uMUserPassword;
    @SerializedName("uM_MobileNo")
    @Expose
    private String uMMobileNo;
    @SerializedName("uM_EmailID")
    @Expose
    private String uMEmailID;
    @SerializedName("uM_DOB")
    @Expose
    private String dob;
    @SerializedName("uM_AddressType")
    @Expose
    private String uMAddressType;
    @SerializedName("uM_Address")
    @Expose
    private String uMAddress;
    @SerializedName("uM_Pincode")
    @Expose
    private String uMPincode;
    @SerializedName("uM_State")
    @Expose
    private String uMState;
    @SerializedName("uM_City")
    @Expose
    private String uMCity;
    @SerializedName("uM_Type")
    @Expose
    private String uMType;
    @SerializedName("uM_FCMID")
    @Expose
    private String fcmId;
    @SerializedName("verifyCall")
    @Expose
    private String verifyCall;
    @SerializedName("ReferralCode")
    @Expose
    private String ReferralCode;
    @SerializedName("UM_CompanyName")
    @Expose
    private String UM_CompanyName;
    @SerializedName("UM_GST")
    @Expose
    private String UM_GST;

    /**
     * Arguments map to fields by position. The seventeenth argument is the GST value and the
     * eighteenth is the company name, which is the reverse of the field order. So a call ending in
     * ..., "ref", "G1", "X") sends ReferralCode "ref", UM_GST "G1" and UM_CompanyName "X".
     * Swapping the last two arguments at a call site silently swaps the two JSON values.
     */
    public UserProfile(String uMUserID, String uMFristName, String uMLastName, String uMUserPassword, String uMMobileNo, String uMEmailID, String dob, String uMAddressType, String uMAddress, String uMPincode, String uMState, String uMCity, String uMType,String fcmId,String verifyCall,String ReferralCode,String GST,String companyName) {
        this.uMUserID = uMUserID;
        this.uMFristName = uMFristName;
        this.uMLastName = uMLastName;
        this.uMUserPassword = uMUserPassword;
        this.uMMobileNo = uMMobileNo;
        this.uMEmailID = uMEmailID;
        this.dob = dob;
        this.uMAddressType = uMAddressType;
        this.uMAddress = uMAddress;
        this.uMPincode = uMPincode;
        this.uMState = uMState;
        this.uMCity = uMCity;
        this.uMType = uMType;
        this.fcmId = fcmId;
        this.verifyCall = verifyCall;
        this.ReferralCode = ReferralCode;
        this.UM_CompanyName=companyName;
        this.UM_GST=GST;
    }

}
