/*
 * Exercises the home screen for a logged-in user. prefs saves the session, and launch builds the
 * activity, waits for the server replies and settles the drawer. Each test then clicks views and
 * checks the intent the activity started. Covered areas are the slider pages and their dots,
 * products grouped by category, the seller row, the search box, the cart badge and menu, every
 * drawer entry including logout and exit, and the toasts for a failed request or no network. The
 * IsFrom extra sent to ProductSearchListActivity depends on the entry point: "1" from a category's
 * see-all, "2" from a seller, "3" from search.
 */
package com.ralleria.king.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralleria.king.R;
import com.ralleria.king.StubServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import app.prefs.UserPrefs;

@RunWith(RobolectricTestRunner.class)
public class MainActivityV2Test extends StubServerTest {

    /**
     * Saves user 101 and marks the session logged in. Tests that need a cart count set it on the
     * returned prefs before calling launch.
     */
    private UserPrefs prefs() {
        UserPrefs prefs = new UserPrefs(RuntimeEnvironment.getApplication());
        prefs.saveUser("101", "Asha", "Patel", "", "asha@example.com", "", "", "", "", "", "", "1", "", "", "200", "RK101", "asha123", "", "", 1);
        prefs.setLoggedIn(true);
        return prefs;
    }

    /**
     * Waits for the server calls so the lists are filled, then settles the drawer so that no slide
     * is still running when a test starts clicking.
     */
    private MainActivityV2 launch() {
        MainActivityV2 activity = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        awaitCalls();
        settle(activity.findViewById(R.id.drawer_layout));
        return activity;
    }

    /** Lets layout passes and the drawer's slide (which runs from computeScroll, not drawn here) finish. */
    private static void settle(DrawerLayout drawer) {
        // Four rounds of 500 ms give the looper two seconds in all, each round followed by one
        // manual scroll step.
        for (int i = 0; i < 4; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
            drawer.computeScroll();
        }
    }

    /**
     * The parent can be the decor view or a category row, since each category row holds its own
     * product list. findViewHolderForAdapterPosition returns null for a row that is not laid out,
     * and the call below would then throw.
     */
    private static View row(View activityOrRow, int recyclerId, int position) {
        RecyclerView list = activityOrRow.findViewById(recyclerId);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns null when the click started nothing. The tests use this to show that the menu button
     * and a search with no text open no screen.
     */
    private static Intent click(MainActivityV2 activity, View view) {
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void sliderPagesWithDotsOpenTheirSellersProducts() {
        prefs();
        MainActivityV2 activity = launch();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Two slider pages, with exactly one dot per page.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.pager_dots)).getChildCount());

        Set<String> sellers = new HashSet<>();
        // Loops over pager children, not adapter positions, so only pages the ViewPager has
        // created get clicked; with two pages both exist. A set is used because child order need
        // not match page order.
        for (int i = 0; i < pager.getChildCount(); i++) {
            Intent next = click(activity, pager.getChildAt(i));
            assertEquals(ProductSearchListActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("2", next.getStringExtra("IsFrom"));
            sellers.add(next.getStringExtra("SellerId") + " " + next.getStringExtra("SellerName"));
        }
        assertEquals(Set.of("103 Sunrise Traders", "104 Meena Handlooms"), sellers);
    }

    @Test
    public void productsAreGroupedByCategoryAndOpen() {
        prefs();
        MainActivityV2 activity = launch();
        RecyclerView groups = activity.findViewById(R.id.rv_category);
        // Books has no active product, so three groups in category order.
        assertEquals(3, groups.getAdapter().getItemCount());
        // Row 0 is Clothing and row 1 is Home & Kitchen, so the groups follow category order.
        View clothing = row(activity.getWindow().getDecorView(), R.id.rv_category, 0);
        assertEquals("Clothing", ((TextView) clothing.findViewById(R.id.txt_category_name)).getText().toString());
        assertEquals(2, ((RecyclerView) clothing.findViewById(R.id.rv_product_list)).getAdapter().getItemCount());

        // Position 1 in the first group's list is product 202. The click goes to
        // ll_product_details inside the row, not to the row itself.
        Intent details = click(activity, row(clothing, R.id.rv_product_list, 1).findViewById(R.id.ll_product_details));
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("202", details.getStringExtra("ProductId"));
        assertEquals("Denim Jacket", details.getStringExtra("ProductName"));

        // See all on the second group sends IsFrom "1" with that group's category id "2" and its
        // name.
        Intent seeAll = click(activity, row(activity.getWindow().getDecorView(), R.id.rv_category, 1).findViewById(R.id.tvSeeAll));
        assertEquals(ProductSearchListActivity.class.getName(), seeAll.getComponent().getClassName());
        assertEquals("1", seeAll.getStringExtra("IsFrom"));
        assertEquals("2", seeAll.getStringExtra("CategoryId"));
        assertEquals("Home & Kitchen", seeAll.getStringExtra("CategoryName"));
    }

