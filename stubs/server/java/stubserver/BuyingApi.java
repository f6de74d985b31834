// Part of the stand-in for the shop's API server, which can't be had: a small working replacement
// that tests and local runs talk to instead of it.
package stubserver;

import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Buying: Get_ProductDetail, AddToCart, CartList, ChangePaymentType and ConformOrder, and the page
 * a shared ProductLink opens (GET /p?ref=...&amp;id=N).
 *
 * <p>A cart is an order in status "0" with its own OM_OrderID; AddToCart's QTY is the line's new
 * quantity ("0" takes the product out). Amounts are worked out by {@link Store#price}. The
 * payment type is "Online" (prepaid) until ChangePaymentType sets "COD"; ConformOrder places a COD
 * order, and a prepaid one only when it carries a payment reference.
 */
final class BuyingApi {
    private final Store store;

    BuyingApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Endpoint> routes) {
        routes.put("Get_ProductDetail", this::productDetail);
        routes.put("AddToCart", this::addToCart);
        routes.put("CartList", this::cartList);
        routes.put("ChangePaymentType", this::changePaymentType);
        routes.put("ConformOrder", this::conformOrder);
    }

    /** The share link of a product, in the form SplashScreenActivity reads (second parameter id). */
    String productLink(Store.Product p) {
        return store.url("p?ref=share&id=" + p.id);
    }

    // ---- Get_ProductDetail -> ProductLinkResponse ----------------------------------------------

    /**
     * An active product. PM_ProductURL holds all its image URLs joined by commas (the detail
     * screen pages through them); the lists give only the first.
     */
    private JsonObject productDetail(JsonObject body) {
        Store.Product p = store.product(Json.id(body, "ID"));
        if (p == null || !p.active) {
            return Json.reply("0", "Product not found", Json.listData("ProductDetail"));
        }
        JsonObject item = Json.obj(
                "CM_CategoryID", String.valueOf(p.categoryId),
                "CM_CategoryName", store.categoryName(p.categoryId),
                "Discount", Json.num(p.discount()),
                "PM_ProductBase", Json.money(p.base),
                "PM_ProductDes", p.description,
                "PM_ProductEtraPrice", Json.money(p.strikePrice),
                "PM_ProductGST", Json.rate(p.gst),
                "PM_ProductID", String.valueOf(p.id),
                "PM_ProductName", p.name,
                "PM_ProductPrice", Json.money(p.price()),
                "PM_ProductURL", String.join(",", store.imageUrls(p)),
                "ProductLink", productLink(p));
        return Json.reply("1", "Product detail", Json.listData("ProductDetail", item));
    }

    // ---- cart rows -----------------------------------------------------------------------------

    /**
     * One cart line with its order's amounts, under the keys CartResponse.CartItem,
     * CartListResponse.CartListItem and OrderDetailResponse.OrderDetailItem read; SellerName only
     * where the model has it (CartList).
     */
    private JsonObject cartLine(Store.Order o, Store.Line l, boolean withSeller) {
        JsonObject row = Json.obj(
                "OM_OrderID", o.id,
                "PM_ProductID", l.productId,
                "PM_ProductName", l.name,
                "PM_ProductURL", l.image,
                "PM_WalletUse", Json.num(l.walletUse),
                "OD_Qty", l.qty,
                "OD_Base", Json.num(l.unitBase),
                "OD_GST", Json.num(l.unitGst),
                "OD_Price", Json.num(l.unitPrice),
                "OD_TotalBase", Json.num(l.totalBase),
                "OD_TotalGST", Json.num(l.totalGst),
                "OD_Amount", Json.num(l.amount),
                "OM_BaseAmont", Json.num(o.base),
                "OM_GST", Json.num(o.gst),
                "OM_TotalAmount", Json.num(o.total),
                "OM_ShoppingCharge", Json.num(o.shipping),
                "OM_FinalAmount", Json.num(o.finalAmount),
                "OM_WalletAmount", Json.num(o.wallet),
                "OM_Payment", Json.num(o.payment));
        if (withSeller) {
            row.addProperty("SellerName", l.sellerName);
        }
        return row;
    }

    private List<JsonObject> cartLines(Store.Order o, boolean withSeller) {
        List<JsonObject> rows = new ArrayList<>();
        if (o != null) {
            store.price(o);
            for (Store.Line l : o.lines) {
                rows.add(cartLine(o, l, withSeller));
            }
        }
        return rows;
    }

    /** data of CartResponse and OrderDetailResponse: the lines and one Status/Message result. */
    private JsonObject cartData(Store.Order o, int status, String message) {
        JsonObject data = new JsonObject();
        data.add("CartList", Json.arr(cartLines(o, false)));
        data.add("Data", Json.arr(Json.obj("Status", status, "Message", message)));
        return data;
    }

    // ---- AddToCart -> CartResponse -------------------------------------------------------------

    private JsonObject addToCart(JsonObject body) {
        Store.User u = store.user(Json.id(body, "UM_UserID"));
        if (u == null) {
            return Json.reply(0, "User not found", cartData(null, 0, "User not found"));
        }
        Store.Order cart = store.cartOf(u, false);
        Integer qty = Json.parseId(Json.str(body, "QTY"));
        if (qty == null || qty < 0) {
            return refused(cart, "Invalid quantity");
        }
        Integer productId = Json.id(body, "PM_ProductID");
        Store.Product p = store.product(productId);
        Store.Line line = cart == null || productId == null ? null : cart.line(productId);
        if (p == null && line == null) {
            return refused(cart, "Product not found");
        }
        String message;
        if (qty == 0) {
            if (line == null) {
                return refused(cart, "This product is not in your cart");
            }
            cart.lines.remove(line);
            message = "Product removed from cart";
            if (cart.lines.isEmpty()) {
                store.orders.remove(cart.id);
                cart = null;
            }
        } else {
            if (p == null || !p.active) {
                return refused(cart, "This product is not available");
            }
            if (line == null) {
                cart = store.cartOf(u, true);
                line = new Store.Line();
                line.productId = p.id;
                cart.lines.add(line);
                message = "Product added to cart";
            } else {
                message = "Cart updated";
            }
            line.qty = qty;
        }
        return Json.reply(1, message, cartData(cart, 1, message));
    }

    private JsonObject refused(Store.Order cart, String message) {
        return Json.reply(0, message, cartData(cart, 0, message));
    }

    // ---- CartList -> CartListResponse ----------------------------------------------------------

    private JsonObject cartList(JsonObject body) {
        Store.User u = store.user(Json.id(body, "ID"));
        Store.Order cart = u == null ? null : store.cartOf(u, false);
        List<JsonObject> rows = cartLines(cart, true);
        String message = u == null ? "User not found" : rows.isEmpty() ? "Your cart is empty" : "Cart";
        return Json.reply(rows.isEmpty() ? 0 : 1, message, Json.listData("CartList", rows));
    }

    // ---- ChangePaymentType -> OrderDetailResponse ----------------------------------------------

    /** "COD" for cash on delivery ("1", "cod", "cash" too), "Online" for prepaid ("2", "prepaid" too). */
    static String paymentType(String s) {
        switch (s.trim().toUpperCase(Locale.ROOT)) {
            case "COD":
            case "1":
            case "CASH":
            case "CASH ON DELIVERY":
                return Store.COD;
            case "ONLINE":
            case "2":
            case "PREPAID":
            case "PAY NOW":
                return Store.ONLINE;
            default:
                return null;
        }
    }

    private Store.Order userCart(Store.User u, Integer orderId) {
        Store.Order o = store.order(orderId);
        if (u == null || o == null || o.userId != u.id || !Store.CART.equals(o.status) || o.lines.isEmpty()) {
            return null;
        }
        return o;
    }

    /**
     * Sets the cart's payment type and delivery state and city, and answers with the amounts they
     * give. A state or city that is sent must be known (by id or name); a city outside the state
     * is left unset.
     */
    private JsonObject changePaymentType(JsonObject body) {
        Store.User u = store.user(Json.id(body, "UM_UserID"));
        Store.Order o = userCart(u, Json.id(body, "OM_OrderID"));
        if (o == null) {
            return Json.reply(0, "Order not found in your cart", cartData(null, 0, "Order not found in your cart"));
        }
        String typeText = Json.str(body, "OM_PaymentType");
        String type = typeText.isEmpty() ? o.paymentType : paymentType(typeText);
        if (type == null) {
            return Json.reply(0, "Unknown payment type " + typeText, cartData(o, 0, "Unknown payment type " + typeText));
        }
        if (Store.COD.equals(type) && u.allowCod != 1) {
            String m = "Cash on delivery is not available for your account";
            return Json.reply(0, m, cartData(o, 0, m));
        }
        String stateText = Json.str(body, "OM_State");
        Store.State state = stateText.isEmpty() ? null : store.resolveState(stateText);
        if (!stateText.isEmpty() && state == null) {
            return Json.reply(0, "Unknown state " + stateText, cartData(o, 0, "Unknown state " + stateText));
        }
        String cityText = Json.str(body, "OM_City");
        o.paymentType = type;
        if (state != null) {
            o.stateId = state.id;
            o.stateName = state.name;
        }
        if (!cityText.isEmpty()) {
            Store.City city = store.resolveCity(store.state(o.stateId), cityText);
            o.cityId = city == null ? null : city.id;
            o.cityName = city == null ? "" : city.name;
        }
        String message = (Store.COD.equals(type) ? "Cash on delivery" : "Online payment") + " selected";
        return Json.reply(1, message, cartData(o, 1, message));
    }

    // ---- ConformOrder -> ConformOrderStatusResponse --------------------------------------------

    private JsonObject conformOrder(JsonObject body) {
        Store.User u = store.user(Json.id(body, "UM_UserID"));
        Store.Order o = userCart(u, Json.id(body, "OM_OrderID"));
        if (o == null) {
            return orderFailed("Order not found in your cart");
        }
        String address = Json.str(body, "oM_Address");
        String pincode = Json.str(body, "oM_Pincode");
        String mobile = Json.str(body, "OM_MobileNo");
        Store.State state = store.resolveState(Json.str(body, "oM_State"));
        Store.City city = store.resolveCity(state, Json.str(body, "oM_City"));
        if (address.isEmpty()) {
            return orderFailed("Enter the delivery address");
        }
        if (state == null) {
            return orderFailed("Select the delivery state");
        }
        if (city == null) {
            return orderFailed("Select the delivery city");
        }
        if (pincode.isEmpty()) {
            return orderFailed("Enter the pin code");
        }
        if (mobile.replaceAll("\\D", "").length() < 10) {
            return orderFailed("Enter a valid mobile number");
        }
        for (Store.Line l : o.lines) {
            Store.Product p = store.product(l.productId);
            if (p == null || !p.active) {
                return orderFailed(l.name + " is no longer available; remove it from the cart");
            }
        }
        if (Store.COD.equals(o.paymentType) && u.allowCod != 1) {
            return orderFailed("Cash on delivery is not available for your account");
        }
        o.stateId = state.id;
        o.stateName = state.name;
        o.cityId = city.id;
        o.cityName = city.name;
        store.price(o);
        String ref = Json.str(body, "oM_PaymentRefCode");
        if (Store.ONLINE.equals(o.paymentType) && ref.isEmpty() && o.payment > 0) {
            return orderFailed("Payment not received: a prepaid order needs its payment reference."
                    + " The order stays in your cart");
        }
        o.address = address;
        o.pincode = pincode;
        o.mobile = mobile;
        o.paymentRef = ref;
        o.date = store.now();
        o.status = Store.CONFIRMED;
        if (o.wallet > 0) {
            store.move(u, -o.wallet, "Used for order #" + o.id);
        }
        String message = "Order #" + o.id + " placed successfully";
        JsonObject summary = Json.obj(
                "OM_OrderID", o.id,
                "OM_Stutes", o.status,
                "OM_PaymentType", o.paymentType,
                "OM_FinalAmount", Json.num(o.finalAmount),
                "OM_WalletAmount", Json.num(o.wallet),
                "OM_Payment", Json.num(o.payment),
                "InvURL", store.url("invoice/" + o.id));
        return Json.reply(1, message, Json.listData("ConformOrderList", summary));
    }

    private JsonObject orderFailed(String message) {
        return Json.reply(0, message, Json.listData("ConformOrderList"));
    }

    // ---- GET /p?ref=...&id=N -------------------------------------------------------------------

    /** A small page for a shared product link; null when the product is unknown. */
    String productPage(String rawQuery) {
        String id = "";
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals("id")) {
                    id = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
        }
        Store.Product p = store.product(Json.parseId(id));
        if (p == null) {
            return null;
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + OrdersApi.html(p.name)
                + "</title></head><body><h1>" + OrdersApi.html(p.name) + "</h1>"
                + "<p>&#8377; " + Json.money(p.price()) + " by " + OrdersApi.html(store.sellerName(p.sellerId)) + "</p>"
                + "<p><img src=\"" + OrdersApi.html(store.firstImage(p)) + "\" alt=\"\"></p>"
                + "<p>" + OrdersApi.html(p.description) + "</p></body></html>";
    }
}
