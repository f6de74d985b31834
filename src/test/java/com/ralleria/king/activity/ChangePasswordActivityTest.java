/*
 * Robolectric tests for the change-password screen, opened on a session holding only the user id.
 * A helper types old, new and confirm passwords and clicks change. When the server answers with a
 * dialog, the helper presses its OK button and returns the message; field checks answer with a
 * toast and no dialog. A successful change ends the session and opens login-type selection. The
 * new password then works in the shared login helper.
 */
package com.ralleria.king.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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

import app.prefs.UserPrefs;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest extends StubServerTest {

    private ChangePasswordActivity activity;

    @Before
    public void openAsAsha() {
        UserPrefs prefs = new UserPrefs(RuntimeEnvironment.getApplication());
        // Only the user id is saved; the old-password check is left to the server, which knows
        // this user's password.
        prefs.saveUser("101", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", 0);
        prefs.setLoggedIn(true);
        activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
    }

    private String change(String old, String next, String confirm) {
        ((EditText) activity.findViewById(R.id.edt_old_password)).setText(old);
        ((EditText) activity.findViewById(R.id.edt_new_password)).setText(next);
        ((EditText) activity.findViewById(R.id.edt_confirm_new_password)).setText(confirm);
        activity.findViewById(R.id.btn_change_password).performClick();
        awaitCalls();
        // A null or non-androidx latest dialog means no answer came back, as when a field check
        // only shows a toast.
        if (!(ShadowDialog.getLatestDialog() instanceof AlertDialog)) {
            return null;
        }
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // What follows the answer, such as leaving the screen, happens after OK is pressed, so the
        // helper presses it and waits again.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitCalls();
        return message;
    }

    @Test
    public void changedPasswordOpensLoginTypeSelectionAndLogsIn() {
        assertEquals("Password changed successfully", change("asha123", "asha456", "asha456"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginTypeSelectionActivity.class.getName(), next.getComponent().getClassName());
        // The flags must be exactly NEW_TASK and CLEAR_TASK, with no other bit set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertFalse(new UserPrefs(activity).isLoggedIn());

        // Logs in with an intent that has no UserType, using the new password.
        BuyerLoginActivity login = BuyerLoginActivityTest.login(new Intent(), "asha@example.com", "asha456");
        assertEquals(MainActivityV2.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fieldChecksAndAWrongOldPasswordKeepTheUserHere() {
        // An old password of only a space counts as empty.
        assertNull(change(" ", "a", "a"));
        assertEquals("Enter Old password", ShadowToast.getTextOfLatestToast());
        assertNull(change("asha123", "asha456", "asha457"));
        assertEquals("New password and Confirm New password does not match", ShadowToast.getTextOfLatestToast());

        // The server refuses the wrong old password; after OK nothing is started and the user
        // stays on this screen.
        assertEquals("Old password is incorrect", change("wrong", "asha456", "asha456"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
