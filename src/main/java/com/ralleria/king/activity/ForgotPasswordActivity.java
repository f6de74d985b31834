/*
 * Takes an email and posts it with a key to UserForgotPassword. The button only checks that the
 * field is not empty before forgotPassword runs, with showLoading and dismissLoading around the
 * call. A reply with a body opens a dialog with the server's message; an HTTP error, an empty body
 * or a network failure gives a toast. The screen stays open after every outcome.
 */
package com.ralleria.king.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralleria.king.R;
import com.ralleria.king.api.ApiInterface;
import com.ralleria.king.api.RetrofitClient;
import com.ralleria.king.api.request.UserForgotPasswordRequest;
import com.ralleria.king.api.response.StatusResponse;
import com.ralleria.king.util.NetworkChecker;

import app.binding.ForgotPasswordBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the entered email to UserForgotPassword and shows the server's message, whatever its
 * status.
 */
public class ForgotPasswordActivity extends AppCompatActivity {
    private final ApiInterface apiService = RetrofitClient.getRetrofit().create(ApiInterface.class);
    private final NetworkChecker networkChecker = new NetworkChecker(this);
    private ForgotPasswordBinding binding;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.txtToolbarTitle.setText("Forgot Password");
        binding.toolbar.imgActionBack.setOnClickListener(view -> finish());

        // Only emptiness is checked here; the email's format is left to the server.
        binding.btnForgotPassword.setOnClickListener(view -> {
            if (TextUtils.isEmpty(binding.edtEmail.getText().toString().trim())) {
                binding.edtEmail.setError("Enter Email");
                binding.edtEmail.requestFocus();
            } else {
                forgotPassword();
            }
        });
    }

    private void forgotPassword() {
        if (networkChecker != null && networkChecker.isConnected()) {
            showLoading("Loading....");
            // The email is sent trimmed and comes before the key in the constructor.
            UserForgotPasswordRequest request = new UserForgotPasswordRequest(binding.edtEmail.getText().toString().trim(), "API_KEY_PLACEHOLDER");
            apiService.UserForgotPassword(request).enqueue(new Callback<StatusResponse>() {
                @Override
                public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                    dismissLoading();
                    // There is no status check, so a success and a refusal reach the same dialog.
                    if (response.isSuccessful() && response.body() != null) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ForgotPasswordActivity.this);
                        builder.setTitle("Forgot Password");
                        builder.setMessage(response.body().getMessage());
                        builder.setCancelable(false);
                        // Ok only closes the dialog; the screen and the typed email stay for
                        // another try.
                        builder.setPositiveButton("Ok", (dialog, which) -> dialog.dismiss());
                        builder.create().show();
                    } else {
                        // An HTTP error or an empty body shows a generic toast instead of the
                        // server's message.
                        Toast.makeText(ForgotPasswordActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<StatusResponse> call, Throwable t) {
                    // A network or parsing failure also closes the loading dialog first, so the
                    // screen is not left blocked.
                    dismissLoading();
                    Toast.makeText(ForgotPasswordActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            // With no connection nothing is sent and no loading dialog is shown.
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a fresh dialog that the user cannot dismiss. Any earlier dialog is not closed first.
     */
    private void showLoading(String message) {
        try {
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setCancelable(false);
            loadingDialog.setContentView(R.layout.loading_dialog);

            TextView txtMessageTitle = loadingDialog.findViewById(R.id.txt_message_title);
            txtMessageTitle.setText(message);

            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Showing the dialog is skipped when the activity is already finishing.
                if (!isFinishing()) loadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissLoading() {
        // Closes the dialog only while the activity is not finishing and the dialog is showing.
        if (loadingDialog != null && !isFinishing() && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
