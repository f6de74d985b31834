/*
 * Body of the ContactUsInsert call: the user ID plus the name, mobile number, email, subject and
 * message of one entry. Gson escapes quotes and newlines in the text when it writes the JSON.
 */
package com.ralleria.king.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactUsInsertRequest {
    @Expose
    @SerializedName("verifyCall")
    private String verifyCall;
    @Expose
    @SerializedName("uM_UserID")
    private String uMUserID;
    @Expose
    @SerializedName("cuM_Name")
    private String cuMName;
    @Expose
    @SerializedName("cuM_MobileNo")
    private String cuMMobileNo;
    @Expose
    @SerializedName("cuM_EmailID")
    private String cuMEmailID;
    @Expose
    @SerializedName("cuM_Subject")
    private String cuMSubject;
    @Expose
    @SerializedName("cuM_Message")
    private String cuMMessage;

    /**
     * Six adjacent string parameters follow field order, so passing subject and message swapped
     * still compiles and sends each under the other's key.
     */
    public ContactUsInsertRequest(String verifyCall, String uMUserID, String cuMName, String cuMMobileNo, String cuMEmailID, String cuMSubject, String cuMMessage) {
        this.verifyCall = verifyCall;
        this.uMUserID = uMUserID;
        this.cuMName = cuMName;
        this.cuMMobileNo = cuMMobileNo;
        this.cuMEmailID = cuMEmailID;
        this.cuMSubject = cuMSubject;
        this.cuMMessage = cuMMessage;
    }
}
