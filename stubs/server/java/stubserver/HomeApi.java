// Part of the stand-in for the shop's API server, which can't be had: a small working replacement
// that tests and local runs talk to instead of it.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The home screen and product lists: Get_HomeScreen, Get_Slider, Get_ProductList_CategoryWise,
 * Get_ProductList_SellerWise and Get_ProductList_Search. Only active products are listed.
 */
final class HomeApi {
    private final Store store;

    HomeApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Endpoint> routes) {
        routes.put("Get_HomeScreen", this::homeScreen);
        routes.put("Get_Slider", this::slider);
        routes.put("Get_ProductList_CategoryWise", this::categoryWise);
        routes.put("Get_ProductList_SellerWise", this::sellerWise);
        routes.put("Get_ProductList_Search", this::search);
    }

    // ---- Get_HomeScreen -> HomeResponse --------------------------------------------------------

    /**
     * Slider: the sliders, each naming the seller a tap lists. Category: every active product with
     * its category, in category order (the app groups them by CM_CategoryName). Saller: the
     * sellers that have an active product. AppSetting: the pop-up screen URL ("" for none).
     */
    private JsonObject homeScreen(JsonObject body) {
        List<JsonObject> sliders = new ArrayList<>();
        for (Store.Slider s : store.sliders.values()) {
            sliders.add(Json.obj(
                    "SM_SliderID", s.id,
                    "SM_SliderName", s.name,
                    "SM_SliderURL", store.url(s.image),
                    "SM_SallerID", String.valueOf(s.sellerId),
                    "SallerName", store.sellerName(s.sellerId)));
        }
        List<JsonObject> products = new ArrayList<>();
        Set<Integer> sellerIds = new LinkedHashSet<>();
        for (Store.Product p : store.activeProducts()) {
            products.add(Json.obj(
                    "CM_CategoryID", String.valueOf(p.categoryId),
                    "CM_CategoryName", store.categoryName(p.categoryId),
                    "Discount", Json.num(p.discount()),
                    "PM_ProductExtraPrice", Json.num(p.strikePrice),
                    "PM_ProductID", String.valueOf(p.id),
                    "PM_ProductName", p.name,
                    "PM_ProductPrice", Json.num(p.price()),
                    "PM_ProductURL", store.firstImage(p)));
            sellerIds.add(p.sellerId);
        }
        List<JsonObject> sellers = new ArrayList<>();
        for (Store.User u : store.users.values()) {
            if (sellerIds.contains(u.id)) {
                sellers.add(Json.obj("SellerID", String.valueOf(u.id), "UM_CompanyName", u.sellerName()));
            }
        }
        JsonObject data = new JsonObject();
        data.add("Slider", Json.arr(sliders));
        data.add("Category", Json.arr(products));
        data.add("Saller", Json.arr(sellers));
        data.add("AppSetting", Json.arr(Json.obj("PopScreanURL", store.settings.popupUrl)));
        return Json.reply(1, "Home screen", data);
    }

    // ---- Get_Slider -> SliderResponse ----------------------------------------------------------

    private JsonObject slider(JsonObject body) {
        List<JsonObject> items = new ArrayList<>();
        for (Store.Slider s : store.sliders.values()) {
            items.add(Json.obj("SM_SliderID", s.id, "SM_SliderName", s.name, "SM_SliderURL", store.url(s.image)));
        }
        return Json.reply(items.isEmpty() ? 0 : 1, items.isEmpty() ? "No slider found" : "Sliders", Json.listData("Slider", items));
    }

    // ---- product lists -> ProductListResponse --------------------------------------------------

    private JsonObject categoryWise(JsonObject body) {
        Integer categoryId = Json.id(body, "ID");
        List<Store.Product> found = new ArrayList<>();
        for (Store.Product p : store.activeProducts()) {
            if (categoryId != null && p.categoryId == categoryId) {
                found.add(p);
            }
        }
        return Rows.productList(store, found, "No product found in this category");
    }

    private JsonObject sellerWise(JsonObject body) {
        Integer sellerId = Json.id(body, "ID");
        List<Store.Product> found = new ArrayList<>();
        for (Store.Product p : store.activeProducts()) {
            if (sellerId != null && p.sellerId == sellerId) {
                found.add(p);
            }
        }
        return Rows.productList(store, found, "No product found for this seller");
    }

    /** Active products whose name holds the search text, in any case. */
    private JsonObject search(JsonObject body) {
        String text = Json.str(body, "str").toLowerCase(Locale.ROOT);
        List<Store.Product> found = new ArrayList<>();
        if (!text.isEmpty()) {
            for (Store.Product p : store.activeProducts()) {
                if (p.name.toLowerCase(Locale.ROOT).contains(text)) {
                    found.add(p);
                }
            }
        }
        return Rows.productList(store, found, text.isEmpty() ? "Enter a product name to search" : "No product found");
    }
}
