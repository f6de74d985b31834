/*
 * Models a category-list reply: getData().getCategoryList() yields Category entries, each with an
 * id and a name read from CM_CategoryID and CM_CategoryName.
 */
package com.ralleria.king.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryResponse {

    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private CategoryData data;


    public CategoryData getData() {
        return data;
    }

    public class CategoryData {

        @SerializedName("CategoryList")
        @Expose
        private List<Category> categoryList;

        public List<Category> getCategoryList() {
            return categoryList;
        }
    }

    public class Category {

        /**
         * The id is kept as a String, so a numeric id such as 12 in the JSON arrives as the text
         * "12".
         */
        @SerializedName("CM_CategoryID")
        @Expose
        private String cMCategoryID;
        @SerializedName("CM_CategoryName")
        @Expose
        private String cMCategoryName;

        public String getCategoryId() {
            return cMCategoryID;
        }

        public String getCategoryName() {
            return cMCategoryName;
        }
    }
}
