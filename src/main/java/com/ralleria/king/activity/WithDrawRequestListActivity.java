/*
 * Lists the user's withdraw requests and lets a pending one be marked paid. onCreate fills
 * filterOptions. loadWithdrawRequests then fetches the list and splits it into pending (status
 * "0") and paid (any other status). It shows all items and wires the spinner to switch between the
 * three lists. Tapping a pending row asks for confirmation and calls confirmWithdraw, whose
 * successful reply triggers a full reload. showLoading and hideLoading share the loadingDialog
 * field around each request.
 */
package com.ralleria.king.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralleria.king.R;
import com.ralleria.king.api.ApiInterface;
import com.ralleria.king.api.RetrofitClient;
import com.ralleria.king.api.request.PaymentWithdrawConfirmRequest;
import com.ralleria.king.api.request.PaymentWithdrawListRequest;
import com.ralleria.king.api.response.PaymentWithdrawResponse2;
import com.ralleria.king.api.response.PaymentWithdrawResponse;
import com.ralleria.king.util.NetworkChecker;

import adapter.WithdrawAdapter;
import app.binding.ActivityWithdrawRequestListBinding;
import app.prefs.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WithDrawRequestListActivity extends AppCompatActivity {


    private ActivityWithdrawRequestListBinding binding;
    private Dialog loadingDialog;
    /**
     * Spinner labels. Their positions 0, 1 and 2 must match the branches in onItemSelected.
     */
    List<String> filterOptions;

    ArrayAdapter<String> filterAdapter;

    /**
     * Rebuilt together on each non-empty load. Every item of allRequests lands in exactly one of
     * paidRequests and pendingRequests.
     */
    List<PaymentWithdrawResponse2.PaymentWithdrawItem> allRequests;
    List<PaymentWithdrawResponse2.PaymentWithdrawItem> paidRequests;
    List<PaymentWithdrawResponse2.PaymentWithdrawItem> pendingRequests;


    private ApiInterface apiService = RetrofitClient.getRetrofit().create(ApiInterface.class);
    NetworkChecker networkChecker = new NetworkChecker(this);
    private UserPrefs sessionManager = new UserPrefs(this);



    /**
     * Each call builds a new loader, list split and spinner adapter. confirmWithdraw calls it
     * again to refresh after a change.
     */
    private void loadWithdrawRequests() {

        if (networkChecker != null && networkChecker.isNetworkAvailable()) {
            showLoading("Loading....");

            PaymentWithdrawListRequest request = new PaymentWithdrawListRequest(sessionManager.getUserId(), "ACCESS_KEY_PLACEHOLDER");
            apiService.PaymentWithdrawList(request).enqueue(new Callback<PaymentWithdrawResponse2>() {
                @Override
                public void onFailure(Call<PaymentWithdrawResponse2> call, Throwable t) {
                    hideLoading();
                    Toast.makeText(WithDrawRequestListActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onResponse(Call<PaymentWithdrawResponse2> call, Response<PaymentWithdrawResponse2> response) {
                    hideLoading();
                    if (response.isSuccessful() && response.body() != null) {


                        // On a null or empty list only the server message is shown. The lists,
                        // adapter and spinner from an earlier load stay as they were.
                        if (response.body().getData().getPaymentWithdrawList() != null && response.body().getData().getPaymentWithdrawList().size() > 0) {
                            allRequests = response.body().getData().getPaymentWithdrawList();
                            paidRequests = new ArrayList<>();
                            pendingRequests = new ArrayList<>();

                            // Worked example: statuses "0", "1", "0" give a pendingRequests of two
                            // items and a paidRequests of one. Any status other than "0", such as
                            // "2", counts as paid.
                            for (int i = 0; i < allRequests.size(); i++) {
                                if (allRequests.get(i).getPWIsActive().equals("0")) {
                                    pendingRequests.add(allRequests.get(i));

                                } else {
                                    paidRequests.add(allRequests.get(i));
                                }
                            }
                            showRequests(allRequests);


                            // The spinner adapter is made here rather than in onCreate, so the
                            // filter is filled only after a non-empty load. A newly set adapter
                            // starts at position 0, which is All.
                            filterAdapter = new ArrayAdapter<String>(WithDrawRequestListActivity.this, R.layout.feedback_item, filterOptions);
                            filterAdapter.setDropDownViewResource(R.layout.autocomplete_items);
                            binding.spinnerFilter.setAdapter(filterAdapter);
                            binding.spinnerFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    // Position 1 maps to pendingRequests even though its label is
                                    // "Active".
                                    if (i == 0) {
                                        //All
                                        showRequests(allRequests);
                                    } else if (i == 1) {
                                        //Active
                                        showRequests(pendingRequests);
                                    } else if (i == 2) {
                                        //Paid
                                        showRequests(paidRequests);
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });


                        } else {
                            // The "" + form turns a null message into the text "null" instead of
                            // passing null to the toast.
                            Toast.makeText(WithDrawRequestListActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(WithDrawRequestListActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                    }


                }
            });
        } else {
            Toast.makeText(WithDrawRequestListActivity.this, "No Internet Connection", Toast.LENGTH_LONG).show();

        }
    }

    private void hideLoading() {
        if (loadingDialog != null && !isFinishing() && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityWithdrawRequestListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The layout manager is attached before the request, so adapters set in the callback can
        // lay out rows.
        binding.rvWithdrawRequests.setLayoutManager(new LinearLayoutManager(this));
        binding.toolbar.imgActionBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.toolbar.txtToolbarTitle.setText("WithDraw Request List");
        // Options are filled before loadWithdrawRequests because the response callback builds the
        // spinner adapter from this list.
        filterOptions = new ArrayList<String>();
        filterOptions.add("All");
        filterOptions.add("Active");
        filterOptions.add("Paid");



        loadWithdrawRequests();
    }

    /**
     * Creates a new non-cancelable loader on each call and stores it in loadingDialog. Exceptions
     * are printed, and the screen continues without a loader.
     */
    private void showLoading(String message) {
        try {
            loadingDialog = new Dialog(WithDrawRequestListActivity.this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setCancelable(false);
            loadingDialog.setContentView(R.layout.loading_dialog);

            TextView title = loadingDialog.findViewById(R.id.txt_message_title);


            title.setText(message);
            if (loadingDialog.getWindow() != null) {

                loadingDialog.getWindow()
                        .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                loadingDialog.getWindow().setLayout(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);

                if (!isFinishing()) {
                    loadingDialog.show();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends one confirm request for one withdraw id. A successful reply refetches the whole list,
     * which rebuilds the filter lists and spinner.
     */
    private void confirmWithdraw(PaymentWithdrawConfirmRequest confirmRequest) {

        if (networkChecker != null && networkChecker.isNetworkAvailable()) {
            showLoading("Loading....");


            apiService.PaymentWithdrawConfirm(confirmRequest).enqueue(new Callback<PaymentWithdrawResponse>() {
                @Override
                public void onFailure(Call<PaymentWithdrawResponse> call, Throwable t) {
                    hideLoading();
                    Toast.makeText(WithDrawRequestListActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onResponse(Call<PaymentWithdrawResponse> call, Response<PaymentWithdrawResponse> response) {
                    // hideLoading runs before loadWithdrawRequests opens its own loader, so only
                    // the new one is left showing.
                    hideLoading();
                    if (response != null && response.isSuccessful() && response.body() != null) {
                        loadWithdrawRequests();

                        // Both branches show the body message. The "" + form in the second turns a
                        // null message into "null".
                        if (response.body().getData().getPaymentWithdrawList() != null && response.body().getData().getPaymentWithdrawList().size() > 0) {


                            Toast.makeText(WithDrawRequestListActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(WithDrawRequestListActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(WithDrawRequestListActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                    }


                }
            });
        } else {
            Toast.makeText(WithDrawRequestListActivity.this, "No Internet Connection", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Replaces the recycler adapter with a new one for the given list. A null or empty list clears
     * the view and shows a toast; for example, choosing Paid when no request is paid empties the
     * list.
     */
    public void showRequests(List<PaymentWithdrawResponse2.PaymentWithdrawItem> requests) {

        if (requests != null && requests.size() > 0) {


            WithdrawAdapter withdrawAdapter = new WithdrawAdapter(requests, WithDrawRequestListActivity.this, new WithdrawAdapter.ItemClickListener() {
                @Override
                public void onItemClick(PaymentWithdrawResponse2.PaymentWithdrawItem item) {
                    // Only pending rows (status "0") react. Taps on any other row do nothing.
                    if (item.getPWIsActive().equals("0")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(WithDrawRequestListActivity.this);
                        builder.setTitle("Request Approval");
                        builder.setMessage("Are You Sure Want Convert This Request Into Paid?");
                        builder.setCancelable(false);
                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The request carries the tapped item's PWID and the logged-in
                                // user id.
                                PaymentWithdrawConfirmRequest confirmRequest = new PaymentWithdrawConfirmRequest("ACCESS_KEY_PLACEHOLDER", item.getPWID(), sessionManager.getUserId());
                                confirmWithdraw(confirmRequest);


                            }
                        });
                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        });
                        builder.create().show();
                    }


                }


            });
            binding.rvWithdrawRequests.setAdapter(withdrawAdapter);
        } else {
            // A null adapter removes rows left over from a previous filter.
            binding.rvWithdrawRequests.setAdapter(null);
            Toast.makeText(this, "No Data Found", Toast.LENGTH_SHORT).show();
        }

    }
}
