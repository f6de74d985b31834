/*
 * Robolectric tests for the profile screen, opened with a saved session for a buyer with no
 * company or for a seller with company and GST. The form is loaded from UserPrefs. Edits and
 * drop-down picks are sent on update, and the server's answer is shown in a dialog and stored back
 * in UserPrefs. One test reads the server's own copy by calling the login API directly. The checks
 * test shows each failed check stopping the update without a dialog, and a refused update leaving
 * the session as it was. Logout, cancel and back are checked last.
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
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ralleria.king.R;
import com.ralleria.king.StubServerTest;
import com.ralleria.king.api.ApiInterface;
import com.ralleria.king.api.RetrofitClient;
import com.ralleria.king.api.request.UserLoginRequest;
import com.ralleria.king.api.response.UserResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.prefs.UserPrefs;

@RunWith(RobolectricTestRunner.class)
public class BuyerProfileActivityTest extends StubServerTest {
    /**
     * JUnit builds a new test instance for each test, so every test gets its own UserPrefs over
     * the same application storage.
     */
    private final UserPrefs prefs = new UserPrefs(RuntimeEnvironment.getApplication());

    private BuyerProfileActivity open(boolean seller) {
        if (seller) {
            // The seller's record has a company and GST number, so the GST field is shown; the
            // buyer's has both empty and the company field stays hidden.
            prefs.saveUser("103", "Sunil", "Shah", "9876500003", "sunil@example.com", "1980-01-20", "1", "Ring Road Textile Market",
                    "395002", "1", "302", "2", "Gujarat", "Surat", "1500.00", "RK103", "sunil123", "Sunrise Traders", "24ABCDE1234F1Z5", 1);
        } else {
            prefs.saveUser("101", "Asha", "Patel", "9876500001", "asha@example.com", "1992-04-15", "0", "12 Lake View Road",
                    "380001", "1", "301", "1", "Gujarat", "Ahmedabad", "200.00", "RK101", "asha123", "", "", 1);
        }
        // The session is marked logged in before the activity is built, so the screen opens on a
        // live session.
        prefs.setLoggedIn(true);
        BuyerProfileActivity activity = Robolectric.buildActivity(BuyerProfileActivity.class).setup().get();
        // Lets any server calls started while the screen opens finish before the test touches the
        // drop-downs.
        awaitCalls();
        return activity;
    }

    private static EditText edit(BuyerProfileActivity a, int id) {
        return a.findViewById(id);
    }

    /**
     * Mimics a drop-down choice by typing the text and calling the item listener with null views
     * and position 0; the tests assume the listener does not need the clicked view.
     */
    private static void pick(AutoCompleteTextView field, String text) {
        field.setText(text);
        field.getOnItemClickListener().onItemClick(null, null, 0, 0);
        awaitCalls();
    }

    /**
     * Returns the message of the latest dialog, or null when none has been shown in this test yet;
     * a null means a check stopped the update before any server answer.
     */
    private static String clickUpdate(BuyerProfileActivity a) {
        a.findViewById(R.id.btn_update_profile).performClick();
        awaitCalls();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void updateSendsChangesAndSavesTheAnswer() throws Exception {
        BuyerProfileActivity a = open(false);
        assertEquals("Asha", edit(a, R.id.edt_first_name).getText().toString());
        // The birth date is stored as 1992-04-15 and shown day-first as 15-04-1992; the server
        // copy below still holds the stored order.
        assertEquals("15-04-1992", ((TextView) a.findViewById(R.id.txt_from_date)).getText().toString());
        assertTrue(((RadioButton) a.findViewById(R.id.rb_home)).isChecked());
        assertEquals(View.GONE, a.findViewById(R.id.txt_input_company_name).getVisibility());

        edit(a, R.id.edt_last_name).setText("Mehta");
        // Switching to the work address is sent as address type "1", as the server copy shows.
        a.findViewById(R.id.rb_work).performClick();
        // The state is picked before the city, since the city list follows the picked state.
        pick(a.findViewById(R.id.actv_state), "Maharashtra");
        pick(a.findViewById(R.id.actv_city), "Pune");
        assertEquals("Profile updated successfully", clickUpdate(a));

        assertEquals("Mehta", prefs.getLastName());
        assertEquals("Pune", prefs.getCityName());
        // The password and allow-COD value were not on the form, yet they keep their saved values
        // after the answer is stored.
        assertEquals("asha123", prefs.getPassword());
        assertEquals(1, prefs.getAllowCod());
        // Logs in through the API to read the server's record directly; the city comes back as the
        // id "304", not the name Pune.
        UserResponse.UserDetails stored = RetrofitClient.getRetrofit().create(ApiInterface.class)
                .UserLogin(new UserLoginRequest("asha@example.com", "asha123", "", "")).execute()
                .body().getData().getUserData().get(0);
        assertEquals("Mehta", stored.getLastName());
        assertEquals("304", stored.getCity());
        assertEquals("1", stored.getAddressType());
        assertEquals("1992-04-15", stored.getDob());
    }

    @Test
    public void checksStopTheUpdateAndARefusalKeepsTheSession() {
        BuyerProfileActivity a = open(true);
        assertEquals(View.VISIBLE, a.findViewById(R.id.txt_input_gst_number).getVisibility());
        // A five-character GST number is rejected; the full fifteen-character one is accepted once
        // the other fields pass.
        edit(a, R.id.edt_gst_number).setText("24ABC");
        assertNull(clickUpdate(a));
        assertEquals("Enter Valid GST Number", edit(a, R.id.edt_gst_number).getError().toString());
        // An email with nothing after the @ is refused with its own field error.
        edit(a, R.id.edt_email).setText("sunil@");
        assertNull(clickUpdate(a));
        assertEquals("Enter Valid Email", edit(a, R.id.edt_email).getError().toString());

        // Picking a new state leaves the city unpicked, so the update stops on the city until a
        // Karnataka city is picked.
        pick(a.findViewById(R.id.actv_state), "Karnataka");
        edit(a, R.id.edt_email).setText("sunil@example.com");
        edit(a, R.id.edt_gst_number).setText("24ABCDE1234F1Z5");
        assertNull(clickUpdate(a));
        assertEquals("Select City", ((TextView) a.findViewById(R.id.actv_city)).getError().toString());

        pick(a.findViewById(R.id.actv_city), "Mysuru");
        // Edited without a pick, the state is asked for again.
        ((TextView) a.findViewById(R.id.actv_state)).setText("Gujarat");
        assertNull(clickUpdate(a));
        assertEquals("Select State", ((TextView) a.findViewById(R.id.actv_state)).getError().toString());
        ((TextView) a.findViewById(R.id.actv_state)).setText("Karnataka");
        edit(a, R.id.edt_email).setText("meena@example.com");
        // The server refuses the changed email; its message is shown, and the saved email and city
        // stay as they were.
        assertEquals("This email is already registered", clickUpdate(a));
        assertEquals("sunil@example.com", prefs.getEmail());
        assertEquals("Surat", prefs.getCityName());
    }

    @Test
    public void logoutClearsTheSessionAndCancelAndBackClose() {
        BuyerProfileActivity a = open(false);
        a.findViewById(R.id.ll_logout).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginTypeSelectionActivity.class.getName(), next.getComponent().getClassName());
        // The login-type screen is started with FLAG_ACTIVITY_CLEAR_TASK; the test checks only
        // that bit of the flags.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(prefs.isLoggedIn());

        // Each reopen calls open, which saves the user and logs in again, so the logout above does
        // not affect it.
        BuyerProfileActivity b = open(false);
        b.findViewById(R.id.btn_cancel).performClick();
        assertTrue(b.isFinishing());
        BuyerProfileActivity c = open(false);
        c.findViewById(R.id.img_action_back).performClick();
        assertTrue(c.isFinishing());
    }
}
