/*
 * Models a reply whose message and status are read through getters, while data holds an OrderList
 * of untyped entries that no method returns.
 */
package com.ralleria.king.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderResponse {

    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private OrderList data;
    @SerializedName("Status")
    @Expose
    private Integer status;

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public class OrderList {

        @SerializedName("OrderList")
        @Expose
        private List<Object> orderList;
    }
}
