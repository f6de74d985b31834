/*
 * Body of the ProductInsert call, giving one product's name, category, base, GST, price,
 * description, URL, user, wallet-use value and PM_ProductEtraPrice, all as strings. Its keys mix
 * pM_ and PM_ prefixes, and Gson writes each exactly as declared.
 */
package com.ralleria.king.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductInsertRequest {
    @Expose
    @SerializedName("pM_ProductName")
    private String pMProductName;

    @Expose
    @SerializedName("cM_CategoryID")
    private String cMCategoryID;

    @Expose
    @SerializedName("pM_ProductBase")
    private String pMProductBase;

    @Expose
    @SerializedName("pM_ProductGST")
    private String pMProductGST;

    /**
     * Base, GST and price are independent values here; this class derives none of them from the
     * others.
     */
    @Expose
    @SerializedName("pM_ProductPrice")
    private String pMProductPrice;

    @Expose
    @SerializedName("pM_ProductDes")
    private String pMProductDes;

    @Expose
    @SerializedName("pM_ProductURL")
    private String pMProductURL;

    @Expose
    @SerializedName("verifyCall")
    private String verifyCall;

    @Expose
    @SerializedName("UM_UserID")
    private String UM_UserID;

    @Expose
    @SerializedName("PM_WalletUse")
    private String PM_WalletUse;

    @Expose
    @SerializedName("PM_ProductEtraPrice")
    private String PM_ProductEtraPrice;

    /**
     * The eleven string parameters follow field order, with verifyCall eighth rather than first as
     * in most requests; swapping two adjacent arguments still compiles.
     */
    public ProductInsertRequest(String pMProductName, String cMCategoryID, String pMProductBase, String pMProductGST, String pMProductPrice, String pMProductDes, String pMProductURL, String verifyCall, String UM_UserID, String PM_WalletUse, String PM_ProductEtraPrice) {
        this.pMProductName = pMProductName;
        this.cMCategoryID = cMCategoryID;
        this.pMProductBase = pMProductBase;
        this.pMProductGST = pMProductGST;
        this.pMProductPrice = pMProductPrice;
        this.pMProductDes = pMProductDes;
        this.pMProductURL = pMProductURL;
        this.verifyCall = verifyCall;
        this.UM_UserID = UM_UserID;
        this.PM_WalletUse = PM_WalletUse;
        this.PM_ProductEtraPrice = PM_ProductEtraPrice;
    }
}
