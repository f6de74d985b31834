/*
 * Tests the withdraw request list. Requests are inserted through the API, then the screen is
 * opened for a user and its rows are tapped, filtered and paid. A spinner filters by position: 0
 * for all, 1 for pending and 2 for paid, as the counts below show. Paying a pending request takes
 * its amount from the user's wallet and writes a negative wallet history entry, which the reused
 * wallet test helpers check. The user with id 105 sees requests of other users and can dial each
 * row's number.
 */
package com.ralleria.king.activity;

import static android.os.Looper.getMainLooper;
import static com.ralleria.king.activity.WalletActivityTest.cell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.DialogInterface;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.king.R;
import com.ralleria.king.StubServerTest;
import com.ralleria.king.api.ApiInterface;
import com.ralleria.king.api.RetrofitClient;
import com.ralleria.king.api.request.PaymentWithdrawInsertRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.prefs.UserPrefs;

@RunWith(RobolectricTestRunner.class)
public class WithDrawRequestListActivityTest extends StubServerTest {
    /**
     * Set by open and read by filter, pay and the tests, so open must run first.
     */
    private WithDrawRequestListActivity activity;
    private RecyclerView list;

    private static void request(String userId, String amount, String remarks) throws Exception {
        RetrofitClient.getRetrofit().create(ApiInterface.class).PaymentWithdrawInsert(
                new PaymentWithdrawInsertRequest("ACCESS_KEY_PLACEHOLDER", userId, amount, remarks)).execute();
    }

    private void open(String userId) {
        new UserPrefs(RuntimeEnvironment.getApplication()).saveUser(userId, "", "", "", "", "", "", "", "", "", "",
                "2", "", "", "", "", "", "", "", 1);
        activity = Robolectric.buildActivity(WithDrawRequestListActivity.class).setup().get();
        awaitCalls();
        // Looked up after setup, so the field points at the list of the screen opened last.
        list = activity.findViewById(R.id.rv_withdraw_requests);
    }

    private void filter(int position) {
        ((Spinner) activity.findViewById(R.id.spinner_filter)).setSelection(position);
        // Setting a Spinner's selection posts the listener call, so idling the main looper runs it
        // before the list is read.
        shadowOf(getMainLooper()).idle();
    }

    /** Taps a row and answers Yes when the confirmation comes up. */
    private void pay(int row) {
        // Called only for its layout pass, so the tapped row view exists.
        cell(list, row, R.id.txt_amount);
        list.getChildAt(row).performClick();
        // The Yes button confirms the payment before the server call is made.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitCalls();
    }

    @Test
    public void pendingRequestMarkedPaidTakesTheWalletAndFiltersFollow() throws Exception {
        request("103", "300", "Rent");
        request("103", "200", "Fees");
        open("103");
        assertEquals(2, list.getAdapter().getItemCount());
        // The later 200 request comes first in the list.
        assertEquals("\u20b9 200.0", cell(list, 0, R.id.txt_amount));

        pay(0);
        // The full 200 of the paid request comes out of the wallet.
        assertEquals("Request marked paid; \u20B9 200.00 taken from the wallet", ShadowToast.getTextOfLatestToast());
        filter(2);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Fees", cell(list, 0, R.id.txt_remarks));
        // Keeps the latest dialog so the next tap can be shown to open no new one, because a paid
        // request cannot be paid again.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        list.getChildAt(0).performClick();
        assertSame(confirm, ShadowAlertDialog.getLatestAlertDialog());
        filter(1);
        // The pending filter keeps only the unpaid 300 Rent request.
        assertEquals("Rent", cell(list, 0, R.id.txt_remarks));

        // Worked number: 1500.00 at the start less the 200.00 paid leaves 1300.00, which is passed
        // as the session balance. The newest history row is the debit.
        RecyclerView history = WalletActivityTest.open("103", "1300.00").findViewById(R.id.rv_wallet_history);
        assertEquals("Rs. -200.00", cell(history, 0, R.id.text_amount));
        assertEquals("Closing Balance \u20B9 1300.00", cell(history, 0, R.id.txt_closing_balance));
    }

    @Test
    public void staffSeesEveryonesRequestsAndDialsTheRowsNumber() throws Exception {
        request("103", "100", "A");
        request("104", "50", "B");
        open("105");
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 is user 104's request, the later of the two.
        assertEquals("Meena Handlooms", cell(list, 0, R.id.txt_name));

        list.getChildAt(0).findViewById(R.id.img_call).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent uses the phone number of the row's user.
        assertEquals("tel:9876500004", dial.getDataString());
    }

    @Test
    public void emptyListsAndShortWalletAreReported() throws Exception {
        open("102");
        assertEquals("No withdraw request found", ShadowToast.getTextOfLatestToast());
        // A user with no requests gets a toast and no adapter.
        assertNull(list.getAdapter());

        request("104", "500", "One");
        request("104", "500", "Two");
        open("104");
        filter(2);
        // Before any payment the paid filter is empty and reports no data.
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
        assertNull(list.getAdapter());
        filter(0);
        pay(0);
        pay(1);
        // Worked case: both requests are 500. The first payment goes through, and the second is
        // refused because the wallet no longer covers it.
        assertEquals("The wallet balance is less than the requested amount", ShadowToast.getTextOfLatestToast());
        filter(1);
        // One request stays pending after the refusal.
        assertEquals(1, list.getAdapter().getItemCount());
        // A refused payment keeps the screen open.
        assertFalse(activity.isFinishing());
    }
}
