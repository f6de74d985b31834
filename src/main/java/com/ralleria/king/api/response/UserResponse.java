/*
 * Models a user-data reply: getData().getUserData() returns UserDetails entries holding profile,
 * address, company and wallet values along with application-level flags. Each entry also carries
 * its own Message and Status, apart from the top-level ones. Unlike the UserProfile request, keys
 * here use an uppercase "UM_" prefix. Most values are Strings, including the wallet amount, so
 * callers parse any number themselves.
 */
package com.ralleria.king.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserResponse {

    /**
     * Status is a String here and has no getter; only the top-level message is readable.
     */
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private UserList data;


    public UserList getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public class UserList {

        @SerializedName("UserData")
        @Expose
        private List<UserDetails> userData;

        public List<UserDetails> getUserData() {
            return userData;
        }
    }

    public class UserDetails {

        @SerializedName("CM_CityName")
        @Expose
        private String cMCityName;
        @SerializedName("Message")
        @Expose
        private String message;
        @SerializedName("SM_StateName")
        @Expose
        private String sMStateName;
        @SerializedName("Status")
        @Expose
        private String status;
        @SerializedName("UM_Address")
        @Expose
        private String uMAddress;
        @SerializedName("UM_AddressType")
        @Expose
        private String uMAddressType;
        @SerializedName("UM_City")
        @Expose
        private String uMCity;
        @SerializedName("UM_DOB")
        @Expose
        private String uMDOB;
        @SerializedName("UM_EmailID")
        @Expose
        private String uMEmailID;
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
        @SerializedName("UM_State")
        @Expose
        private String uMState;
        @SerializedName("UM_Type")
        @Expose
        private String uMType;
        @SerializedName("UM_UserID")
        @Expose
        private String uMUserID;
        @SerializedName("UM_CompanyName")
        @Expose
        private String UM_CompanyName;
        @SerializedName("UM_GST")
        @Expose
        private String UM_GST;
        @SerializedName("UM_UserCode")
        @Expose
        private String UM_UserCode;
        /**
         * IsAllowCOD, CM_IsStopApplication and CM_VersionCode are primitive ints, so a reply
         * without the key leaves them at 0 rather than null. In that case getIsAllowCod() returns
         * 0.
         */
        @SerializedName("IsAllowCOD")
        @Expose
        private int IsAllowCOD;
        @SerializedName("CM_IsStopApplication")
        @Expose
        private int CM_IsStopApplication;
        /**
         * CM_ReleaseCode and CM_VersionCode have no getters, so their parsed values cannot be
         * reached through this class's methods.
         */
        @SerializedName("CM_ReleaseCode")
        @Expose
        private String CM_ReleaseCode;
        @SerializedName("CM_VersionCode")
        @Expose
        private int CM_VersionCode;
        @SerializedName("UM_WalletAmount")
        @Expose
        private String UM_WalletAmount;

        /**
         * Returns CM_CityName, which is a different value from UM_City returned by getCity().
         * Likewise, getStateName() reads SM_StateName while getState() reads UM_State.
         */
        public String getCityName() {
            return cMCityName;
        }


        public int getIsStopApplication() {
            return CM_IsStopApplication;
        }

        public int getIsAllowCod() {
            return IsAllowCOD;
        }

        public String getMessage() {
            return message;
        }


        public String getStateName() {
            return sMStateName;
        }

        public String getStatus() {
            return status;
        }

        public String getAddress() {
            return uMAddress;
        }

        public String getAddressType() {
            return uMAddressType;
        }

        public String getCity() {
            return uMCity;
        }

        public String getDob() {
            return uMDOB;
        }

        public String getEmailId() {
            return uMEmailID;
        }

        /**
         * Reads the UM_FristName key. The getter's name is spelled normally, but the key must stay
         * exactly as the server sends it.
         */
        public String getFirstName() {
            return uMFristName;
        }

        public String getLastName() {
            return uMLastName;
        }

        public String getMobileNo() {
            return uMMobileNo;
        }

        public String getPincode() {
            return uMPincode;
        }

        public String getState() {
            return uMState;
        }

        public String getType() {
            return uMType;
        }

        public String getUserId() {
            return uMUserID;
        }

        public String getCompanyName() {
            return UM_CompanyName;
        }

        public String getGst() {
            return UM_GST;
        }

        public String getUserCode() {
            return UM_UserCode;
        }

        /**
         * Returns the raw String from UM_WalletAmount, for example "150.50". A caller that needs
         * arithmetic must parse it itself and handle null or non-numeric text.
         */
        public String getWalletAmount() {
            return UM_WalletAmount;
        }
    }
}
