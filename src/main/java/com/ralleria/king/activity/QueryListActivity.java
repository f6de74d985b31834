/*
 * Loads the signed-in user's contact queries and splits them into open and other lists, depending
 * on whether CUMIsActive is "1". It shows all of them and wires a three-entry spinner that swaps
 * the RecyclerView between the lists. Tapping an open query asks for confirmation and sends a
 * close request through closeQuery. When that succeeds, it calls loadQueries again, which rebuilds
 * the three lists and the spinner adapter. Both network paths share one loadingDialog field that
 * showLoading overwrites, so each response calls dismissLoading before a new request shows the
 * next dialog.
 */
package com.ralleria.king.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralleria.king.R;
import com.ralleria.king.api.ApiInterface;
import com.ralleria.king.api.RetrofitClient;
import com.ralleria.king.api.request.ContactUsConfirmRequest;
import com.ralleria.king.api.request.ContactUsListRequest;
import com.ralleria.king.api.response.ContactUsListResponse;
import com.ralleria.king.api.response.ContactUsResponse;
import com.ralleria.king.util.NetworkChecker;

import adapter.QueryAdapter;
import app.binding.ActivityQueryListBinding;
import app.prefs.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the user's queries with an All/Open/Closed filter. Tapping an open query asks to close it
 * and then reloads the list.
 */
public class QueryListActivity extends AppCompatActivity {
    private ActivityQueryListBinding binding;
    private Dialog loadingDialog;
    /** Positions 0, 1 and 2 of the filter: all, open and closed queries. */
    List<String> filterOptions;
    /**
     * Set from the server list on each successful non-empty load. The spinner listener reads these
     * fields when a filter is chosen, so it works on the lists of the latest load.
     */
    List<ContactUsResponse.ContactUsItem> allQueries;
    /**
     * Queries whose CUMIsActive is exactly "1". All others, including a null status, go to
     * closedQueries.
     */
    List<ContactUsResponse.ContactUsItem> openQueries;
    List<ContactUsResponse.ContactUsItem> closedQueries;
    private final ApiInterface apiService = RetrofitClient.getRetrofit().create(ApiInterface.class);
    /**
     * Built before the activity has a context. NetworkChecker only keeps the reference and asks
     * for the connectivity service when isNetworkAvailable runs, which is after onCreate.
     */
    NetworkChecker networkChecker = new NetworkChecker(this);
    private final UserPrefs sessionManager = new UserPrefs(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQueryListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.rvQueryList.setLayoutManager(new LinearLayoutManager(this));
        binding.toolbar.imgActionBack.setOnClickListener(v -> finish());
        binding.toolbar.txtToolbarTitle.setText("Query List");
        filterOptions = new ArrayList<String>();
        filterOptions.add("All");
        filterOptions.add("Open");
        filterOptions.add("Closed");

        // The list and the spinner are filled only when this first load answers with data. Until
        // then the screen stays empty.
        loadQueries();
    }

