/*
 * Checks the order details screen reached the way a user reaches it, using helpers from
 * OrderHistoryActivityTest. A session is saved, an order is placed through the server endpoints,
 * the history is opened and its first row tapped, and the intent from that tap builds
 * OrderDetailsActivity. The tests read the shown customer, address, product, seller and amounts.
 * They also cancel the order twice and fetch the invoice from the stub server over HTTP.
 */
package com.ralleria.king.activity;

import static com.ralleria.king.activity.OrderHistoryActivityTest.openHistory;
import static com.ralleria.king.activity.OrderHistoryActivityTest.placeOrder;
import static com.ralleria.king.activity.OrderHistoryActivityTest.row;
import static com.ralleria.king.activity.OrderHistoryActivityTest.session;
import static com.ralleria.king.activity.OrderHistoryActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ralleria.king.R;
import com.ralleria.king.StubServerTest;
import com.ralleria.king.api.ApiInterface;
import com.ralleria.king.api.RetrofitClient;
import com.ralleria.king.api.request.UserLoginRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest extends StubServerTest {

    /** Asha's order of two kurtas, opened by a tap in the order history. */
    private OrderDetailsActivity openOrder() throws Exception {
        session("101");
        placeOrder("101", "201", 2);
        OrderHistoryActivity history = openHistory();
        row(history, 0).performClick();
        // The details screen is built from the intent the history tap started, so the data shown
        // is exactly what the history passes on.
        Intent intent = shadowOf(history).getNextStartedActivity();
        return Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheOrderAndOkCloses() throws Exception {
        OrderDetailsActivity activity = openOrder();
        View root = activity.findViewById(android.R.id.content);

        assertEquals("Asha Patel", text(root, R.id.txt_customer_name));
        assertEquals("9876500001", text(root, R.id.txt_mobile_number));
        assertEquals("12 Lake View Road, Ahmedabad, Gujarat - 380001", text(root, R.id.txt_shipping_address));
        assertEquals("Cotton Kurta", text(root, R.id.txt_product_name));
        assertEquals("Sunrise Traders", text(root, R.id.txt_seller_name));
        // The wallet amount is shown with two decimals and the payable amount with one. The exact
        // strings are compared, so any change to formatting fails here.
        assertEquals("\u20B9 105.00", text(root, R.id.txt_wallet_amount));
        assertEquals("\u20B9 1170.0", text(root, R.id.txt_payable_Amount));

        activity.findViewById(R.id.btn_ok).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelReturnsTheWalletAmountAndShowsTheMessage() throws Exception {
        OrderDetailsActivity activity = openOrder();
        // The order id is read from the activity's own intent because the id placeOrder returned
        // is not kept.
        String orderId = activity.getIntent().getStringExtra("OrderId");

        activity.findViewById(R.id.btn_cancel_order).performClick();
        awaitCalls();
        assertEquals("Order #" + orderId + " cancelled; \u20B9 105.00 returned to your wallet", ShadowToast.getTextOfLatestToast());
        // Logging in again through the API reads the wallet balance the server now holds, 200.00
        // after the refund of 105.00.
        assertEquals("200.00", RetrofitClient.getRetrofit().create(ApiInterface.class)
                .UserLogin(new UserLoginRequest("asha@example.com", "asha123", "k", "t")).execute()
                .body().getData().getUserData().get(0).getWalletAmount());
        // A freshly built history must show the status the server changed to Cancelled.
        assertEquals("Cancelled", text(row(openHistory(), 0), R.id.txt_order_status));

        // A second cancel is refused and its message shown.
        activity.findViewById(R.id.btn_cancel_order).performClick();
        awaitCalls();
        assertEquals("Order #" + orderId + " is already cancelled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void invoiceOpensTheServedInvoice() throws Exception {
        OrderDetailsActivity activity = openOrder();
        String orderId = activity.getIntent().getStringExtra("OrderId");

        activity.findViewById(R.id.btn_invoice).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The invoice URL is opened with a plain HTTP connection, so the stub server must serve
        // it. The page must name both the order and the product.
        HttpURLConnection invoice = (HttpURLConnection) new URL(view.getDataString()).openConnection();
        assertEquals(200, invoice.getResponseCode());
        String page = new String(invoice.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page.contains("Invoice #" + orderId) && page.contains("Cotton Kurta"));
    }
}
