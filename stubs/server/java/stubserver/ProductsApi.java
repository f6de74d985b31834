// Part of the stand-in for the shop's API server, which can't be had: a small working replacement
// that tests and local runs talk to instead of it.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * Sellers' products: CategoryList, ProductInsert, Get_ProductList, Get_ProductActive and
 * Get_ProductDelete. A new product waits inactive (PM_IsActive 0) until it is activated; only
 * active products reach the home screen and the product lists.
 */
final class ProductsApi {
    private final Store store;

    ProductsApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Endpoint> routes) {
        routes.put("CategoryList", this::categoryList);
        routes.put("ProductInsert", this::productInsert);
        routes.put("Get_ProductList", this::productList);
        routes.put("Get_ProductActive", this::productActive);
        routes.put("Get_ProductDelete", this::productDelete);
    }

    // ---- CategoryList -> CategoryResponse ------------------------------------------------------

    private JsonObject categoryList(JsonObject body) {
        List<JsonObject> items = new ArrayList<>();
        for (Store.Category c : store.categories.values()) {
            items.add(Json.obj("CM_CategoryID", String.valueOf(c.id), "CM_CategoryName", c.name));
        }
        return Json.reply(items.isEmpty() ? "0" : "1", items.isEmpty() ? "No category found" : "Categories",
                Json.listData("CategoryList", items));
    }

    // ---- ProductInsert -> ProductListResponse2 -------------------------------------------------

    /**
     * Stores a seller's new product, inactive. The final price is worked out here from the base
     * price and GST (the pM_ProductPrice sent is not trusted). pM_ProductURL carries the chosen
     * images as base64 strings (plain or "data:image/...;base64," URIs, line breaks allowed)
     * joined by commas or "|"; each is stored and served at its own URL. http(s) URLs are kept as
     * they are; with no image the product gets a placeholder.
     */
    private JsonObject productInsert(JsonObject body) {
        Store.User u = store.user(Json.id(body, "UM_UserID"));
        if (u == null) {
            return insertFailed("User not found");
        }
        if (!store.isSeller(u) && !store.isStaff(u)) {
            return insertFailed("Only sellers can add products");
        }
        String name = Json.str(body, "pM_ProductName");
        if (name.isEmpty()) {
            return insertFailed("Enter product name");
        }
        Store.Category category = store.category(Json.id(body, "cM_CategoryID"));
        if (category == null) {
            return insertFailed("Select a category");
        }
        Double base = Json.number(body, "pM_ProductBase");
        if (base == null || base <= 0) {
            return insertFailed("Enter a valid base price");
        }
        Double gst = Json.number(body, "pM_ProductGST");
        if (gst == null || gst < 0 || gst > 100) {
            return insertFailed("Enter a valid GST percent");
        }
        String strikeText = Json.str(body, "PM_ProductEtraPrice");
        Double strike = strikeText.isEmpty() ? Double.valueOf(0) : Json.parseNumber(strikeText);
        if (strike == null || strike < 0) {
            return insertFailed("Enter a valid strike-out price");
        }
        String walletText = Json.str(body, "PM_WalletUse");
        Double walletUse = walletText.isEmpty() ? Double.valueOf(0) : Json.parseNumber(walletText);
        if (walletUse == null || walletUse < 0 || walletUse > 100) {
            return insertFailed("Enter a valid wallet use percent (0 to 100)");
        }
        List<Object> images = new ArrayList<>();
        String error = parseImages(Json.str(body, "pM_ProductURL"), images);
        if (error != null) {
            return insertFailed(error);
        }

        Store.Product p = store.newProduct();
        p.name = name;
        p.description = Json.str(body, "pM_ProductDes");
        p.categoryId = category.id;
        p.sellerId = u.id;
        p.base = Json.round2(base);
        p.gst = gst;
        p.strikePrice = Json.round2(strike);
        p.walletUse = walletUse;
        p.shippingCharge = 0;
        p.active = false;
        int n = 1;
        for (Object image : images) {
            if (image instanceof String) {
                p.images.add((String) image);
            } else {
                p.images.add(store.addImage("p" + p.id + "-" + n, (byte[]) image));
            }
            n++;
        }
        String message = "Product added; it will be shown once it is activated";
        return Json.reply("1", message, Json.listData("ProductData", Json.obj("Status", "1", "Message", message)));
    }

    private JsonObject insertFailed(String message) {
        return Json.reply("0", message, Json.listData("ProductData", Json.obj("Status", "0", "Message", message)));
    }

    /**
     * Splits pM_ProductURL into images: byte[] for decoded base64, String for URLs kept as they
     * are. Returns an error message, or null when all are good.
     */
    static String parseImages(String text, List<Object> out) {
        if (text.isEmpty()) {
            return null;
        }
        String[] parts = text.split("[,|]");
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i].trim();
            if (part.isEmpty()) {
                continue;
            }
            if (part.startsWith("data:")) {
                // "data:image/png;base64" was cut from its payload at the comma.
                if (i + 1 >= parts.length) {
                    return "Image " + (out.size() + 1) + " has no data";
                }
                part = parts[++i].trim();
            }
            if (part.startsWith("http://") || part.startsWith("https://")) {
                out.add(part);
                continue;
            }
            String b64 = part.replaceAll("\\s", "").replace('-', '+').replace('_', '/');
            try {
                byte[] data = Base64.getMimeDecoder().decode(b64);
                if (data.length == 0) {
                    return "Image " + (out.size() + 1) + " is empty";
                }
                if (!Png.contentType(data).startsWith("image/")) {
                    return "Image " + (out.size() + 1) + " is not a PNG, JPEG, GIF or WebP image";
                }
                out.add(data);
            } catch (IllegalArgumentException e) {
                return "Image " + (out.size() + 1) + " is not valid base64";
            }
        }
        return null;
    }

    // ---- Get_ProductList -> ProductListResponse ------------------------------------------------

    /** A seller's own products, active or not; for the shop's staff, every product. */
    private JsonObject productList(JsonObject body) {
        Store.User u = store.user(Json.id(body, "ID"));
        List<Store.Product> found = new ArrayList<>();
        if (u != null) {
            for (Store.Product p : store.products.values()) {
                if (!p.deleted && (p.sellerId == u.id || store.isStaff(u))) {
                    found.add(p);
                }
            }
        }
        return Rows.productList(store, found, u == null ? "User not found" : "No product found");
    }

    // ---- Get_ProductActive -> ProductDetailResponse --------------------------------------------

    /** Switches a product between active and inactive. */
    private JsonObject productActive(JsonObject body) {
        Store.Product p = store.product(Json.id(body, "ID"));
        if (p == null) {
            return Json.reply(0, "Product not found", Json.listData("ProductDetail"));
        }
        p.active = !p.active;
        String message = p.name + (p.active ? " is active" : " is inactive");
        return Json.reply(1, message, Json.listData("ProductDetail", Rows.productListItem(store, p)));
    }

    // ---- Get_ProductDelete -> ProductDetailRawResponse -----------------------------------------

    /** Deletes a product; it leaves every open cart, while placed orders keep their lines. */
    private JsonObject productDelete(JsonObject body) {
        Store.Product p = store.product(Json.id(body, "ID"));
        if (p == null) {
            return Json.reply(0, "Product not found", Json.listData("ProductDetail"));
        }
        p.deleted = true;
        p.active = false;
        store.dropFromCarts(p.id);
        return Json.reply(1, p.name + " deleted", Json.listData("ProductDetail", Json.obj("PM_ProductID", String.valueOf(p.id))));
    }
}
