// Part of the stand-in for the shop's API server, which can't be had: a small working replacement
// that tests and local runs talk to instead of it.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** JSON rows that more than one endpoint area answers with. */
final class Rows {
    private Rows() {
    }

    /**
     * A product as ProductListResponse.ProductListItem reads it. PM_ProductURL is the first image;
     * OM_WalletAmount is the most one unit may take from a wallet (its price times the wallet-use
     * percent) and OM_Payment the rest of its price.
     */
    static JsonObject productListItem(Store store, Store.Product p) {
        double walletPart = Json.round2(p.price() * p.walletUse / 100.0);
        return Json.obj(
                "CM_CategoryID", String.valueOf(p.categoryId),
                "CM_CategoryName", store.categoryName(p.categoryId),
                "Discount", Json.num(p.discount()),
                "OM_Payment", Json.num(p.price() - walletPart),
                "OM_WalletAmount", Json.num(walletPart),
                "PM_IsActive", p.active ? 1 : 0,
                "PM_WalletUse", Json.num(p.walletUse),
                "PM_ProductBase", Json.money(p.base),
                "PM_ProductDes", p.description,
                "PM_ProductGST", Json.rate(p.gst),
                "PM_ProductID", String.valueOf(p.id),
                "PM_ProductName", p.name,
                "PM_ProductPrice", Json.money(p.price()),
                "PM_ProductURL", store.firstImage(p),
                "SellerName", store.sellerName(p.sellerId));
    }

    /**
     * A ProductListResponse: Status "1" with the products, or "0" with the given message and an
     * empty list.
     */
    static JsonObject productList(Store store, List<Store.Product> products, String emptyMessage) {
        List<JsonObject> items = new ArrayList<>();
        for (Store.Product p : products) {
            items.add(productListItem(store, p));
        }
        if (items.isEmpty()) {
            return Json.reply("0", emptyMessage, Json.listData("ProductList", items));
        }
        return Json.reply("1", items.size() + (items.size() == 1 ? " product" : " products"), Json.listData("ProductList", items));
    }
}
