/*
 * Opens the seller list against the stub server, checks that it holds two sellers with the
 * expected first name, and taps the first row. The tap must start the product list in seller mode
 * (IsFrom 2), passing the seller's id and name as the extras that screen reads.
 */
package com.ralleria.king.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.king.R;
import com.ralleria.king.StubServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SellerListActivityTest extends StubServerTest {

    @Test
    public void listsSellersAndATapOpensTheirProducts() {
        SellerListActivity activity = Robolectric.buildActivity(SellerListActivity.class).setup().get();
        awaitCalls();
        RecyclerView list = activity.findViewById(R.id.rvSellerList);
        // Row 0 is seller 103, the id checked in the started intent below.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Sunrise Traders", ((TextView) first.findViewById(R.id.txt_seller_name)).getText().toString());

        first.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductSearchListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("IsFrom"));
        assertEquals("103", next.getStringExtra("SellerId"));
        assertEquals("Sunrise Traders", next.getStringExtra("SellerName"));
    }
}
