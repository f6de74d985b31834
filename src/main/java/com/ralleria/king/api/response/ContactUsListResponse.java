/*
 * Parses a contact-us list reply into "data", "Message" and a String "Status". ContactUsListData
 * keeps the "ContactUsList" entries as List<Object>. Under Gson's default handling each JSON
 * object becomes a map of key to value and each number a Double, so callers must cast accordingly.
 */
package com.ralleria.king.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactUsListResponse {

    @SerializedName("data")
    @Expose
    private ContactUsListData data;

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("Status")
    @Expose
    private String status;

    public ContactUsListData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public class ContactUsListData {

        @SerializedName("ContactUsList")
        @Expose
        private List<Object> contactUsList;

        public List<Object> getContactUsList() {
            return contactUsList;
        }

    }
}
