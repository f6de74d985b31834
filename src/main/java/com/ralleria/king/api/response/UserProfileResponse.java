/*
 * Gson model for a user profile reply. The top-level "data" object holds a "Data" array, and each
 * UserProfile element maps the UM_, SM_ and CM_ keys of one user record to string fields with
 * matching getters. Every value, including date of birth, pincode and wallet amount, is kept as
 * the text the server sent. Any key missing from an element leaves its field null.
 */
package com.ralleria.king.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserProfileResponse {

    @SerializedName("data")
    @Expose
    private UserProfileData data;


    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("Status")
    @Expose
    private String status;


    public UserProfileData getData() {
        return data;
    }


    /**
     * Wraps the "Data" array, so a single profile is reached as getData().getData().get(i).
     */
    public class UserProfileData {

        @SerializedName("Data")
        @Expose
        private List<UserProfile> data;

        /**
         * Null if "Data" is missing, and empty if the array is present but empty, so check both
         * before indexing.
         */
        public List<UserProfile> getData() {
            return data;
        }
    }

    /**
     * Each element repeats its own "Message" and "Status" keys, separate from the envelope's, so
     * either level can be checked.
     */
    public class UserProfile {

        @SerializedName("Message")
        @Expose
        private String message;

        @SerializedName("Status")
        @Expose
        private String status;

        @SerializedName("UM_Address")
        @Expose
        private String uMAddress;

        @SerializedName("UM_AddressType")
        @Expose
        private String uMAddressType;

        /**
         * The date of birth stays a raw string, so any conversion to a date is left to the caller
         * and depends on the server's format.
         */
        @SerializedName("UM_DOB")
        @Expose
        private String uMDOB;

        @SerializedName("UM_EmailID")
        @Expose
        private String uMEmailID;

        /**
         * The JSON key is matched literally, so changing this annotation string would leave the
         * first name unfilled.
         */
        @SerializedName("UM_FristName")
        @Expose
        private String uMFristName;

        @SerializedName("UM_LastName")
        @Expose
        private String uMLastName;

        @SerializedName("UM_MobileNo")
        @Expose
        private String uMMobileNo;

        @SerializedName("UM_Pincode")
        @Expose
        private String uMPincode;

        /**
         * UM_State and UM_City are read independently of SM_StateName and CM_CityName further
         * down, so either value of each pair may be null on its own.
         */
        @SerializedName("UM_State")
        @Expose
        private String uMState;

        @SerializedName("UM_City")
        @Expose
        private String uMCity;

        @SerializedName("UM_UserID")
        @Expose
        private String uMUserID;

        @SerializedName("UM_Type")
        @Expose
        private String uMType;

        @SerializedName("UM_CompanyName")
        @Expose
        private String UM_CompanyName;
        @SerializedName("UM_UserCode")
        @Expose
        private String UM_UserCode;
        /**
         * Held as text, so any arithmetic needs an explicit numeric parse, which fails on a blank
         * or non-numeric value.
         */
        @SerializedName("UM_WalletAmount")
        @Expose
        private String UM_WalletAmount;

        /**
         * Some getters return fields declared further down. Gson binds fields by their
         * annotations, so declaration order has no effect on parsing.
         */
        public String getCMCityName() {
            return cMCityName;
        }

        public String getMessage() {
            return message;
        }

        public String getSMStateName() {
            return sMStateName;
        }

        public String getStatus() {
            return status;
        }

        public String getUMAddress() {
            return uMAddress;
        }

        public String getUMAddressType() {
            return uMAddressType;
        }

        public String getUMCity() {
            return uMCity;
        }

        public String getUMDOB() {
            return uMDOB;
        }

        public String getUMEmailID() {
            return uMEmailID;
        }

        public String getUMFristName() {
            return uMFristName;
        }

        public String getUMLastName() {
            return uMLastName;
        }

        public String getUMMobileNo() {
            return uMMobileNo;
        }

        public String getUMPincode() {
            return uMPincode;
        }

        public String getUMState() {
            return uMState;
        }

        public String getUMType() {
            return uMType;
        }

        public String getUMUserID() {
            return uMUserID;
        }

        public String getUMCompanyName() {
            return UM_CompanyName;
        }


        public String getUMGST() {
            return UM_GST;
        }

        public String getUMUserCode() {
            return UM_UserCode;
        }

        public String getUMWalletAmount() {
            return UM_WalletAmount;
        }

        @SerializedName("UM_GST")
        @Expose
        private String UM_GST;

        @SerializedName("SM_StateName")
        @Expose
        private String sMStateName;


        @SerializedName("CM_CityName")
        @Expose
        private String cMCityName;
    }

}
