/*
 * Collects a withdraw amount and remarks and posts them, with the stored user id, through
 * PaymentWithdrawInsert. The click handler checks the amount first and then the remarks, putting
 * the error and focus on the first blank field. Only when both are present does
 * sendWithdrawRequest run. That method reads and trims both fields again and wraps the call in the
 * loading dialog that showLoading and hideLoading share.
 */
package com.ralleria.king.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralleria.king.R;
import com.ralleria.king.api.ApiInterface;
import com.ralleria.king.api.RetrofitClient;
import com.ralleria.king.api.request.PaymentWithdrawInsertRequest;
import com.ralleria.king.api.response.PaymentWithdrawStatusResponse;
import com.ralleria.king.util.NetworkChecker;

import app.binding.ActivityPaymentWithdrawRequestBinding;
import app.prefs.UserPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a withdraw request of the typed amount with remarks for the stored user id. The server's
 * message is shown either way; only Status 1 closes the screen.
 */
public class PaymentWithdrawRequestActivity extends AppCompatActivity {
    private ActivityPaymentWithdrawRequestBinding binding;
    private Dialog loadingDialog;
    private ApiInterface apiService = RetrofitClient.getRetrofit().create(ApiInterface.class);
    NetworkChecker networkChecker = new NetworkChecker(this);
    private UserPrefs sessionManager = new UserPrefs(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentWithdrawRequestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.txtToolbarTitle.setText("Withdraw Request");
        binding.toolbar.imgActionBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnSubmitRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness of the trimmed text is checked, so "  " counts as blank. A filled
                // value such as "500" goes to the server as text.
                if (TextUtils.isEmpty(binding.edtWithdrawRequest.getText().toString().trim())) {
                    binding.edtWithdrawRequest.setError("Enter Withdraw Amount");
                    binding.edtWithdrawRequest.requestFocus();
                } else if (TextUtils.isEmpty(binding.edtRemarks.getText().toString().trim())) {
                    binding.edtRemarks.setError("Enter Remarks");
                    binding.edtRemarks.requestFocus();
                } else {
                    sendWithdrawRequest();
                }
            }
        });
    }

    private void sendWithdrawRequest() {
        if (networkChecker != null && networkChecker.isNetworkAvailable()) {
            showLoading("Loading....");

            // The fields are read again after validation and trimmed the same way, so the values
            // sent are the ones that passed the checks.
            PaymentWithdrawInsertRequest request = new PaymentWithdrawInsertRequest("ACCESS_KEY_PLACEHOLDER", sessionManager.getUserId(),
                    binding.edtWithdrawRequest.getText().toString().trim(), binding.edtRemarks.getText().toString().trim());
            apiService.PaymentWithdrawInsert(request).enqueue(new Callback<PaymentWithdrawStatusResponse>() {
                @Override
                public void onFailure(Call<PaymentWithdrawStatusResponse> call, Throwable t) {
                    hideLoading();
                    Toast.makeText(PaymentWithdrawRequestActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onResponse(Call<PaymentWithdrawStatusResponse> call, Response<PaymentWithdrawStatusResponse> response) {
                    // Hidden before branching, so the dialog closes on every reply.
                    hideLoading();
                    if (response.isSuccessful() && response.body() != null) {
                        Toast.makeText(PaymentWithdrawRequestActivity.this, "" + response.body().getMessage(), Toast.LENGTH_LONG).show();
                        // The null check comes before the comparison so a missing Status is never
                        // unboxed. Any other value, such as 0, keeps the form open with its text
                        // for another try.
                        if (response.body().getStatus() != null && response.body().getStatus() == 1) {
                            finish();
                        }
                    } else {
                        // An HTTP error or an empty body keeps the form as filled.
                        Toast.makeText(PaymentWithdrawRequestActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                    }
                }
            });
        } else {
            Toast.makeText(PaymentWithdrawRequestActivity.this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a fresh untitled, non-cancelable dialog with a transparent background wrapped to its
     * content. It is shown only while the activity is not finishing, and exceptions are logged.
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
                loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                if (!isFinishing()) {
                    loadingDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideLoading() {
        // Skipped when there is no dialog, the activity is finishing, or the dialog is not
        // showing.
        if (loadingDialog != null && !isFinishing() && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