    @Test
    public void trustedSellersOpenTheirProductsAndSeeAllOpensSellerList() {
        prefs();
        MainActivityV2 activity = launch();
        // The second row of the seller list is seller 104. Clicking the whole row opens that
        // seller's products with IsFrom "2".
        View meena = row(activity.getWindow().getDecorView(), R.id.rv_trusted_seller, 1);
        assertEquals("Meena Handlooms", ((TextView) meena.findViewById(R.id.txt_seller_name)).getText().toString());

        Intent next = click(activity, meena);
        assertEquals(ProductSearchListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("IsFrom"));
        assertEquals("104", next.getStringExtra("SellerId"));
        assertEquals("Meena Handlooms", next.getStringExtra("SellerName"));

        assertEquals(SellerListActivity.class.getName(),
                click(activity, activity.findViewById(R.id.tvSeeAllSeller)).getComponent().getClassName());
    }

    @Test
    public void searchNeedsTextThenOpensTheSearchList() {
        prefs();
        MainActivityV2 activity = launch();
        EditText search = activity.findViewById(R.id.edt_search);

        // With an empty box no activity starts and an error is set on the field instead.
        assertNull(click(activity, activity.findViewById(R.id.iv_search)));
        assertEquals("Enter Product Name", search.getError().toString());

        // Leading and trailing spaces are trimmed, so " mug " arrives as "mug" in SearchText.
        search.setText(" mug ");
        Intent next = click(activity, activity.findViewById(R.id.iv_search));
        assertEquals(ProductSearchListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("IsFrom"));
        assertEquals("mug", next.getStringExtra("SearchText"));

        // The keyboard's search action leads to the same search with the same trimmed text.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("mug", shadowOf(activity).getNextStartedActivity().getStringExtra("SearchText"));
    }

    @Test
    public void appBarShowsCartCountOpensCartAndMenuOpensDrawer() {
        // The cart count is saved before launch so that the badge shows it once the screen is up.
        prefs().setCartQuantity(3);
        MainActivityV2 activity = launch();
        assertEquals("3", ((TextView) activity.findViewById(R.id.txt_quantity)).getText().toString());
        assertEquals(CartActivity.class.getName(),
                click(activity, activity.findViewById(R.id.rl_cart)).getComponent().getClassName());

        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The menu button starts no activity but opens the drawer. The drawer only reports open
        // after settle lets the slide finish.
        assertNull(click(activity, activity.findViewById(R.id.img_menu)));
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // Home starts nothing and closes the drawer.
        activity.findViewById(R.id.rl_home).performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerShowsTheUserAndEveryItemDoesItsJob() {
        UserPrefs prefs = prefs();
        prefs.setCartQuantity(1);
        MainActivityV2 activity = launch();
        assertEquals("Asha Patel", ((TextView) activity.findViewById(R.id.txt_user_name)).getText().toString());
        assertEquals("Version 1.0", ((TextView) activity.findViewById(R.id.txt_version_name)).getText().toString());

        // Each pair is a drawer entry and the activity it must start. Both rl_my_product and
        // rl_product_activation lead to ProductActivationActivity.
        Object[][] items = {
                {R.id.rl_profile, BuyerProfileActivity.class}, {R.id.rl_wallet, WalletActivity.class},
                {R.id.rl_withdraw_request, PaymentWithdrawRequestActivity.class},
                {R.id.rl_withdraw_request_list, WithDrawRequestListActivity.class},
                {R.id.rl_add_product, AddProductActivity.class}, {R.id.rl_my_product, ProductActivationActivity.class},
                {R.id.rl_product_activation, ProductActivationActivity.class},
                {R.id.rl_order_history, OrderHistoryActivity.class}, {R.id.rl_query_list, QueryListActivity.class},
                {R.id.rl_contact_us, ContactUsActivity.class}, {R.id.rl_refer_earn, ReferEarnActivity.class},
                {R.id.rl_change_password, ChangePasswordActivity.class}};
        for (Object[] item : items) {
            Intent next = click(activity, activity.findViewById((Integer) item[0]));
            assertEquals(((Class<?>) item[1]).getName(), next.getComponent().getClassName());
        }
        // These two entries open an http or https link with ACTION_VIEW instead of starting a
        // screen of the app.
        for (int link : new int[] {R.id.rl_contact_us_whatsapp, R.id.rl_privacy_policy}) {
            Intent next = click(activity, activity.findViewById(link));
            assertEquals(Intent.ACTION_VIEW, next.getAction());
            assertTrue(next.getData().getScheme().startsWith("http"));
        }

        // Logout clears the logged-in flag and the cart count, goes back to the login type choice,
        // and finishes the home screen.
        Intent logout = click(activity, activity.findViewById(R.id.rl_logout));
        assertEquals(LoginTypeSelectionActivity.class.getName(), logout.getComponent().getClassName());
        assertFalse(prefs.isLoggedIn());
        assertEquals(0, prefs.getCartQuantity());
        assertTrue(activity.isFinishing());

        // A new instance is needed because the first one is finishing. The exit entry finishes
        // this one.
        MainActivityV2 second = launch();
        second.findViewById(R.id.ll_exit).performClick();
        assertTrue(second.isFinishing());
    }

    @Test
    public void failuresAreToldAndNothingIsShown() {
        prefs();
        // With the server stopped, the home calls fail. The generic error is toasted and the
        // category list never gets an adapter.
        server.stop();
        MainActivityV2 activity = launch();
        assertEquals("Oops request can't process , try again !!!", ShadowToast.getTextOfLatestToast());
        assertNull(((RecyclerView) activity.findViewById(R.id.rv_category)).getAdapter());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network stands for offline. The offline toast must be the latest one after
        // this launch.
        shadowOf(cm).setActiveNetworkInfo(null);
        launch();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
    }
}
