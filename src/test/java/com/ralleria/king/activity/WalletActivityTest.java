/*
 * Checks the wallet screen, which shows a balance taken from the stored session and a history
 * taken from the stub server. open stores a session whose 15th saveUser argument is the wallet
 * balance. cell lays a list out before reading a row's text. Both helpers are static, so the
 * withdraw tests reuse them.
 */
package com.ralleria.king.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.king.R;
import com.ralleria.king.StubServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.UserPrefs;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest extends StubServerTest {

    static WalletActivity open(String userId, String wallet) {
        new UserPrefs(RuntimeEnvironment.getApplication()).saveUser(userId, "", "", "", "", "", "", "", "", "", "",
                "2", "", "", wallet, "", "", "", "", 1);
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        awaitCalls();
        return activity;
    }

    /** The text of a view in a row of the list, after laying the list out. */
    static String cell(RecyclerView list, int row, int id) {
        // Measuring and laying out at a fixed 1080 by 4000 creates the row views, so
        // getChildAt(row) works. The row index matches the adapter position only while every row
        // fits in that height.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void showsSessionBalanceAndHistoryWithBalances() {
        WalletActivity activity = open("103", "1500.00");
        RecyclerView list = activity.findViewById(R.id.rv_wallet_history);

        assertEquals("\u20b9 1500.00", ((TextView) activity.findViewById(R.id.txt_wallet_balance)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.txt_no_record).getVisibility());
        // User 103 has one history entry, an opening credit.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Rs. 1500.00", cell(list, 0, R.id.text_amount));
        // Worked number: the opening 0.00 plus the 1500.00 credit gives the 1500.00 closing
        // balance.
        assertEquals("Opening Balance \u20B9 0.00", cell(list, 0, R.id.txt_opening_balance));
        assertEquals("Closing Balance \u20B9 1500.00", cell(list, 0, R.id.txt_closing_balance));
        assertEquals("Opening balance", cell(list, 0, R.id.txt_remarks));
    }

    @Test
    public void emptyHistoryShowsNoRecord() {
        WalletActivity activity = open("102", "0");

        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_no_record).getVisibility());
        // An empty history hides the list and shows the no-record text instead.
        assertEquals(View.GONE, activity.findViewById(R.id.rv_wallet_history).getVisibility());
    }
}
