/*
 * Drives the product details screen against the stub server as a logged-in user. Each test opens
 * the screen for a product id and waits for the server calls. It then reads the views through the
 * generated binding. The tests cover price and image display, the share link, adding to the cart
 * across two separate screens, and an inactive product. Cart quantity is checked both in the
 * toolbar and in UserPrefs, so later screens in a test depend on the adds made earlier in that
 * same test.
 */
package com.ralleria.king.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralleria.king.R;
import com.ralleria.king.StubServerTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.binding.ActivityProductDetailsBinding;
import app.prefs.UserPrefs;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailsActivityTest extends StubServerTest {

    /**
     * Preferences of the logged-in user, read back to check the cart quantity the screen stores.
     */
    private UserPrefs prefs;

    @Before
    public void logIn() {
        // Logs in before each test through the cart test's helper and keeps its preferences for
        // the cart-quantity checks.
        prefs = CartActivityTest.logInAsha();
    }

    private ProductDetailsActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class)
                .putExtra("ProductId", id).putExtra("ProductName", "Cotton Kurta");
        // setup() takes the activity through create, start and resume, so the product request is
        // already sent. awaitCalls runs before returning so the caller reads views that reflect
        // the answer.
        ProductDetailsActivity activity = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        awaitCalls();
        return activity;
    }

    private static ActivityProductDetailsBinding binding(ProductDetailsActivity a) {
        // The layout's root is the first child of the content frame, so binding it gives typed
        // access to the same views the activity shows.
        return ActivityProductDetailsBinding.bind(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void detailsShowPricesAndImagesThatZoom() {
        ProductDetailsActivity activity = open("201");
        ActivityProductDetailsBinding b = binding(activity);

        assertEquals("Cotton Kurta", b.toolbar.txtToolbarTitle.getText().toString());
        assertEquals("Cotton Kurta", b.txtProductName.getText().toString());
        // Worked number: the strike price 699.00 minus the final price 525.00 gives the 174.0
        // shown as the discount.
        assertEquals("\u20B9 525.00", b.txtProductFinalPrice.getText().toString());
        assertEquals("\u20B9 699.00", b.txtStrikePrice.getText().toString());
        assertEquals("\u20B9 174.0 OFF", b.txtDiscount.getText().toString());
        // Two images give two pages and one indicator dot for each page.
        assertEquals(2, b.viewPager.getAdapter().getCount());
        assertEquals(2, b.pagerDots.getChildCount());

        // Tapping a page opens a dialog that holds the zoomed image view.
        b.viewPager.getChildAt(0).performClick();
        android.app.Dialog zoom = ShadowDialog.getLatestDialog();
        assertTrue(zoom.isShowing());
        assertNotNull(zoom.findViewById(R.id.img_document));
    }

    @Test
    public void shareSendsTheProductLink() {
        ProductDetailsActivity activity = open("201");
        binding(activity).rlShare.performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text ends with the product id as an id query parameter, the same form the
        // splash screen reads from an incoming link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=201"));
    }

    @Test
    public void addToCartAddsOneMoreAndTheToolbarOpensTheCart() {
        ActivityProductDetailsBinding first = binding(open("201"));
        first.btnAddToCart.performClick();
        awaitCalls();
        // The first add and later adds give different toasts, and the toolbar count goes from 1 to
        // 2.
        assertEquals("Product added to cart", ShadowToast.getTextOfLatestToast());
        assertEquals("1", first.toolbar.txtQuantity.getText().toString());
        first.btnAddToCart.performClick();
        awaitCalls();
        assertEquals("Cart updated", ShadowToast.getTextOfLatestToast());
        assertEquals("2", first.toolbar.txtQuantity.getText().toString());

        // A screen opened anew learns the product's quantity from the cart.
        ProductDetailsActivity activity = open("201");
        ActivityProductDetailsBinding b = binding(activity);
        b.btnAddToCart.performClick();
        awaitCalls();
        // Starting from the 2 the cart already holds, one more tap gives 3, and the stored cart
        // quantity agrees.
        assertEquals("3", b.toolbar.txtQuantity.getText().toString());
        assertEquals(3, prefs.getCartQuantity());

        // The toolbar cart opens the cart screen. The started intent is then built into a real
        // activity to check that the cart is not empty and shows quantity 3.
        b.toolbar.rlCart.performClick();
        Intent cart = shadowOf(activity).getNextStartedActivity();
        assertEquals(CartActivity.class.getName(), cart.getComponent().getClassName());
        CartActivity cartActivity = Robolectric.buildActivity(CartActivity.class, cart).setup().get();
        awaitCalls();
        assertEquals(View.GONE, cartActivity.findViewById(R.id.txt_empty_Cart).getVisibility());
        assertEquals("3", ((TextView) cartActivity.findViewById(R.id.txt_quantity)).getText().toString());
    }

    @Test
    public void inactiveProductStaysBlankAndCannotBeAdded() {
        ProductDetailsActivity activity = open("206");
        ActivityProductDetailsBinding b = binding(activity);
        // Product 206 is inactive, so no details are filled in.
        assertEquals("", b.txtProductName.getText().toString());

        b.btnAddToCart.performClick();
        awaitCalls();
        assertEquals("This product is not available", ShadowToast.getTextOfLatestToast());
        // The refused add leaves the stored cart quantity at zero.
        assertEquals(0, prefs.getCartQuantity());
    }
}
