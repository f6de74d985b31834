/*
 * Gson model for a reply that carries only an integer "Status" and a "Message". The "data" object
 * maps to a type with no fields, so its contents are dropped.
 */
package com.ralleria.king.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusResponse {

    @SerializedName("data")
    @Expose
    private StatusData data;
    @SerializedName("Status")
    @Expose
    private Integer status;
    @SerializedName("Message")
    @Expose
    private String message;

    public StatusData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }


    public class StatusData {

    }

}
