/*
 * Parses a reply mainly for its outcome. getStatus returns the Integer "Status", which is null
 * when absent, and getMessage returns the "Message" text. The nested "ConformOrderList" is read
 * into plain Objects inside data.
 */
package com.ralleria.king.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConformOrderStatusResponse {

    @SerializedName("data")
    @Expose
    private ConformOrderListData data;

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("Status")
    @Expose
    private Integer status;

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public class ConformOrderListData {

        @SerializedName("ConformOrderList")
        @Expose
        private List<Object> conformOrderList;

    }
}
