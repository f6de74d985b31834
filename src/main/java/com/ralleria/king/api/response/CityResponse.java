/*
 * Parses the city list reply with Gson: the root object holds "data", "Message" and "Status",
 * CityData wraps the "City" array, and each entry becomes a CityItem. Callers reach entries
 * through getData().getCity(). A missing key leaves its field null, so each step of that chain can
 * return null.
 */
package com.ralleria.king.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityResponse {

    @Expose
    @SerializedName("data")
    private CityData data;

    @Expose
    @SerializedName("Message")
    private String message;

    @Expose
    @SerializedName("Status")
    private String status;

    public CityData getData() {
        return data;
    }

    public class CityData {

        @Expose
        @SerializedName("City")
        private List<CityItem> city;

        public List<CityItem> getCity() {
            return city;
        }

    }

    public class CityItem {

        @Expose
        @SerializedName("CM_CityID")
        private String CM_CityID;
        @Expose
        @SerializedName("CM_CityName")
        private String CM_CityName;
        @Expose
        @SerializedName("CM_CityShortName")
        private String CM_CityShortName;

        public String getCMCityID() {
            return CM_CityID;
        }

        public String getCMCityName() {
            return CM_CityName;
        }

    }
}
