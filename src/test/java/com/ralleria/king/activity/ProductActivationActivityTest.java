/*
 * Tests the product activation list. open saves a logged-in user, builds the activity, and binds
 * the view binding to its content so the list, search box and status spinner can be driven
 * directly. shown waits for the list, lays it out and reads the product names. tapAndChoose taps a
 * row and presses one button of the dialog that opens. categoryList asks the server's category
 * endpoint which products it lists now. The tests cover switching active state, deleting,
 * filtering by text and status, and which users see which products.
 */
package com.ralleria.king.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.king.R;
import com.ralleria.king.StubServerTest;
import com.ralleria.king.api.ApiInterface;
import com.ralleria.king.api.RetrofitClient;
import com.ralleria.king.api.request.ProductFilterRequest;
import com.ralleria.king.api.response.ProductListResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActivityProductActivationBinding;
import app.prefs.UserPrefs;

@RunWith(RobolectricTestRunner.class)
public class ProductActivationActivityTest extends StubServerTest {

    /**
     * Rebound on each open, so after a second open it refers to the newest activity.
     */
    private ActivityProductActivationBinding b;

    private ProductActivationActivity open(String userId) {
        UserPrefs prefs = new UserPrefs(RuntimeEnvironment.getApplication());
        prefs.saveUser(userId, "", "", "", "", "", "", "", "", "", "", "", "", "", "0", "", "", "", "", 0);
        prefs.setLoggedIn(true);
        ProductActivationActivity activity = Robolectric.buildActivity(ProductActivationActivity.class).setup().get();
        awaitCalls();
        // The first child of the content view is the layout root that the binding is bound to.
        b = ActivityProductActivationBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        return activity;
    }

    /** The names shown, once the list (and any filter running on its own thread) has settled. */
    private List<String> shown() throws InterruptedException {
        // Twenty rounds of a 50 ms sleep plus a looper idle give a filter running on another
        // thread about a second to post its result.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        RecyclerView rv = b.rvProductList;
        // Measuring with 0, 0 means unspecified. The tall layout that follows gives every row a
        // view holder, whereas a short layout would leave later positions null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 10000);
        List<String> names = new ArrayList<>();
        // When the list has no adapter, an empty name list is returned.
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
            names.add(((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txt_product_name)).getText().toString());
        }
        return names;
    }

    /**
     * The button is chosen by DialogInterface constant. In the tests, positive toggles active
     * state and negative deletes.
     */
    private void tapAndChoose(int position, int button) {
        b.rvProductList.findViewHolderForAdapterPosition(position).itemView.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        awaitCalls();
    }

    /**
     * Reads names straight from the server's category endpoint instead of the UI, so the tests can
     * see that activation and deletion reached the server.
     */
    private static List<String> categoryList(String categoryId) throws Exception {
        List<String> names = new ArrayList<>();
        ApiInterface api = RetrofitClient.getRetrofit().create(ApiInterface.class);
        for (ProductListResponse.ProductListItem item : api.Get_ProductList_CategoryWise(new ProductFilterRequest("k", categoryId)).execute().body().getData().getProductList()) {
            names.add(item.getPMProductName());
        }
        return names;
    }

    @Test
    public void tapSwitchesActiveThenDeletesAndReloads() throws Exception {
        open("105");
        // User 105 sees all seven products.
        assertEquals(List.of("Cotton Kurta", "Denim Jacket", "Steel Water Bottle", "Ceramic Mug Set", "Wireless Earbuds",
                "Phone Charger", "Silk Saree"), shown());

        // The product at position 5 was not listed in category 3 before. After the positive
        // button, it is toasted as active and category 3 lists it.
        tapAndChoose(5, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Phone Charger is active", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Wireless Earbuds", "Phone Charger"), categoryList("3"));

        // The same button on an active product makes it inactive, so category 1 no longer lists
        // it.
        tapAndChoose(0, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Cotton Kurta is inactive", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Denim Jacket"), categoryList("1"));

        // The negative button deletes the product. The list reloads with six names and category 1
        // is left empty.
        tapAndChoose(1, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Denim Jacket deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(6, shown().size());
        assertEquals(List.of(), categoryList("1"));
    }

    @Test
    public void searchAndStatusFilterTheList() throws Exception {
        open("105");
        b.edtSearch.setText("meena");
        assertEquals(List.of("Denim Jacket", "Ceramic Mug Set", "Phone Charger", "Silk Saree"), shown());

        // Spinner positions 2 and 1 each keep two of the four matches. Clearing the search while
        // position 1 stays selected leaves five.
        b.spProductStatus.setSelection(2);
        assertEquals(List.of("Phone Charger", "Silk Saree"), shown());
        b.spProductStatus.setSelection(1);
        assertEquals(List.of("Denim Jacket", "Ceramic Mug Set"), shown());
        b.edtSearch.setText("");
        assertEquals(5, shown().size());
    }

    @Test
    public void sellerSeesOnlyOwnProductsAndBuyerGetsTheEmptyMessage() throws Exception {
        // Seller 103 sees three products. User 101 gets the no-product toast and an empty list.
        open("103");
        assertEquals(List.of("Cotton Kurta", "Steel Water Bottle", "Wireless Earbuds"), shown());

        open("101");
        assertEquals("No product found", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), shown());
    }
}
