/*
 * Parses a state list reply. "data" wraps the "State" array, and each entry becomes a StateItem
 * with String id, code and name. Callers take getData().getState() and pair getSMStateID() with
 * getSMStateName(). Because the id is a String, a JSON number id such as 12 arrives as "12".
 * Missing keys leave fields null.
 */
package com.ralleria.king.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StateResponse {

    @SerializedName("data")
    @Expose
    private StateData data;

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("Status")
    @Expose
    private String status;

    public StateData getData() {
        return data;
    }

    public class StateData {

        @SerializedName("State")
        @Expose
        private List<StateItem> state;

        public List<StateItem> getState() {
            return state;
        }

    }

    public class StateItem {

        @SerializedName("SM_StateCode")
        @Expose
        private String SM_StateCode;
        @SerializedName("SM_StateID")
        @Expose
        private String SM_StateID;
        @SerializedName("SM_StateName")
        @Expose
        private String SM_StateName;

        public String getSMStateID() {
            return SM_StateID;
        }

        public String getSMStateName() {
            return SM_StateName;
        }

    }
}
