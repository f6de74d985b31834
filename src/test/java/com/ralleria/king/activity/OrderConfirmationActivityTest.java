/*
 * Checks the two exits of the order confirmation screen. My orders opens the order history. Shop
 * more starts the home screen in a new, cleared task and finishes this screen.
 */
package com.ralleria.king.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralleria.king.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderConfirmationActivityTest {

    @Test
    public void myOrdersOpensHistoryAndShopMoreStartsMainAfresh() {
        OrderConfirmationActivity activity = Robolectric.buildActivity(OrderConfirmationActivity.class).setup().get();

        activity.findViewById(R.id.txt_my_order).performClick();
        assertEquals(OrderHistoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.btn_shop_more).performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivityV2.class.getName(), main.getComponent().getClassName());
        // The flags are compared exactly, so any extra flag on the intent fails the test.
        // Together, these two flags leave the home screen as the only activity in its task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        assertTrue(activity.isFinishing());
    }
}
