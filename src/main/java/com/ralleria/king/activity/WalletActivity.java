/*
 * Shows the wallet balance and the user's transaction history. onCreate sets up the toolbar,
 * prints the balance held in UserPrefs and attaches a linear layout manager. It then calls
 * loadWalletHistory, which posts the user id to the wallet history endpoint while a non-cancelable
 * loading dialog is up. The reply either fills the list through TransactionAdapter or swaps in the
 * no-record text, and failures show a toast.
 */
package com.ralleria.king.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralleria.king.R;
import com.ralleria.king.api.ApiInterface;
import com.ralleria.king.api.RetrofitClient;
import com.ralleria.king.api.request.WalletHistoryRequest;
import com.ralleria.king.api.response.WalletHistoryResponse;
import com.ralleria.king.util.NetworkChecker;

import adapter.TransactionAdapter;
import app.binding.ActivityWalletBinding;
import app.prefs.UserPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletActivity extends AppCompatActivity {

    private ActivityWalletBinding binding;
    /**
     * Holds the most recent dialog from showLoading. hideLoading dismisses only this one.
     */
    private Dialog loadingDialog;
    private ApiInterface apiService = RetrofitClient.getRetrofit().create(ApiInterface.class);
    NetworkChecker networkChecker = new NetworkChecker(this);
    private UserPrefs sessionManager = new UserPrefs(this);

    /**
     * Builds a new dialog on every call without closing an earlier one. The dialog is not shown if
     * the window is null or the activity is finishing. Any exception while building it is printed,
     * and the screen carries on without a loader.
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

                // A transparent window background and wrap-content size let the loading_dialog
                // layout draw its own shape at its natural size.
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

    private void hideLoading() {
        // The isFinishing check means no dismiss is attempted while the activity is closing.
        if (loadingDialog != null && !isFinishing() && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void loadWalletHistory() {

        // Without a network only a toast is shown, and the list and no-record text keep the
        // visibility the layout gives them.
        if (networkChecker != null && networkChecker.isNetworkAvailable()) {
            showLoading("Sending User Info....");

            WalletHistoryRequest request = new WalletHistoryRequest(sessionManager.getUserId(), "ACCESS_KEY_PLACEHOLDER");
            apiService.Get_WalletHistory(request).enqueue(new Callback<WalletHistoryResponse>() {
                @Override
                public void onFailure(Call<WalletHistoryResponse> call, Throwable t) {
                    hideLoading();
                    Toast.makeText(WalletActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onResponse(Call<WalletHistoryResponse> call, Response<WalletHistoryResponse> response) {
                    // The loader is hidden before anything else, so it closes for every kind of
                    // reply.
                    hideLoading();

                    if (response != null && response.isSuccessful() && response.body() != null) {

                        // A null or empty history shows the no-record text and hides the list. For
                        // example, zero items leave txtNoRecord visible and rvWalletHistory gone.
                        if (response.body().getData().getWallteHistory() != null && response.body().getData().getWallteHistory().size() > 0) {
                            TransactionAdapter transactionAdapter = new TransactionAdapter(WalletActivity.this, response.body().getData().getWallteHistory(), new TransactionAdapter.TransactionClickListener() {
                                @Override
                                public void onTransactionClick(WalletHistoryResponse.WalletHistoryItem item, int position) {

                                }
                            });
                            binding.rvWalletHistory.setAdapter(transactionAdapter);
                            binding.txtNoRecord.setVisibility(View.GONE);
                            binding.rvWalletHistory.setVisibility(View.VISIBLE);
                        } else {
                            binding.txtNoRecord.setVisibility(View.VISIBLE);
                            binding.rvWalletHistory.setVisibility(View.GONE);

                        }
                    } else {
                        Toast.makeText(WalletActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                    }
                }
            });
        } else {
            Toast.makeText(WalletActivity.this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWalletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.txtToolbarTitle.setText("Wallet Details");
        binding.toolbar.imgActionBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The balance comes from UserPrefs, not from the history reply, and is prefixed with the
        // rupee sign.
        binding.txtWalletBalance.setText("\u20b9 " + sessionManager.getWalletAmount());
        // The layout manager is set before the request, so the adapter attached in the callback
        // can lay out its rows.
        binding.rvWalletHistory.setLayoutManager(new LinearLayoutManager(this));
        loadWalletHistory();

    }


}
