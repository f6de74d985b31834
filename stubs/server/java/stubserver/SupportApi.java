// Part of the stand-in for the shop's API server, which can't be had: a small working replacement
// that tests and local runs talk to instead of it.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Support: ContactUsInsert, ContactUsList and ContactUsConfirm. A query is open (CUM_IsActive
 * "1") until it is closed ("0").
 */
final class SupportApi {
    private final Store store;

    SupportApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Endpoint> routes) {
        routes.put("ContactUsInsert", this::insert);
        routes.put("ContactUsList", this::list);
        routes.put("ContactUsConfirm", this::confirm);
    }

    private JsonObject row(Store.Query q) {
        return Json.obj(
                "CUM_ID", String.valueOf(q.id),
                "CUM_Name", q.name,
                "CUM_EmailID", q.email,
                "CUM_MobileNo", q.mobile,
                "CUM_Subject", q.subject,
                "CUM_Message", q.message,
                "CUM_IsActive", q.active);
    }

    // ---- ContactUsInsert -> ContactUsStatusResponse --------------------------------------------

    private JsonObject insert(JsonObject body) {
        Store.User u = store.user(Json.id(body, "uM_UserID"));
        String name = Json.str(body, "cuM_Name");
        String mobile = Json.str(body, "cuM_MobileNo");
        String email = Json.str(body, "cuM_EmailID");
        String subject = Json.str(body, "cuM_Subject");
        String message = Json.str(body, "cuM_Message");
        String missing = u == null ? "User not found"
                : name.isEmpty() ? "Enter your name"
                : email.isEmpty() ? "Enter your email"
                : mobile.isEmpty() ? "Enter your mobile number"
                : message.isEmpty() ? "Enter your message" : null;
        if (missing != null) {
            return Json.reply("0", missing, Json.listData("ContactUsList"));
        }
        Store.Query q = store.newQuery();
        q.userId = u.id;
        q.name = name;
        q.mobile = mobile;
        q.email = email;
        q.subject = subject;
        q.message = message;
        q.date = store.now();
        return Json.reply("1", "Thank you, we have received your query #" + q.id, Json.listData("ContactUsList", row(q)));
    }

    // ---- ContactUsList -> ContactUsResponse ----------------------------------------------------

    /** The user's queries, newest first; for the shop's staff, everyone's. */
    private JsonObject list(JsonObject body) {
        Store.User u = store.user(Json.id(body, "ID"));
        List<JsonObject> rows = new ArrayList<>();
        if (u != null) {
            for (Store.Query q : store.queries.values()) {
                if (q.userId == u.id || store.isStaff(u)) {
                    rows.add(0, row(q));
                }
            }
        }
        if (rows.isEmpty()) {
            return Json.reply("0", u == null ? "User not found" : "No query found", Json.listData("ContactUsList", rows));
        }
        return Json.reply("1", "Queries", Json.listData("ContactUsList", rows));
    }

    // ---- ContactUsConfirm -> ContactUsListResponse ---------------------------------------------

    /** Closes an open query; the one asking must have sent it or be the shop's staff. */
    private JsonObject confirm(JsonObject body) {
        Store.User u = store.user(Json.id(body, "uM_UserID"));
        Integer id = Json.id(body, "cuM_ID");
        Store.Query q = id == null ? null : store.queries.get(id);
        if (q == null || u == null || (q.userId != u.id && !store.isStaff(u))) {
            return Json.reply("0", "Query not found", Json.listData("ContactUsList"));
        }
        if (!"1".equals(q.active)) {
            return Json.reply("0", "This query is already closed", Json.listData("ContactUsList", row(q)));
        }
        q.active = "0";
        return Json.reply("1", "Query #" + q.id + " closed", Json.listData("ContactUsList", row(q)));
    }
}
