/*
 * Checks the refer-and-earn screen for a stored session whose referral code is RK101. Each of the
 * three app buttons must send the screen's own message text with ACTION_SEND aimed at that app's
 * package. The more button wraps the same message in a chooser. When no activity can take the
 * intent, the screen reports the app as missing.
 */
package com.ralleria.king.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.ralleria.king.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.prefs.UserPrefs;

@RunWith(RobolectricTestRunner.class)
public class ReferEarnActivityTest {

    private ReferEarnActivity open() {
        // The code RK101 sits in the 16th argument of saveUser, and the screen's message must
        // contain it.
        new UserPrefs(RuntimeEnvironment.getApplication()).saveUser("101", "", "", "", "", "", "", "", "", "", "",
                "1", "", "", "200", "RK101", "", "", "", 1);
        return Robolectric.buildActivity(ReferEarnActivity.class).setup().get();
    }

    @Test
    public void eachButtonSendsTheMessageWithTheUsersCode() {
        ReferEarnActivity activity = open();
        String message = ((TextView) activity.findViewById(R.id.txt_refer_msg)).getText().toString();
        assertTrue(message.contains("RK101"));

        // Buttons and packages are paired by index.
        int[] buttons = {R.id.img_whatsapp, R.id.img_facebook, R.id.img_twitter};
        String[] packages = {"com.whatsapp", "com.facebook.katana", "com.twitter.android"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(packages[i], sent.getPackage());
            // The sent text must equal the text shown on screen exactly.
            assertEquals(message, sent.getStringExtra(Intent.EXTRA_TEXT));
        }
        activity.findViewById(R.id.img_more).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(message, sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void missingAppIsReported() {
        ReferEarnActivity activity = open();
        // checkActivities(true) makes starting an intent with no matching activity fail as it
        // would on a device, which is what brings up the not-installed toast.
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.img_whatsapp).performClick();
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
    }
}
