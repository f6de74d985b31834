/*
 * Parses a reply whose outcome is read through getStatus and getMessage, which return the String
 * "Status" and the "Message" text. getData().getContactUsList() returns the "ContactUsList"
 * entries as untyped objects. Gson's default handling turns these into maps, lists, strings,
 * Doubles or booleans.
 */
package com.ralleria.king.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactUsStatusResponse {

    @SerializedName("data")
    @Expose
    private ContactUsStatusData data;

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("Status")
    @Expose
    private String status;

    public ContactUsStatusData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public class ContactUsStatusData {

        @SerializedName("ContactUsList")
        @Expose
        private List<Object> contactUsList;

        public List<Object> getContactUsList() {
            return contactUsList;
        }
    }
}
