/*
 * Tests the order history list and holds static helpers that OrderDetailsActivityTest also uses.
 * session saves a logged-in user. placeOrder creates a confirmed cash-on-delivery order through
 * three server calls. openHistory builds the activity and waits for its request, row lays the list
 * out and returns one row, and text reads a TextView. The tests check a placed order's row and the
 * extras passed on tap, the empty message when the user has only an open cart, and that the list
 * stays empty when offline.
 */
package com.ralleria.king.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.king.R;
import com.ralleria.king.StubServerTest;
import com.ralleria.king.api.ApiInterface;
import com.ralleria.king.api.RetrofitClient;
import com.ralleria.king.api.request.AddToCartRequest;
import com.ralleria.king.api.request.ChangePaymentTypeRequest;
import com.ralleria.king.api.request.ConformOrderRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.prefs.UserPrefs;

@RunWith(RobolectricTestRunner.class)
public class OrderHistoryActivityTest extends StubServerTest {

    /**
     * Name and contact fields are saved empty. The name, mobile and address later seen in the
     * details intent therefore come from the server's order data, not from these prefs.
     */
    static void session(String userId) {
        UserPrefs prefs = new UserPrefs(RuntimeEnvironment.getApplication());
        prefs.saveUser(userId, "", "", "", "", "", "", "", "", "", "", "1", "", "", "0", "", "", "", "", 1);
        prefs.setLoggedIn(true);
    }

    /** Places a cash-on-delivery order through the server's own endpoints and returns its id. */
    static String placeOrder(String userId, String productId, int qty) throws Exception {
        ApiInterface api = RetrofitClient.getRetrofit().create(ApiInterface.class);
        // Adding to the cart creates the order, and its id is read from the first cart item in the
        // reply.
        String orderId = String.valueOf(api.AddToCart(new AddToCartRequest("k", userId, productId, "" + qty))
                .execute().body().getData().getCartList().get(0).getOrderId());
        // The payment type is set to COD before confirming; this call's reply is not checked.
        api.ChangePaymentType(new ChangePaymentTypeRequest("k", userId, orderId, "COD", "", "")).execute();
        // The confirm call must answer status 1, otherwise the helper fails right here, before any
        // test uses the order.
        assertEquals(Integer.valueOf(1), api.ConformOrder(new ConformOrderRequest("k", userId, orderId,
                "12 Lake View Road", "301", "1", "380001", "", "", "", "9876500001")).execute().body().getStatus());
        return orderId;
    }

    static OrderHistoryActivity openHistory() {
        OrderHistoryActivity activity = Robolectric.buildActivity(OrderHistoryActivity.class).setup().get();
        awaitCalls();
        return activity;
    }

    static View row(OrderHistoryActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rv_Order_list);
        // The list is measured and laid out by hand at 1000 by 2000 pixels so its view holders
        // exist. Without this, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void listsPlacedOrdersAndTapOpensDetails() throws Exception {
        session("101");
        String orderId = placeOrder("101", "201", 2);
        OrderHistoryActivity activity = openHistory();

        // The empty message is hidden once there is an order.
        assertEquals(View.GONE, activity.findViewById(R.id.txt_order_found).getVisibility());
        View row = row(activity, 0);
        assertEquals("Cotton Kurta", text(row, R.id.txt_product_name));
        assertEquals("Qty - 2", text(row, R.id.txt_quantity));
        assertEquals("\u20B9 1170.0", text(row, R.id.txt_order_total_price));
        assertEquals("Confirm", text(row, R.id.txt_order_status));

        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderId, next.getStringExtra("OrderId"));
        assertEquals("Asha Patel", next.getStringExtra("CustomerName"));
        assertEquals("9876500001", next.getStringExtra("MobileNo"));
        assertEquals("12 Lake View Road, Ahmedabad, Gujarat - 380001", next.getStringExtra("Address"));
        assertEquals("Cotton Kurta", next.getStringExtra("ProductName"));
        assertEquals("105.00", next.getStringExtra("WalletAmount"));
        assertEquals("1170.0", next.getStringExtra("PayableAmount"));
        // The invoice URL points at the stub server on loopback, with the order id as the last
        // path segment.
        assertEquals("http://127.0.0.1:" + server.port() + "/invoice/" + orderId, next.getStringExtra("InvURL"));
    }

    @Test
    public void noPlacedOrderShowsOrderFound() throws Exception {
        session("102");
        // An open cart is not an order.
        RetrofitClient.getRetrofit().create(ApiInterface.class)
                .AddToCart(new AddToCartRequest("k", "102", "203", "1")).execute();
        OrderHistoryActivity activity = openHistory();

        // The two views swap: the message is visible and the list is gone.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_order_found).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rv_Order_list).getVisibility());
    }

    @Test
    public void offlineAsksNothing() {
        session("101");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network simulates offline. The toast reports it and the list is left
        // without an adapter.
        shadowOf(cm).setActiveNetworkInfo(null);
        OrderHistoryActivity activity = openHistory();

        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ((RecyclerView) activity.findViewById(R.id.rv_Order_list)).getAdapter());
    }
}
