/*
 * Exercises the product list screen in its three modes, chosen by the IsFrom extra: 1 lists a
 * category, 2 lists a seller and 3 searches by text. Each test builds the launch intent, waits for
 * the server calls, then reads product names row by row from the list. Inactive products are left
 * out of the listings, and an empty answer leaves the list without an adapter.
 */
package com.ralleria.king.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.king.R;
import com.ralleria.king.StubServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProductSearchListActivityTest extends StubServerTest {

    /**
     * Extras come as alternating key and value pairs, so their count must be even or extras[i + 1]
     * runs past the end of the array.
     */
    private ProductSearchListActivity launch(String isFrom, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductSearchListActivity.class);
        intent.putExtra("IsFrom", isFrom);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        ProductSearchListActivity activity = Robolectric.buildActivity(ProductSearchListActivity.class, intent).setup().get();
        awaitCalls();
        return activity;
    }

    private static List<String> names(ProductSearchListActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_product_list);
        List<String> names = new ArrayList<>();
        // Reads the name from each row's view holder by adapter position, keeping the list's
        // order.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txt_product_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void categoryListsItsActiveProductsAndATapOpensDetails() {
        ProductSearchListActivity activity = launch("1", "CategoryId", "2", "CategoryName", "Home & Kitchen");
        assertEquals("Home & Kitchen", ((TextView) activity.findViewById(R.id.txt_toolbar_title)).getText().toString());
        // Only these two active products of category 2 are listed, in this order.
        assertEquals(List.of("Steel Water Bottle", "Ceramic Mug Set"), names(activity));

        RecyclerView list = activity.findViewById(R.id.rv_product_list);
        // Tapping the second row passes that product's id and name on to the details screen, which
        // reads the same two extras.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("204", next.getStringExtra("ProductId"));
        assertEquals("Ceramic Mug Set", next.getStringExtra("ProductName"));
    }

    @Test
    public void sellerListsOnlyItsActiveProducts() {
        ProductSearchListActivity activity = launch("2", "SellerId", "104", "SellerName", "Meena Handlooms");
        assertEquals("Meena Handlooms", ((TextView) activity.findViewById(R.id.txt_toolbar_title)).getText().toString());
        assertEquals(List.of("Denim Jacket", "Ceramic Mug Set"), names(activity));
    }

    @Test
    public void searchMatchesNamesInAnyCase() {
        // The query BOTTLE matches a name written in a different case, so the match ignores case.
        assertEquals(List.of("Steel Water Bottle"), names(launch("3", "SearchText", "BOTTLE")));
    }

    @Test
    public void anEmptyAnswerSaysSo() {
        // Phone Charger is inactive, so the search finds nothing.
        assertNull(((RecyclerView) launch("3", "SearchText", "charger").findViewById(R.id.rv_product_list)).getAdapter());
        // Finding nothing leaves the adapter unset and shows a toast instead.
        assertEquals("No product found", ShadowToast.getTextOfLatestToast());
    }
}
