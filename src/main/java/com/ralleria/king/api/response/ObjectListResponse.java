/*
 * Gson model for a response whose "data" object wraps a "Data" list of untyped entries, next to a
 * numeric "Status" and a "Message" string.
 */
package com.ralleria.king.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ObjectListResponse {

    @SerializedName("data")
    @Expose
    private ObjectListData data;
    @SerializedName("Status")
    @Expose
    private Integer status;
    @SerializedName("Message")
    @Expose
    private String message;


    public ObjectListData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }


    /**
     * The list holds plain Objects, so Gson fills each element with its own generic types, such as
     * maps, lists, strings and doubles.
     */
    public class ObjectListData {

        @SerializedName("Data")
        @Expose
        private List<Object> data;
    }

}
