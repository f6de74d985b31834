/*
 * Parses the contact-us reply into typed entries. The root holds "data", "Message" and a String
 * "Status", ContactUsData wraps the "ContactUsList" array, and each element becomes a
 * ContactUsItem. Callers reach entries through getData().getContactUsList() and read getMessage()
 * for the server text. Missing keys leave the corresponding field or list null.
 */
package com.ralleria.king.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactUsResponse {

    @SerializedName("data")
    @Expose
    private ContactUsData data;

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("Status")
    @Expose
    private String status;

    public ContactUsData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public class ContactUsData {

        @SerializedName("ContactUsList")
        @Expose
        private List<ContactUsItem> contactUsList;

        public List<ContactUsItem> getContactUsList() {
            return contactUsList;
        }
    }

    /**
     * Every field is a String, including CUM_ID and CUM_IsActive. A numeric or boolean JSON value
     * therefore arrives as text: 1 becomes "1" and true becomes "true". Callers must compare
     * against those strings or parse them first.
     */
    public class ContactUsItem {

        @SerializedName("CUM_EmailID")
        @Expose
        private String CUM_EmailID;
        @SerializedName("CUM_ID")
        @Expose
        private String CUM_ID;
        @SerializedName("CUM_IsActive")
        @Expose
        private String CUM_IsActive;
        @SerializedName("CUM_Message")
        @Expose
        private String CUM_Message;
        @SerializedName("CUM_MobileNo")
        @Expose
        private String CUM_MobileNo;
        @SerializedName("CUM_Name")
        @Expose
        private String CUM_Name;
        @SerializedName("CUM_Subject")
        @Expose
        private String CUM_Subject;

        public String getCUMEmailID() {
            return CUM_EmailID;
        }

        public String getCUMID() {
            return CUM_ID;
        }

        public String getCUMMessage() {
            return CUM_Message;
        }

        public String getCUMMobileNo() {
            return CUM_MobileNo;
        }

        public String getCUMName() {
            return CUM_Name;
        }

        public String getCUMIsActive() {
            return CUM_IsActive;
        }

    }
}
