/*
 * Checks the withdraw request form for user 103, whose balance the refusal reports as 1500.00. A
 * valid request is toasted, finishes the screen and appears in WithDrawRequestListActivity. Blank
 * fields, an amount above the balance and a lost network are refused, and the form stays open.
 */
package com.ralleria.king.activity;

import static com.ralleria.king.activity.WalletActivityTest.cell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.king.R;
import com.ralleria.king.StubServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.prefs.UserPrefs;

@RunWith(RobolectricTestRunner.class)
public class PaymentWithdrawRequestActivityTest extends StubServerTest {
    /**
     * Set by open, which every test calls before submit.
     */
    private PaymentWithdrawRequestActivity activity;

    /**
     * Fills both fields and submits, waiting for the call so the toast and finishing state can be
     * read straight after.
     */
    private void submit(String amount, String remarks) {
        ((EditText) activity.findViewById(R.id.edt_withdraw_request)).setText(amount);
        ((EditText) activity.findViewById(R.id.edt_remarks)).setText(remarks);
        activity.findViewById(R.id.btn_submit_request).performClick();
        awaitCalls();
    }

    private void open() {
        new UserPrefs(RuntimeEnvironment.getApplication()).saveUser("103", "", "", "", "", "", "", "", "", "", "",
                "2", "", "", "1500", "", "", "", "", 1);
        activity = Robolectric.buildActivity(PaymentWithdrawRequestActivity.class).setup().get();
    }

    @Test
    public void requestIsStoredPendingAndTheMessageShown() {
        open();
        submit("250", "To bank");

        assertEquals("Withdraw request of \u20B9 250.00 sent", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        WithDrawRequestListActivity list = Robolectric.buildActivity(WithDrawRequestListActivity.class).setup().get();
        awaitCalls();
        RecyclerView rows = list.findViewById(R.id.rv_withdraw_requests);
        assertEquals(1, rows.getAdapter().getItemCount());
        // The list shows the amount with one decimal, while the toast above used two.
        assertEquals("\u20b9 250.0", cell(rows, 0, R.id.txt_amount));
        assertEquals("To bank", cell(rows, 0, R.id.txt_remarks));
    }

    @Test
    public void inputIsCheckedAndRefusalsShown() {
        open();
        EditText amount = activity.findViewById(R.id.edt_withdraw_request);
        EditText remarks = activity.findViewById(R.id.edt_remarks);
        // The amount is checked before the remarks, and spaces count as empty. No toast appears
        // while validation fails.
        submit(" ", "x");
        assertEquals("Enter Withdraw Amount", amount.getError().toString());
        submit("10", " ");
        assertEquals("Enter Remarks", remarks.getError().toString());
        assertNull(ShadowToast.getTextOfLatestToast());

        // An amount 0.01 over the balance is refused, and the form stays open.
        submit("1500.01", "Too much");
        assertEquals("The amount is more than your wallet balance of \u20B9 1500.00", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is turned off after the activity is built, so the check happens at submit
        // time. This toast replaces the earlier refusal.
        shadowOf(cm).setActiveNetworkInfo(null);
        submit("10", "Offline");
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
    }
}
