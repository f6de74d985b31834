/*
 * Checks the query list screen against the stub server, creating queries before the screen opens
 * through the same Retrofit API the app uses. A spinner filters the list: position 0 shows all
 * queries, 1 the open ones and 2 the closed ones, as the counts below show. Tapping an open query
 * asks for confirmation and closes it on Yes. The user with id 105 also sees queries of other
 * users, while user 101 sees only their own.
 */
package com.ralleria.king.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.king.R;
import com.ralleria.king.StubServerTest;
import com.ralleria.king.api.ApiInterface;
import com.ralleria.king.api.RetrofitClient;
import com.ralleria.king.api.request.ContactUsConfirmRequest;
import com.ralleria.king.api.request.ContactUsInsertRequest;
import com.ralleria.king.api.request.ContactUsListRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.prefs.UserPrefs;

@RunWith(RobolectricTestRunner.class)
public class QueryListActivityTest extends StubServerTest {
    private ApiInterface api;

    @Before
    public void api() {
        // Built fresh before each test from the app's Retrofit client, so direct calls reach the
        // same stub server as the screen.
        api = RetrofitClient.getRetrofit().create(ApiInterface.class);
    }

    /** Sends a query through the API and returns its id. */
    private String ask(String userId, String message) throws Exception {
        Object row = api.ContactUsInsert(new ContactUsInsertRequest("", userId, "Name", "9876500001", "a@example.com", "Help", message))
                .execute().body().getData().getContactUsList().get(0);
        // The first row of the insert answer, read as a map, holds the new query's id under
        // CUM_ID.
        return (String) ((Map<?, ?>) row).get("CUM_ID");
    }

    private QueryListActivity open(String userId) {
        // Only the user id is set in the stored session, and the screen lists queries for that id.
        new UserPrefs(RuntimeEnvironment.getApplication()).saveUser(userId, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", 0);
        QueryListActivity activity = Robolectric.buildActivity(QueryListActivity.class).setup().get();
        awaitCalls();
        return activity;
    }

    private static RecyclerView list(QueryListActivity a) {
        RecyclerView rv = a.findViewById(R.id.rv_query_list);
        // A measure and layout pass creates the row views so findViewHolderForAdapterPosition can
        // find them. It runs again on each call, after every filter change.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    private static void filter(QueryListActivity a, int position) {
        Spinner spinner = a.findViewById(R.id.sp_query_status);
        // Calls the selection listener directly instead of changing the selection, so filtering
        // happens at once, with no view and no posted callback.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
    }

    @Test
    public void listsFiltersAndClosesAnOpenQuery() throws Exception {
        // User 101's first query is closed at once and the second stays open. User 102's query
        // must not appear in user 101's list.
        api.ContactUsConfirm(new ContactUsConfirmRequest("", ask("101", "First"), "101")).execute();
        String second = ask("101", "Second");
        ask("102", "Not mine");
        QueryListActivity a = open("101");

        // The all filter shows both of user 101's queries. The closed filter then gives 1 and the
        // open filter gives 1.
        assertEquals(2, list(a).getAdapter().getItemCount());
        filter(a, 2);
        assertEquals(1, list(a).getAdapter().getItemCount());
        filter(a, 1);
        RecyclerView open = list(a);
        assertEquals(1, open.getAdapter().getItemCount());

        open.findViewHolderForAdapterPosition(0).itemView.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are You Sure Want To Close This Query?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitCalls();
        // The toast names the closed query by the id that ask returned.
        assertEquals("Query #" + second + " closed", ShadowToast.getTextOfLatestToast());
        filter(a, 2);
        // Both of the user's queries are now closed.
        assertEquals(2, list(a).getAdapter().getItemCount());
        // The server record agrees: after both closes every row of user 101 is inactive, so the
        // first row reads 0.
        assertEquals("0", api.ContactUsList(new ContactUsListRequest("101", "")).execute().body()
                .getData().getContactUsList().get(0).getCUMIsActive());
    }

    @Test
    public void emptyListAndClosedQueriesAndStaffView() throws Exception {
        QueryListActivity none = open("101");
        assertEquals("No query found", ShadowToast.getTextOfLatestToast());
        // With no queries, the toast shows and no adapter is set.
        assertNull(list(none).getAdapter());

        api.ContactUsConfirm(new ContactUsConfirmRequest("", ask("102", "Closed one"), "102")).execute();
        ask("101", "Open one");
        QueryListActivity staff = open("105");
        assertEquals(2, list(staff).getAdapter().getItemCount());
        filter(staff, 1);
        assertEquals(1, list(staff).getAdapter().getItemCount());
        filter(staff, 2);
        list(staff).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping a closed query opens no confirmation.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        filter(staff, 0);
        assertEquals(2, list(staff).getAdapter().getItemCount());
    }
}
