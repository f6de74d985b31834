/*
 * Robolectric tests for the cart screen of a saved buyer session. Cart lines are put on the server
 * with the add-to-cart API before the screen opens, and the screen is read through its generated
 * binding. The tests check the listed rows and totals, the extras Buy passes to the confirm
 * screen, and that plus, minus and delete change both the screen and the server's cart. Reopening
 * the screen after an edit shows what the server now holds.
 */
package com.ralleria.king.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralleria.king.R;
import com.ralleria.king.StubServerTest;
import com.ralleria.king.api.ApiInterface;
import com.ralleria.king.api.RetrofitClient;
import com.ralleria.king.api.request.AddToCartRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.binding.CartBinding;
import app.prefs.UserPrefs;

@RunWith(RobolectricTestRunner.class)
public class CartActivityTest extends StubServerTest {

    /** Asha's session (COD allowed, wallet 200), as her login saves it. */
    static UserPrefs logInAsha() {
        // Saves the user without calling setLoggedIn, and returns the prefs so callers can read
        // the id or save another user over it.
        UserPrefs prefs = new UserPrefs(RuntimeEnvironment.getApplication());
        prefs.saveUser("101", "Asha", "Patel", "9876500001", "asha@example.com", "", "0", "12 Lake View Road", "380001",
                "1", "301", "1", "Gujarat", "Ahmedabad", "200.00", "RK101", "asha123", "", "", 1);
        return prefs;
    }

    @Before
    public void logIn() {
        logInAsha();
    }

    /** Fills a user's cart on the server, as the product screen does. */
    static void addToCart(String userId, String productId, String qty) throws Exception {
        // execute() runs the call synchronously, so the line is on the server before the helper
        // returns.
        RetrofitClient.getRetrofit().create(ApiInterface.class)
                .AddToCart(new AddToCartRequest("API_KEY_PLACEHOLDER", userId, productId, qty)).execute();
    }

    private static CartBinding open() {
        CartActivity activity = Robolectric.buildActivity(CartActivity.class).setup().get();
        awaitCalls();
        // Binds the content view's root to reach the cart's views through the binding's fields.
        return CartBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * row is the RecyclerView child index, which matches the adapter position only while every row
     * is laid out.
     */
    private static void tap(CartBinding b, int row, int id) {
        b.rvCartList.getChildAt(row).findViewById(id).performClick();
        awaitCalls();
    }

    @Test
    public void cartShowsRowsAndTotalsAndBuyPassesThem() throws Exception {
        addToCart("101", "201", "2");
        addToCart("101", "203", "1");
        CartBinding b = open();

        assertEquals(2, b.rvCartList.getAdapter().getItemCount());
        assertEquals("Sunrise Traders", ((TextView) b.rvCartList.getChildAt(0).findViewById(R.id.txt_seller_name)).getText().toString());
        // The toolbar count adds the line quantities, here 2 + 1 = 3.
        assertEquals("3", b.toolbar.txtQuantity.getText().toString());
        // Product 201 at 500 each and 203 at 250 give a base of 2 × 500 + 250 = 1250; the delete
        // below leaves 250.
        assertEquals("\u20B9 1250.0", b.txtTotalBaseFare.getText().toString());
        assertEquals("\u20B9 95.0", b.txtGst.getText().toString());
        assertEquals("\u20B9 -164.0", b.txtWalletAmount.getText().toString());
        // Payable is 1250 + 95 GST + 110 shipping = 1455; the wallet line shows the 164 taken off
        // it.
        assertEquals("\u20B9 1455.0", b.txtPayableAmount.getText().toString());

        b.btnBuy.performClick();
        // The start is read from the application's shadow rather than the activity's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1250.0", next.getStringExtra("TotalBaseFare"));
        assertEquals("95.0", next.getStringExtra("TotalGST"));
        assertEquals("110.0", next.getStringExtra("ShippingCharge"));
        assertEquals("5001", next.getStringExtra("OrderId"));
        assertEquals(1455.0, next.getDoubleExtra("TotalPayableAmount", 0), 0.001);
        // TotalPayment is payable less wallet: 1455 − 164 = 1291.
        assertEquals(1291.0, next.getDoubleExtra("TotalPayment", 0), 0.001);
        assertEquals(164.0, next.getDoubleExtra("WalletAmountToUse", 0), 0.001);
    }

    @Test
    public void emptyCartShowsItsText() {
        CartBinding b = open();
        assertEquals(View.VISIBLE, b.txtEmptyCart.getVisibility());
        assertEquals(View.GONE, b.llTotalContainer.getVisibility());
    }

    @Test
    public void plusMinusAndDeleteChangeTheServersCart() throws Exception {
        addToCart("101", "201", "2");
        addToCart("101", "203", "1");
        CartBinding b = open();

        // Plus raises the first line from 2 to 3 and the toolbar count from 3 to 4.
        tap(b, 0, R.id.txt_plus);
        assertEquals("Cart updated", ShadowToast.getTextOfLatestToast());
        assertEquals("4", b.toolbar.txtQuantity.getText().toString());
        assertEquals("3", ((TextView) b.rvCartList.getChildAt(0).findViewById(R.id.txt_quantity)).getText().toString());

        tap(b, 0, R.id.txt_minus);
        assertEquals("3", b.toolbar.txtQuantity.getText().toString());

        // Deleting the first line leaves product 203 alone, so the base falls to 250.
        tap(b, 0, R.id.img_delete);
        assertEquals("Product removed from cart", ShadowToast.getTextOfLatestToast());
        assertEquals(1, b.rvCartList.getAdapter().getItemCount());
        assertEquals("\u20B9 250.0", b.txtTotalBaseFare.getText().toString());

        // Minus on a single unit takes the last line out: the cart is empty, here and on the server.
        tap(b, 0, R.id.txt_minus);
        assertEquals(View.VISIBLE, b.txtEmptyCart.getVisibility());
        assertEquals("0", b.toolbar.txtQuantity.getText().toString());
        // A freshly opened cart is also empty, so the minus removed the line on the server too.
        assertEquals(View.VISIBLE, open().txtEmptyCart.getVisibility());
    }
}
