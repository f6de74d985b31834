/*
 * Tests where the splash screen goes at start. A stored, logged-in session with email and password
 * is sent to the server again. On success, the fresh user data and a Firebase token are saved and
 * the main screen opens; on refusal, the server's message shows in a dialog and nothing starts.
 * With no session the login type screen opens, and a link with an id parameter leads to the
 * product details.
 */
package com.ralleria.king.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.ralleria.king.StubServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.prefs.UserPrefs;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest extends StubServerTest {

    private SplashScreenActivity launch(Intent intent) {
        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class, intent).setup().get();
        awaitCalls();
        return activity;
    }

    /**
     * Only the email (5th argument) and the password (17th) are stored. The logged-in flag makes
     * the splash try them instead of going to login.
     */
    private UserPrefs storedSession(String email, String password) {
        UserPrefs prefs = new UserPrefs(RuntimeEnvironment.getApplication());
        prefs.saveUser("", "", "", "", email, "", "", "", "", "", "", "", "", "", "", "", password, "", "", 0);
        prefs.setLoggedIn(true);
        return prefs;
    }

    @Test
    public void storedSessionLogsInAgainAndOpensMain() {
        UserPrefs prefs = storedSession("asha@example.com", "asha123");
        SplashScreenActivity activity = launch(null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivityV2.class.getName(), next.getComponent().getClassName());
        // The relogin fills fields that storedSession left empty, such as the user id and first
        // name, and keeps the password.
        assertFalse(prefs.getFirebaseToken().isEmpty());
        assertEquals("101", prefs.getUserId());
        assertEquals("Asha", prefs.getFirstName());
        assertEquals("asha123", prefs.getPassword());
        // The splash finishes after handing off to the next screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noSessionOpensLoginTypeSelection() {
        SplashScreenActivity activity = launch(null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginTypeSelectionActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void refusedLoginShowsTheServersMessage() {
        storedSession("asha@example.com", "wrong");
        SplashScreenActivity activity = launch(null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).getMessage().toString().isEmpty());
        // A refused login starts no activity.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void productLinkOpensProductDetails() {
        storedSession("asha@example.com", "asha123");
        // The id is read as a query parameter even when it is not the first one.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://host/p?ref=x&id=42"));
        SplashScreenActivity activity = launch(link);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
        // ProductId carries the link's id as a string.
        assertEquals("42", next.getStringExtra("ProductId"));
    }
}
