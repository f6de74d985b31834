/*
 * Drives the contact form against the stub server from StubServerTest. A user is saved in
 * UserPrefs, the activity is built, the fields are filled and submit is clicked. Toasts, field
 * errors and the server's stored queries are then read. The first test checks that the name and
 * mobile are prefilled, that the thank-you toast appears and the activity finishes, and that the
 * query is listed by the ContactUsList endpoint with active flag "1". The second test walks the
 * validation order field by field, then submits as an unknown user.
 */
package com.ralleria.king.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ralleria.king.R;
import com.ralleria.king.StubServerTest;
import com.ralleria.king.api.ApiInterface;
import com.ralleria.king.api.RetrofitClient;
import com.ralleria.king.api.request.ContactUsListRequest;
import com.ralleria.king.api.response.ContactUsResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.prefs.UserPrefs;

@RunWith(RobolectricTestRunner.class)
public class ContactUsActivityTest extends StubServerTest {

    /**
     * The user is saved before the activity is built because the test expects the name and mobile
     * fields to be prefilled from the saved profile. The first and last names appear in the name
     * field joined by one space.
     */
    private ContactUsActivity open(String userId) {
        UserPrefs prefs = new UserPrefs(RuntimeEnvironment.getApplication());
        prefs.saveUser(userId, "Asha", "Patel", "9876500001", "asha@example.com", "", "0", "", "", "1", "301", "1", "", "", "", "", "asha123", "", "", 1);
        return Robolectric.buildActivity(ContactUsActivity.class).setup().get();
    }

    private static EditText field(ContactUsActivity a, int id) {
        return a.findViewById(id);
    }

    /**
     * Submission goes through a server call, so every click is followed by awaitCalls before any
     * toast, error or finishing state is read.
     */
    private static void submit(ContactUsActivity a) {
        a.findViewById(R.id.btn_submit).performClick();
        awaitCalls();
    }

    @Test
    public void sendsTheQueryAndShowsTheMessage() throws Exception {
        ContactUsActivity a = open("101");
        assertEquals("Asha Patel", field(a, R.id.edt_name).getText().toString());
        assertEquals("9876500001", field(a, R.id.edt_mobile).getText().toString());
        field(a, R.id.edt_subject).setText("Late delivery");
        field(a, R.id.edt_description).setText("Order 7 has not arrived");
        submit(a);

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Thank you, we have received your query #"));
        assertTrue(a.isFinishing());
        // The stored query is read back through the Retrofit client, not from the UI, so this
        // check covers what the server kept. The list is filtered by user "101" and an empty
        // second argument.
        List<ContactUsResponse.ContactUsItem> stored = RetrofitClient.getRetrofit().create(ApiInterface.class)
                .ContactUsList(new ContactUsListRequest("101", "")).execute().body().getData().getContactUsList();
        assertEquals("Order 7 has not arrived", stored.get(0).getCUMMessage());
        assertEquals("1", stored.get(0).getCUMIsActive());
    }

    @Test
    public void emptyFieldsGetErrorsAndARefusalKeepsTheForm() {
        ContactUsActivity a = open("101");
        // A single space counts as empty, so the input is trimmed before it is checked. Each
        // submit reveals only the next missing field: name, then subject, then description. No
        // toast is shown while validation fails.
        field(a, R.id.edt_name).setText(" ");
        submit(a);
        assertEquals("Enter Name", field(a, R.id.edt_name).getError().toString());
        field(a, R.id.edt_name).setText("Asha");
        submit(a);
        assertEquals("Enter Subject", field(a, R.id.edt_subject).getError().toString());
        field(a, R.id.edt_subject).setText("Refund");
        submit(a);
        assertEquals("Enter Description", field(a, R.id.edt_description).getError().toString());
        assertNull(ShadowToast.getTextOfLatestToast());

        // User 999 is unknown to the stub server. The refusal text arrives as a toast and the form
        // stays open instead of finishing.
        ContactUsActivity unknown = open("999");
        field(unknown, R.id.edt_subject).setText("Refund");
        field(unknown, R.id.edt_description).setText("Please refund");
        submit(unknown);
        assertEquals("User not found", ShadowToast.getTextOfLatestToast());
        assertFalse(unknown.isFinishing());
    }
}
