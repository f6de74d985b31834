/*
 * Checks that the buyer and seller buttons both start BuyerLoginActivity and differ only in the
 * UserType extra: "1" for buyer and "2" for seller.
 */
package com.ralleria.king.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralleria.king.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTypeSelectionActivityTest {

    @Test
    public void buyerAndSellerOpenLoginWithTheirUserType() {
        LoginTypeSelectionActivity activity = Robolectric.buildActivity(LoginTypeSelectionActivity.class).setup().get();

        activity.findViewById(R.id.btn_buyer).performClick();
        // getNextStartedActivity removes the intent it returns. The seller click below is
        // therefore read fresh instead of returning the buyer intent a second time.
        Intent buyer = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyerLoginActivity.class.getName(), buyer.getComponent().getClassName());
        assertEquals("1", buyer.getStringExtra("UserType"));

        activity.findViewById(R.id.btn_seller).performClick();
        Intent seller = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyerLoginActivity.class.getName(), seller.getComponent().getClassName());
        assertEquals("2", seller.getStringExtra("UserType"));
    }
}
