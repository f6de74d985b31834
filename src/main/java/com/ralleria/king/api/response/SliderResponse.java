/*
 * Parses a slider reply. "data" wraps the "Slider" array and each entry becomes a SliderItem.
 * Callers read getData().getSlider() and then each item's getSMSliderURL(). The outer Integer
 * "Status" and "Message" are parsed too. Any missing key leaves its field null, including the list
 * itself.
 */
package com.ralleria.king.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SliderResponse {

    @SerializedName("data")
    @Expose
    private SliderData data;

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("Status")
    @Expose
    private Integer status;

    public SliderData getData() {
        return data;
    }

    public class SliderData {

        @SerializedName("Slider")
        @Expose
        private List<SliderItem> slider;

        public List<SliderItem> getSlider() {
            return slider;
        }

    }

    public class SliderItem {

        @SerializedName("SM_SliderID")
        @Expose
        private Integer SM_SliderID;
        @SerializedName("SM_SliderName")
        @Expose
        private String SM_SliderName;
        @SerializedName("SM_SliderURL")
        @Expose
        private String SM_SliderURL;

        public String getSMSliderURL() {
            return SM_SliderURL;
        }

    }
}
