/*
 * Robolectric tests that drive the buyer login screen against the server the tests run against. A
 * helper types an email and password, clicks login and waits for the server calls. Each test then
 * checks the result: which activity the screen started next, what the session in UserPrefs holds,
 * which field error was set, or what the dialog says. The navigation test clicks the new-user and
 * forgot-password links without logging in.
 */
package com.ralleria.king.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.ralleria.king.R;
import com.ralleria.king.StubServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.prefs.UserPrefs;

@RunWith(RobolectricTestRunner.class)
public class BuyerLoginActivityTest extends StubServerTest {

    private BuyerLoginActivity login(String email, String password) {
        // Sends UserType "2", the same extra the new-user test expects to be forwarded unchanged
        // to registration.
        return login(new Intent().putExtra("UserType", "2"), email, password);
    }

    /** Logs in through the screen; the registration and change-password tests use it too. */
    static BuyerLoginActivity login(Intent intent, String email, String password) {
        // setup() runs the activity through create, start and resume, so the views exist before
        // the fields are filled.
        BuyerLoginActivity activity = Robolectric.buildActivity(BuyerLoginActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.edt_email)).setText(email);
        ((EditText) activity.findViewById(R.id.edt_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        // Lets the server calls started by the click finish, so the started activity, the dialog
        // and the saved prefs can be checked once this returns.
        awaitCalls();
        return activity;
    }

    @Test
    public void goodLoginSavesSessionAndOpensMain() {
        BuyerLoginActivity activity = login("sunil@example.com", "sunil123");

        // getNextStartedActivity takes the intent off the queue, so a second call in the same test
        // sees only a later start.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivityV2.class.getName(), next.getComponent().getClassName());
        // A fresh UserPrefs on the application context reads what the login screen stored, not a
        // copy kept by the activity.
        UserPrefs prefs = new UserPrefs(RuntimeEnvironment.getApplication());
        assertTrue(prefs.isLoggedIn());
        assertEquals("103", prefs.getUserId());
        assertEquals("Sunil", prefs.getFirstName());
        assertEquals("Shah", prefs.getLastName());
        assertEquals("9876500003", prefs.getMobile());
        assertEquals("sunil@example.com", prefs.getEmail());
        assertEquals("sunil123", prefs.getPassword());
        assertEquals("Sunrise Traders", prefs.getCompany());
    }

    @Test
    public void emptyFieldsShowErrorsAndRefusedLoginShowsTheServersMessage() {
        // An empty email with a non-empty password fails on the email field; the next call has an
        // email but no password and fails on the password field.
        BuyerLoginActivity activity = login("", "x");
        assertEquals("Enter UserName", ((EditText) activity.findViewById(R.id.edt_email)).getError().toString());
        activity = login("asha@example.com", "");
        assertEquals("Enter Password", ((EditText) activity.findViewById(R.id.edt_password)).getError().toString());
        // Neither field check showed a dialog, so no login call was answered before the server's
        // refusal below.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The server refuses this password; its message text is shown as is, nothing is started
        // and no session is saved.
        activity = login("asha@example.com", "wrong");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Invalid password", shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(new UserPrefs(RuntimeEnvironment.getApplication()).isLoggedIn());
    }

    @Test
    public void newUserOpensRegistrationWithTheTypeAndForgotOpensItsScreen() {
        BuyerLoginActivity activity = Robolectric.buildActivity(BuyerLoginActivity.class,
                new Intent().putExtra("UserType", "2")).setup().get();

        // The new-user link passes the UserType it was opened with, here "2", on to registration.
        activity.findViewById(R.id.ll_new_user).performClick();
        Intent register = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyerRegistrationActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("2", register.getStringExtra("UserType"));

        activity.findViewById(R.id.txt_forgot_password).performClick();
        assertEquals(ForgotPasswordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
