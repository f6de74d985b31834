/*
 * Parses a reply that bundles four lists under one "data" object. HomeData holds the "AppSetting",
 * "Category", "Saller" and "Slider" arrays, each mapped to its own inner item class. A caller
 * reads getData() once and then pulls each list separately. A list whose key is absent stays null
 * rather than empty, so each list needs its own null check. Status is an Integer here, while
 * several sibling responses keep it as a String.
 */
package com.ralleria.king.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeResponse {

    @SerializedName("data")
    @Expose
    private HomeData data;

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("Status")
    @Expose
    private Integer status;

    public HomeData getData() {
        return data;
    }

    /**
     * Carries only the "PopScreanURL" string. The list can hold several entries, and which one
     * gets used is decided outside this class.
     */
    public class AppSettingItem {

        @SerializedName("PopScreanURL")
        @Expose
        private String PopScreanURL;

        public String getPopScreanURL() {
            return PopScreanURL;
        }

    }

    /**
     * Each entry carries CM_ category values side by side with PM_ product values and a Discount.
     * Any grouping by category, such as by getCMCategoryID(), is left to the caller.
     */
    public class CategoryItem {

        @SerializedName("CM_CategoryID")
        @Expose
        private String CM_CategoryID;
        @SerializedName("CM_CategoryName")
        @Expose
        private String CM_CategoryName;
        /**
         * Discount and the prices are boxed Doubles while the ids are Strings. A missing price
         * gives null, so unboxing getPMProductPrice() into a double throws NullPointerException.
         */
        @SerializedName("Discount")
        @Expose
        private Double Discount;
        @SerializedName("PM_ProductExtraPrice")
        @Expose
        private Double PM_ProductExtraPrice;
        @SerializedName("PM_ProductID")
        @Expose
        private String PM_ProductID;
        @SerializedName("PM_ProductName")
        @Expose
        private String PM_ProductName;
        @SerializedName("PM_ProductPrice")
        @Expose
        private Double PM_ProductPrice;
        @SerializedName("PM_ProductURL")
        @Expose
        private String PM_ProductURL;

        public String getCMCategoryID() {
            return CM_CategoryID;
        }

        public String getCMCategoryName() {
            return CM_CategoryName;
        }

        public Double getDiscount() {
            return Discount;
        }

        public Double getPMProductExtraPrice() {
            return PM_ProductExtraPrice;
        }

        public String getPMProductID() {
            return PM_ProductID;
        }

        public String getPMProductName() {
            return PM_ProductName;
        }

        public Double getPMProductPrice() {
            return PM_ProductPrice;
        }

        public String getPMProductURL() {
            return PM_ProductURL;
        }

    }

    public class HomeData {

        @SerializedName("AppSetting")
        @Expose
        private List<AppSettingItem> AppSetting;
        @SerializedName("Category")
        @Expose
        private List<CategoryItem> category;
        @SerializedName("Saller")
        @Expose
        private List<SallerItem> saller;
        @SerializedName("Slider")
        @Expose
        private List<HomeSliderItem> slider;

        public List<AppSettingItem> getAppSetting() {
            return AppSetting;
        }

        public List<CategoryItem> getCategory() {
            return category;
        }

        public List<SallerItem> getSaller() {
            return saller;
        }

        public List<HomeSliderItem> getSlider() {
            return slider;
        }

    }

    /**
     * These slider entries also carry SM_SallerID and SallerName, whereas
     * SliderResponse.SliderItem has only id, name and URL. The two classes read the same "Slider"
     * key but are not interchangeable.
     */
    public class HomeSliderItem {

        @SerializedName("SM_SallerID")
        @Expose
        private String SM_SallerID;
        /**
         * SM_SliderID is an Integer while SM_SallerID is a String. Gson reads a JSON number into
         * the String field as its text, so 7 becomes "7".
         */
        @SerializedName("SM_SliderID")
        @Expose
        private Integer SM_SliderID;
        @SerializedName("SM_SliderName")
        @Expose
        private String SM_SliderName;
        @SerializedName("SM_SliderURL")
        @Expose
        private String SM_SliderURL;
        @SerializedName("SallerName")
        @Expose
        private String SallerName;

        public String getSMSallerID() {
            return SM_SallerID;
        }

        public String getSMSliderURL() {
            return SM_SliderURL;
        }

        public String getSallerName() {
            return SallerName;
        }

    }

    public class SallerItem {

        /**
         * Both values are Strings, so ids taken from here are compared with equals, and a numeric
         * JSON id arrives as its text.
         */
        @SerializedName("SellerID")
        @Expose
        private String SellerID;
        @SerializedName("UM_CompanyName")
        @Expose
        private String UM_CompanyName;

        public String getSellerID() {
            return SellerID;
        }

        public String getUMCompanyName() {
            return UM_CompanyName;
        }

    }
}
