/*
 * Body of the Get_WalletHistory call. The constructor takes ID before verifyCall, and both go out
 * as quoted JSON strings.
 */
package com.ralleria.king.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletHistoryRequest {

    @Expose
    @SerializedName("ID")
    private String id;
    @Expose
    @SerializedName("verifyCall")
    private String verifyCall;

    public WalletHistoryRequest(String id, String verifyCall) {
        this.id = id;
        this.verifyCall = verifyCall;
    }
}