    private void loadQueries() {
        if (networkChecker != null && networkChecker.isNetworkAvailable()) {
            showLoading("Loading....");
            // The request carries the user id read from the session.
            ContactUsListRequest request = new ContactUsListRequest(sessionManager.getUserId(), "ACCESS_KEY_PLACEHOLDER");
            apiService.ContactUsList(request).enqueue(new Callback<ContactUsResponse>() {
                @Override
                public void onResponse(Call<ContactUsResponse> call, Response<ContactUsResponse> response) {
                    // Dismissed before the body is examined, so the dialog closes on every
                    // outcome, including the toasts below.
                    dismissLoading();
                    if (response.isSuccessful() && response.body() != null) {
                        // A null or empty list shows the server's message instead. The "" + turns
                        // a null message into the text "null" rather than throwing.
                        if (response.body().getData().getContactUsList() != null && response.body().getData().getContactUsList().size() > 0) {
                            allQueries = response.body().getData().getContactUsList();
                            openQueries = new ArrayList<>();
                            closedQueries = new ArrayList<>();
                            // Example: statuses "1", "0", "1" give openQueries two items and
                            // closedQueries one, while allQueries keeps all three in server order.
                            for (ContactUsResponse.ContactUsItem item : allQueries) {
                                if ("1".equals(item.getCUMIsActive())) {
                                    openQueries.add(item);
                                } else {
                                    closedQueries.add(item);
                                }
                            }
                            // All is shown first, matching the position a freshly set spinner
                            // adapter starts on.
                            showQueries(allQueries);

                            // A fresh adapter and listener are set on each successful load.
                            // AbsSpinner.setAdapter moves the selection back to position 0, so a
                            // reload after closing a query returns the filter to All.
                            ArrayAdapter<String> filterAdapter = new ArrayAdapter<String>(QueryListActivity.this, R.layout.feedback_item, filterOptions);
                            filterAdapter.setDropDownViewResource(R.layout.autocomplete_items);
                            binding.spQueryStatus.setAdapter(filterAdapter);
                            binding.spQueryStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    if (i == 0) {
                                        showQueries(allQueries);
                                    } else if (i == 1) {
                                        showQueries(openQueries);
                                    } else if (i == 2) {
                                        showQueries(closedQueries);
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {
                                }
                            });
                        } else {
                            Toast.makeText(QueryListActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Reached for an HTTP error status or an empty body.
                        Toast.makeText(QueryListActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<ContactUsResponse> call, Throwable t) {
                    // Transport errors and bodies that cannot be converted end here. The lists
                    // keep their previous contents.
                    dismissLoading();
                    Toast.makeText(QueryListActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            // Without a network no request is sent and no dialog is shown.
            Toast.makeText(QueryListActivity.this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the close request built in showQueries. Only a successful answer triggers a reload, so
     * a failure leaves the list and its filter as they were.
     */
    private void closeQuery(ContactUsConfirmRequest confirmRequest) {
        if (networkChecker != null && networkChecker.isNetworkAvailable()) {
            showLoading("Loading....");
            apiService.ContactUsConfirm(confirmRequest).enqueue(new Callback<ContactUsListResponse>() {
                @Override
                public void onResponse(Call<ContactUsListResponse> call, Response<ContactUsListResponse> response) {
                    dismissLoading();
                    if (response.isSuccessful() && response.body() != null) {
                        // After dismissLoading, since the reload replaces the dialog reference.
                        loadQueries();
                        // The confirm answer's message appears while the reload runs in the
                        // background.
                        Toast.makeText(QueryListActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(QueryListActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<ContactUsListResponse> call, Throwable t) {
                    dismissLoading();
                    Toast.makeText(QueryListActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Toast.makeText(QueryListActivity.this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    /** A null or empty list clears the view and shows "No Data Found". */
    public void showQueries(List<ContactUsResponse.ContactUsItem> queries) {
        if (queries != null && queries.size() > 0) {
            // A new adapter with this same click handler is built for every list shown, so taps
            // keep working after the filter changes.
            binding.rvQueryList.setAdapter(new QueryAdapter(queries, QueryListActivity.this, item -> {
                // Only open queries ("1") can be closed; taps on closed ones do nothing.
                if ("1".equals(item.getCUMIsActive())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(QueryListActivity.this);
                    builder.setTitle("Close Query");
                    builder.setMessage("Are You Sure Want To Close This Query?");
                    // Not cancelable, so the dialog closes only through Yes or No.
                    builder.setCancelable(false);
                    builder.setPositiveButton("Yes", (dialog, which) -> {
                        dialog.dismiss();
                        // The request takes the fixed access key, the tapped item's CUMID and the
                        // session user id. On success, closeQuery reloads the list.
                        closeQuery(new ContactUsConfirmRequest("ACCESS_KEY_PLACEHOLDER", item.getCUMID(), sessionManager.getUserId()));
                    });
                    builder.setNegativeButton("No", (dialog, which) -> dialog.dismiss());
                    builder.create().show();
                }
            }));
        } else {
            // Clearing the adapter removes the previous filter's rows, so an empty Open or Closed
            // filter shows no rows instead of the earlier items.
            binding.rvQueryList.setAdapter(null);
            Toast.makeText(this, "No Data Found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each call builds a new Dialog and overwrites loadingDialog. An earlier dialog still showing
     * could then no longer be reached through the field, which is why callbacks dismiss before
     * loading again.
     */
    private void showLoading(String message) {
        try {
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setCancelable(false);
            loadingDialog.setContentView(R.layout.loading_dialog);
            TextView title = loadingDialog.findViewById(R.id.txt_message_title);
            title.setText(message);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Skipped when the activity is already finishing, since its window can no longer
                // host a dialog.
                if (!isFinishing())
                    loadingDialog.show();
            }
        } catch (Exception e) {
            // Any failure while building, such as a missing title view in the layout, is only
            // logged. The screen runs on without the dialog.
            e.printStackTrace();
        }
    }

    private void dismissLoading() {
        // Does nothing when no dialog was built, when the activity is finishing, or when the
        // dialog is already gone, so repeated calls have no effect.
        if (loadingDialog != null && !isFinishing() && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
