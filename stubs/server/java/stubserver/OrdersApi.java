// Part of the stand-in for the shop's API server, which can't be had: a small working replacement
// that tests and local runs talk to instead of it.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Orders: ConformOrderList, CancelOrder, and each order's invoice page at its InvURL
 * (GET /invoice/&lt;orderId&gt;).
 */
final class OrdersApi {
    private final Store store;

    OrdersApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Endpoint> routes) {
        routes.put("ConformOrderList", this::orderList);
        routes.put("CancelOrder", this::cancelOrder);
    }

    String invoiceUrl(Store.Order o) {
        return store.url("invoice/" + o.id);
    }

    // ---- ConformOrderList -> ConformOrderResponse ----------------------------------------------

    /**
     * The user's placed orders, newest first, one row per product line with its order's fields;
     * OM_Stutes "1" confirmed, "3" cancelled.
     */
    private JsonObject orderList(JsonObject body) {
        Store.User u = store.user(Json.id(body, "ID"));
        List<JsonObject> rows = new ArrayList<>();
        if (u != null) {
            for (Store.Order o : store.placedOrdersOf(u.id)) {
                for (Store.Line l : o.lines) {
                    rows.add(orderRow(u, o, l));
                }
            }
        }
        if (rows.isEmpty()) {
            return Json.reply(0, u == null ? "User not found" : "No order found", Json.listData("ConformOrderList", rows));
        }
        return Json.reply(1, "Orders", Json.listData("ConformOrderList", rows));
    }

    private JsonObject orderRow(Store.User u, Store.Order o, Store.Line l) {
        return Json.obj(
                "OM_OrderID", o.id,
                "OM_OrderDate", o.date,
                "OM_Stutes", o.status,
                "CustomerName", u.fullName(),
                "OM_MobileNo", o.mobile,
                "OM_Address", o.address,
                "OM_City", o.cityId == null ? "" : String.valueOf(o.cityId),
                "CM_CityName", o.cityName,
                "OM_State", o.stateId == null ? "" : String.valueOf(o.stateId),
                "SM_StateName", o.stateName,
                "OM_Pincode", o.pincode,
                "PM_ProductID", l.productId,
                "PM_ProductName", l.name,
                "PM_ProductURL", l.image,
                "SellerName", l.sellerName,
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
                "OM_WalletAmount", Json.money(o.wallet),
                "InvURL", invoiceUrl(o));
    }

    // ---- CancelOrder -> OrderResponse ----------------------------------------------------------

    /** Cancels a confirmed order of the user: status "3", and the wallet amount it used goes back. */
    private JsonObject cancelOrder(JsonObject body) {
        Store.User u = store.user(Json.id(body, "UM_UserID"));
        Store.Order o = store.order(Json.id(body, "OM_OrderID"));
        if (u == null || o == null || o.userId != u.id || Store.CART.equals(o.status)) {
            return Json.reply(0, "Order not found", Json.listData("OrderList"));
        }
        if (Store.CANCELLED.equals(o.status)) {
            return Json.reply(0, "Order #" + o.id + " is already cancelled", Json.listData("OrderList"));
        }
        o.status = Store.CANCELLED;
        o.cancelDate = store.now();
        String message = "Order #" + o.id + " cancelled";
        if (o.wallet > 0) {
            store.move(u, o.wallet, "Refund for cancelled order #" + o.id);
            message += "; \u20B9 " + Json.money(o.wallet) + " returned to your wallet";
        }
        JsonObject row = Json.obj("OM_OrderID", o.id, "OM_Stutes", o.status, "OM_WalletAmount", Json.money(o.wallet));
        return Json.reply(1, message, Json.listData("OrderList", row));
    }

    // ---- GET /invoice/<orderId> ----------------------------------------------------------------

    /** A plain HTML invoice of a placed order; null when there is none. */
    String invoicePage(String idText) {
        Store.Order o = store.order(Json.parseId(idText));
        if (o == null || Store.CART.equals(o.status)) {
            return null;
        }
        Store.User u = store.users.get(o.userId);
        StringBuilder b = new StringBuilder();
        b.append("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Invoice #").append(o.id)
                .append("</title></head><body>\n<h1>Invoice #").append(o.id).append("</h1>\n")
                .append("<p>Date: ").append(html(o.date)).append("<br>Status: ")
                .append(Store.CANCELLED.equals(o.status) ? "Cancelled" : "Confirmed").append("<br>Payment: ")
                .append(Store.COD.equals(o.paymentType) ? "Cash on delivery" : "Online")
                .append(o.paymentRef.isEmpty() ? "" : " (ref " + html(o.paymentRef) + ")").append("</p>\n")
                .append("<p>").append(html(u == null ? "" : u.fullName())).append("<br>")
                .append(html(o.address)).append("<br>").append(html(o.cityName)).append(", ")
                .append(html(o.stateName)).append(" ").append(html(o.pincode)).append("<br>Mobile: ")
                .append(html(o.mobile)).append("</p>\n")
                .append("<table border=\"1\" cellpadding=\"4\"><tr><th>Product</th><th>Seller</th><th>Qty</th>"
                        + "<th>Base</th><th>GST</th><th>Price</th><th>Amount</th></tr>\n");
        for (Store.Line l : o.lines) {
            b.append("<tr><td>").append(html(l.name)).append("</td><td>").append(html(l.sellerName))
                    .append("</td><td>").append(l.qty).append("</td><td>").append(Json.money(l.unitBase))
                    .append("</td><td>").append(Json.money(l.unitGst)).append("</td><td>")
                    .append(Json.money(l.unitPrice)).append("</td><td>").append(Json.money(l.amount))
                    .append("</td></tr>\n");
        }
        b.append("</table>\n<p>Base: ").append(Json.money(o.base))
                .append("<br>GST: ").append(Json.money(o.gst))
                .append("<br>Shipping: ").append(Json.money(o.shipping))
                .append("<br>Total: ").append(Json.money(o.finalAmount))
                .append("<br>Paid from wallet: ").append(Json.money(o.wallet))
                .append("<br>To pay: ").append(Json.money(o.payment))
                .append("</p>\n</body></html>\n");
        return b.toString();
    }

    static String html(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
