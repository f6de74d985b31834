// Part of the stand-in for the shop's API server, which can't be had: a small working replacement
// that tests and local runs talk to instead of it.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Wallet: Get_WalletHistory, PaymentWithdrawInsert, PaymentWithdrawList and
 * PaymentWithdrawConfirm. The history is the user's real movements (opening balances from the
 * seed, wallet used on orders, refunds of cancelled orders, referral bonuses, withdrawals paid).
 * A withdraw request waits with PW_IsActive "0" and takes its amount from the wallet only when it
 * is marked paid ("1").
 */
final class WalletApi {
    private final Store store;

    WalletApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Endpoint> routes) {
        routes.put("Get_WalletHistory", this::history);
        routes.put("PaymentWithdrawInsert", this::withdrawInsert);
        routes.put("PaymentWithdrawList", this::withdrawList);
        routes.put("PaymentWithdrawConfirm", this::withdrawConfirm);
    }

    // ---- Get_WalletHistory -> WalletHistoryResponse --------------------------------------------

    /** The user's movements, newest first; amounts are signed text (money out is negative). */
    private JsonObject history(JsonObject body) {
        Store.User u = store.user(Json.id(body, "ID"));
        List<JsonObject> rows = new ArrayList<>();
        if (u != null) {
            for (Store.WalletMove m : store.movesOf(u.id)) {
                rows.add(Json.obj(
                        "Amount", Json.money(m.amount),
                        "OpeingBal", Json.money(m.opening),
                        "Closing", Json.money(m.closing),
                        "CreateDate", m.date,
                        "Remarks", m.remarks));
            }
        }
        if (rows.isEmpty()) {
            return Json.reply("0", u == null ? "User not found" : "No record found", Json.listData("WallteHistory", rows));
        }
        return Json.reply("1", "Wallet balance \u20B9 " + Json.money(u.wallet), Json.listData("WallteHistory", rows));
    }

    // ---- PaymentWithdrawInsert -> PaymentWithdrawStatusResponse --------------------------------

    private JsonObject withdrawInsert(JsonObject body) {
        Store.User u = store.user(Json.id(body, "uM_UserID"));
        if (u == null) {
            return Json.reply(0, "User not found", Json.listData("PaymentWithdrawList"));
        }
        Double amount = Json.number(body, "pW_WithdrawAmount");
        if (amount == null || amount <= 0) {
            return Json.reply(0, "Enter a valid amount", Json.listData("PaymentWithdrawList"));
        }
        amount = Json.round2(amount);
        if (amount > u.wallet) {
            return Json.reply(0, "The amount is more than your wallet balance of \u20B9 " + Json.money(u.wallet),
                    Json.listData("PaymentWithdrawList"));
        }
        Store.Withdraw w = store.newWithdraw();
        w.userId = u.id;
        w.amount = amount;
        w.remarks = Json.str(body, "pW_Remarks");
        w.date = store.now();
        return Json.reply(1, "Withdraw request of \u20B9 " + Json.money(amount) + " sent", Json.listData("PaymentWithdrawList", row(w)));
    }

    private JsonObject row(Store.Withdraw w) {
        Store.User owner = store.users.get(w.userId);
        return Json.obj(
                "PW_ID", String.valueOf(w.id),
                "UM_UserID", String.valueOf(w.userId),
                "UM_UserName", owner == null ? "" : owner.sellerName(),
                "SallerMobileNo", owner == null ? "" : owner.mobile,
                "PW_WithdrawAmount", Json.num(w.amount),
                "PW_Remarks", w.remarks,
                "PW_IsActive", w.status);
    }

    // ---- PaymentWithdrawList -> PaymentWithdrawResponse2 ---------------------------------------

    /** The user's requests, newest first; for the shop's staff, everyone's. */
    private JsonObject withdrawList(JsonObject body) {
        Store.User u = store.user(Json.id(body, "ID"));
        List<JsonObject> rows = new ArrayList<>();
        if (u != null) {
            for (Store.Withdraw w : store.withdraws.values()) {
                if (w.userId == u.id || store.isStaff(u)) {
                    rows.add(0, row(w));
                }
            }
        }
        if (rows.isEmpty()) {
            return Json.reply("0", u == null ? "User not found" : "No withdraw request found", Json.listData("PaymentWithdrawList", rows));
        }
        return Json.reply("1", "Withdraw requests", Json.listData("PaymentWithdrawList", rows));
    }

    // ---- PaymentWithdrawConfirm -> PaymentWithdrawResponse -------------------------------------

    /**
     * Marks a pending request paid and takes its amount from its owner's wallet. The one asking
     * must be the owner or the shop's staff; the wallet must still hold the amount.
     */
    private JsonObject withdrawConfirm(JsonObject body) {
        Store.User asking = store.user(Json.id(body, "uM_UserID"));
        Integer id = Json.id(body, "PW_ID");
        Store.Withdraw w = id == null ? null : store.withdraws.get(id);
        if (w == null || asking == null || (w.userId != asking.id && !store.isStaff(asking))) {
            return Json.reply("0", "Withdraw request not found", Json.listData("PaymentWithdrawList"));
        }
        if (!"0".equals(w.status)) {
            return Json.reply("0", "This request is already paid", Json.listData("PaymentWithdrawList", row(w)));
        }
        Store.User owner = store.users.get(w.userId);
        if (owner == null || owner.wallet < w.amount) {
            return Json.reply("0", "The wallet balance is less than the requested amount",
                    Json.listData("PaymentWithdrawList", row(w)));
        }
        store.move(owner, -w.amount, "Withdrawal #" + w.id + " paid" + (w.remarks.isEmpty() ? "" : ": " + w.remarks));
        w.status = "1";
        w.paidDate = store.now();
        return Json.reply("1", "Request marked paid; \u20B9 " + Json.money(w.amount) + " taken from the wallet",
                Json.listData("PaymentWithdrawList", row(w)));
    }
}
