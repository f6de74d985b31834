/*
 * Robolectric tests for the registration screen. The UserType extra chooses the form: "2" shows
 * the company and GST fields, "1" hides them. Each failed check stops the registration with a
 * field error or, for terms, a toast, and no dialog. The state and city drop-downs only count when
 * picked from their lists, and the city list follows the picked state. A successful seller
 * registration is followed through its dialog to the login screen, where the new account logs in
 * with the shared login helper.
 */
package com.ralleria.king.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.ralleria.king.R;
import com.ralleria.king.StubServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.prefs.UserPrefs;

@RunWith(RobolectricTestRunner.class)
public class BuyerRegistrationActivityTest extends StubServerTest {

    /**
     * Waits for the server calls made at start-up, since pick reads the state list from the
     * drop-down's adapter.
     */
    private BuyerRegistrationActivity open(String userType) {
        BuyerRegistrationActivity activity = Robolectric.buildActivity(BuyerRegistrationActivity.class,
                new Intent().putExtra("UserType", userType)).setup().get();
        awaitCalls();
        return activity;
    }

    private static void type(BuyerRegistrationActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String error(BuyerRegistrationActivity a, int id) {
        // String.valueOf turns a missing error into the text "null" instead of throwing.
        return String.valueOf(((EditText) a.findViewById(id)).getError());
    }

    /**
     * Returns the latest dialog message or null; a null means no dialog has been shown in this
     * test so far.
     */
    private static String register(BuyerRegistrationActivity a) {
        a.findViewById(R.id.btn_registration).performClick();
        awaitCalls();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    /**
     * Types the adapter's item at that position and then calls the item listener with it, as a
     * real drop-down choice would.
     */
    private static void pick(BuyerRegistrationActivity a, int id, int position) {
        AutoCompleteTextView field = a.findViewById(id);
        field.setText((String) field.getAdapter().getItem(position));
        field.getOnItemClickListener().onItemClick(null, null, position, position);
        awaitCalls();
    }

    /**
     * Fills every field with valid values; company and GST are typed even when the form hides
     * them.
     */
    private static void fill(BuyerRegistrationActivity a, String email) {
        type(a, R.id.edt_first_name, "Nina");
        type(a, R.id.edt_last_name, "Desai");
        type(a, R.id.edt_email, email);
        type(a, R.id.edt_mobile_number, "9123456789");
        type(a, R.id.edt_password, "nina123");
        type(a, R.id.edt_confirm_password, "nina123");
        type(a, R.id.edt_address, "5 Hill Road");
        type(a, R.id.edt_Pincode, "411001");
        pick(a, R.id.actv_state, 1); // Maharashtra
        pick(a, R.id.actv_city, 1); // Pune
        type(a, R.id.edt_company_name, "Nina Crafts");
        type(a, R.id.edt_gst_number, "27ABCDE1234F1Z5");
        ((CheckBox) a.findViewById(R.id.chk_terms_conditions)).setChecked(true);
    }

    @Test
    public void sellerRegistersAndOkOpensLoginWhereTheNewUserLogsIn() {
        BuyerRegistrationActivity activity = open("2");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.edt_company_name).getVisibility());
        fill(activity, "nina@example.com");

        assertEquals("Registration successful, you can log in now", register(activity));
        // The OK button of the success dialog starts login with the same UserType and finishes
        // registration.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        awaitCalls();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyerLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("UserType"));
        assertTrue(activity.isFinishing());

        // Logs in with the intent registration started, so the UserType it carried is used.
        BuyerLoginActivity login = BuyerLoginActivityTest.login(next, "nina@example.com", "nina123");
        assertEquals(MainActivityV2.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        UserPrefs prefs = new UserPrefs(RuntimeEnvironment.getApplication());
        assertEquals("Nina Crafts", prefs.getCompany());
        assertEquals("Pune", prefs.getCityName());
    }

    @Test
    public void buyerChecksRunInOrderBeforeAnyCall() {
        BuyerRegistrationActivity a = open("1");
        assertEquals(View.GONE, a.findViewById(R.id.edt_company_name).getVisibility());
        // With every field empty the first name fails first; each later step fixes one field and
        // shows the next check failing.
        assertNull(register(a));
        assertEquals("Enter First Name", error(a, R.id.edt_first_name));
        type(a, R.id.edt_first_name, "Nina");
        type(a, R.id.edt_last_name, "Desai");
        // An address without a dot after the domain is refused.
        type(a, R.id.edt_email, "nina@example");
        register(a);
        assertEquals("Enter Valid Email", error(a, R.id.edt_email));
        type(a, R.id.edt_email, "nina@example.com");
        type(a, R.id.edt_mobile_number, "9123456789");
        type(a, R.id.edt_password, "nina123");
        // A confirm password one character short counts as a mismatch.
        type(a, R.id.edt_confirm_password, "nina12");
        register(a);
        assertEquals("Login Password and Confirm Password Not Match", error(a, R.id.edt_confirm_password));
        type(a, R.id.edt_confirm_password, "nina123");
        type(a, R.id.edt_address, "5 Hill Road");
        type(a, R.id.edt_Pincode, "411001");
        register(a);
        assertEquals("Select State", error(a, R.id.actv_state));
        pick(a, R.id.actv_state, 0);
        register(a);
        assertEquals("Select City", error(a, R.id.actv_city));
        pick(a, R.id.actv_city, 0);
        // With terms unchecked the screen shows only a toast, so no dialog and no server answer
        // follow.
        assertNull(register(a));
        assertEquals("Agree Terms And Conditions", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyAPickedStateAndThatStatesPickedCityAreSent() {
        BuyerRegistrationActivity a = open("1");
        fill(a, "nina@example.com");
        // Typing another state's name without picking it fails the state check.
        type(a, R.id.actv_state, "Gujarat");
        assertNull(register(a));
        assertEquals("Select State", error(a, R.id.actv_state));

        // Typing back the picked state's name passes the state check, so the failure moves to the
        // city, which was typed and not picked.
        type(a, R.id.actv_state, "Maharashtra");
        type(a, R.id.actv_city, "Mumbai");
        assertNull(register(a));
        assertEquals("Select City", error(a, R.id.actv_city));

        // A new state's city field takes none of the old state's picks.
        AutoCompleteTextView state = a.findViewById(R.id.actv_state);
        state.setText("Gujarat");
        state.getOnItemClickListener().onItemClick(null, null, 0, 0);
        awaitCalls();
        type(a, R.id.actv_city, "Pune");
        // The Pune picked under Maharashtra does not count for Gujarat, so nothing is sent.
        assertNull(register(a));
    }

    @Test
    public void sellerNeedsFullGstAndATakenEmailGetsTheServersStatus0() {
        BuyerRegistrationActivity a = open("2");
        fill(a, "asha@example.com");
        // Eleven characters of GST fail; the full fifteen pass the checks and reach the server.
        type(a, R.id.edt_gst_number, "27ABCDE1234");
        assertNull(register(a));
        assertEquals("Enter Valid GST Number", error(a, R.id.edt_gst_number));

        type(a, R.id.edt_gst_number, "27ABCDE1234F1Z5");
        // The server refuses the taken email, and its message is shown.
        assertEquals("This email is already registered", register(a));
        // OK on the refusal starts nothing and leaves the screen open.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        awaitCalls();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }
}
