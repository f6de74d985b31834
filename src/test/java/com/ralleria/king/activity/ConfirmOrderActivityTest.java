/*
 * Robolectric tests for the order confirmation screen, always reached the way a user reaches it.
 * The test logs in, puts one product in the server's cart, opens the cart and clicks Buy, then
 * opens this screen with the intent Buy started. Each test reads the screen through its generated
 * binding. It checks the amounts shown, how the payment type and a picked state change shipping,
 * the field checks before ordering, and that a prepaid order without payment is not placed.
 */
package com.ralleria.king.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralleria.king.R;
import com.ralleria.king.StubServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.binding.ConfirmOrderBinding;
import app.prefs.UserPrefs;

@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderActivityTest extends StubServerTest {

    /**
     * Set by openFromCart and read by the tests after the order.
     */
    private UserPrefs prefs;
    /**
     * Replaced on every buy, so later clicks go to the screen opened most recently.
     */
    private ConfirmOrderActivity activity;

    /** Logs in as Asha (COD allowed) or Ravi (no COD), fills the cart and opens this screen from the cart's Buy. */
    private ConfirmOrderBinding openFromCart(boolean asha) throws Exception {
        // Saves Asha first and, for Ravi, saves his record over hers; his last value is 0 where
        // hers is 1.
        prefs = CartActivityTest.logInAsha();
        if (!asha) {
            prefs.saveUser("102", "Ravi", "Kumar", "9876500002", "ravi@example.com", "", "1", "4 Marine Drive", "400020",
                    "2", "303", "1", "Maharashtra", "Mumbai", "0.00", "RK102", "ravi123", "", "", 0);
        }
        // Uses the id now saved, so the product goes into the cart of whoever is logged in.
        CartActivityTest.addToCart(prefs.getUserId(), "201", "1");
        return buy();
    }

    /** Opens this screen from the cart's Buy. */
    private ConfirmOrderBinding buy() {
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        awaitCalls();
        cart.findViewById(R.id.btn_Buy).performClick();
        // The cart's Buy intent carries the totals this screen shows, so the amounts come from the
        // cart and not from the test.
        Intent buy = shadowOf(cart).getNextStartedActivity();
        activity = Robolectric.buildActivity(ConfirmOrderActivity.class, buy).setup().get();
        awaitCalls();
        return ConfirmOrderBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    @Test
    public void showsCartTotalsAndPlacesACashOnDeliveryOrder() throws Exception {
        ConfirmOrderBinding b = openFromCart(true);
        // One unit of 201 gives 500 + 25 GST + 40 shipping = 565, and the wallet's 52.5 off leaves
        // 512.5.
        assertEquals("\u20B9 500.0", text(b.totalBasefare));
        assertEquals("\u20B9 25.0", text(b.gst));
        assertEquals("\u20B9 40.0", text(b.shippingCharge));
        assertEquals("\u20B9 -52.5", text(b.walletAmount));
        assertEquals("\u20B9 512.5", text(b.payableAmount));
        assertEquals("12 Lake View Road", text(b.address));
        assertEquals("Gujarat", text(b.state));
        assertEquals("9876500001", text(b.mobileNumber));
        assertEquals(View.VISIBLE, b.paymentTypeGroup.getVisibility());

        // Cash on delivery raises shipping from 40 to 80, and payable by the same 40, to 552.5.
        activity.findViewById(R.id.rb_cod).performClick();
        awaitCalls();
        assertEquals("\u20B9 80.0", text(b.shippingCharge));
        assertEquals("\u20B9 552.5", text(b.payableAmount));

        // Reopened, the screen shows prepaid and asks for it: without a payment reference nothing is placed.
        b = buy();
        // The COD choice was not kept: the reopened screen is prepaid again with the first
        // amounts.
        assertTrue(b.prepaidRadio.isChecked());
        assertEquals("\u20B9 40.0", text(b.shippingCharge));
        assertEquals("\u20B9 512.5", text(b.payableAmount));
        b.payNowButton.performClick();
        awaitCalls();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Paying prepaid without a payment reference shows the server's refusal and starts
        // nothing.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Payment not received"));

        activity.findViewById(R.id.rb_cod).performClick();
        awaitCalls();
        b.payNowButton.performClick();
        awaitCalls();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderConfirmationActivity.class.getName(), next.getComponent().getClassName());
        // A placed order empties the saved cart count, and a newly opened cart finds the server's
        // cart empty too.
        assertEquals(0, prefs.getCartQuantity());
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        awaitCalls();
        assertEquals(View.VISIBLE, cart.findViewById(R.id.txt_empty_Cart).getVisibility());
    }

    @Test
    public void fieldsAreCheckedAndAStateChangeAsksForNewAmounts() throws Exception {
        ConfirmOrderBinding b = openFromCart(true);
        // An address of only a space counts as empty.
        b.address.setText(" ");
        b.payNowButton.performClick();
        assertEquals("Enter Address", b.address.getError());

        b.address.setText("7 Hill Road");
        // A five-digit mobile number is refused before any dialog is shown.
        b.mobileNumber.setText("98765");
        b.payNowButton.performClick();
        assertEquals("Enter Valid Mobile Number", b.mobileNumber.getError());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Maharashtra adds its delivery charge of 30 and clears the city until one is picked.
        b.mobileNumber.setText("9876500001");
        b.state.setText("Maharashtra");
        b.state.getOnItemClickListener().onItemClick(null, null, 1, 1);
        awaitCalls();
        // Shipping goes from 40 to 70, the 30 added for Maharashtra.
        assertEquals("\u20B9 70.0", text(b.shippingCharge));
        b.payNowButton.performClick();
        assertEquals("Select City", b.city.getError());
        b.city.setText("Pune");
        b.city.getOnItemClickListener().onItemClick(null, null, 1, 1);
        awaitCalls();
        // Edited without a pick, the city is asked for again.
        b.city.setText("Mumbai");
        b.payNowButton.performClick();
        awaitCalls();
        // The city was typed and not picked, so the check stops the order before any dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        b.city.setText("Pune");
        b.payNowButton.performClick();
        awaitCalls();
        // Still prepaid, and with no payment gateway the server keeps the order unpaid.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Payment not received"));
    }

    @Test
    public void noCashOnDeliveryWithoutIsAllowCod() throws Exception {
        ConfirmOrderBinding b = openFromCart(false);
        assertEquals(View.GONE, b.paymentTypeGroup.getVisibility());
        // Ravi's saved state is Maharashtra, and shipping is 40 + 30 = 70 as in the state-change
        // test; with no COD the payment choice is hidden.
        assertEquals("\u20B9 70.0", text(b.shippingCharge));
    }
}
