/*
 * Checks the forgot-password screen. An email is typed, the button is clicked, and the message of
 * the latest AlertDialog is compared with the server's answer. A blank email instead gets a field
 * error and no dialog.
 */
package com.ralleria.king.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import com.ralleria.king.R;
import com.ralleria.king.StubServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest extends StubServerTest {

    /**
     * Built lazily on the first send and then reused, so the second test checks the field error
     * and then the refusal in one activity.
     */
    private ForgotPasswordActivity activity;

    private String send(String email) {
        if (activity == null) {
            activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        }
        ((EditText) activity.findViewById(R.id.edt_email)).setText(email);
        activity.findViewById(R.id.btn_forgot_password).performClick();
        awaitCalls();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Null means no dialog was shown at all, which is what a blank email must produce.
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void knownEmailShowsTheServersMessage() {
        assertEquals("Your password has been sent to asha@example.com", send("asha@example.com"));
    }

    @Test
    public void emptyEmailGetsAnErrorAndUnknownOneTheRefusal() {
        assertNull(send(" "));
        assertEquals("Enter Email", ((EditText) activity.findViewById(R.id.edt_email)).getError().toString());
        assertEquals("This email is not registered", send("nobody@example.com"));
    }
}
