/*
 * Lets the signed-in user change their password. The button handler checks the three fields in
 * order and calls changePassword only when all are filled and the new and confirm values match.
 * changePassword sends the user id, the old password and the confirmed new password, then shows
 * the server's message in an alert that cannot be cancelled. If the server's status is 1, tapping
 * Ok marks the session logged out and opens the login type selection screen. A loading dialog
 * covers the request and is dismissed in both callbacks.
 */
package com.ralleria.king.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ralleria.king.R;
import com.ralleria.king.api.ApiInterface;
import com.ralleria.king.api.RetrofitClient;
import com.ralleria.king.api.request.UserChangePasswordRequest;
import com.ralleria.king.api.response.ObjectListResponse;
import com.ralleria.king.util.NetworkChecker;

import app.binding.ChangePasswordBinding;
import app.prefs.UserPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends AppCompatActivity {

    /**
     * The Retrofit service is created when the activity object is built, before onCreate.
     */
    private ApiInterface apiInterface = RetrofitClient.getRetrofit().create(ApiInterface.class);
    /**
     * Assigned in onCreate; changePassword reads the user id from it, so it must be set before the
     * button can trigger a request.
     */
    private UserPrefs sessionManager;
    private ChangePasswordBinding binding;
    private Dialog loadingDialog;
    private NetworkChecker networkHelper = new NetworkChecker(this);

    /**
     * Each call builds a new dialog and replaces loadingDialog; setCancelable(false) keeps it up
     * until a callback dismisses it. If txt_message_title is missing from the layout, the catch
     * prints the trace and no dialog is shown.
     */
    private void showLoading(String message) {
        try {
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setCancelable(false);

            loadingDialog.setContentView(R.layout.loading_dialog);

            TextView txt_message_title = loadingDialog.findViewById(R.id.txt_message_title);
            txt_message_title.setText(message);

            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (!isFinishing()) {
                    loadingDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing but show a toast when offline. Otherwise it posts the change and reports the
     * outcome in an alert.
     */
    private void changePassword() {
        if (networkHelper != null && networkHelper.isConnected()) {
            showLoading("Loading....");

            // The confirm field is sent as the new password; the button handler has already
            // checked that it equals the new-password field after trimming, so either value would
            // be the same.
            UserChangePasswordRequest changePasswordRequest = new UserChangePasswordRequest(sessionManager.getUserId(), binding.oldPassword.getText().toString().trim(), binding.confirmPassword.getText().toString().trim(), "API_KEY_PLACEHOLDER");
            apiInterface.UserChangePassword(changePasswordRequest).enqueue(new Callback<ObjectListResponse>() {
                @Override
                public void onResponse(Call<ObjectListResponse> call, Response<ObjectListResponse> response) {
                    dismissLoading();
                    if (response.isSuccessful() && response.body() != null) {
                        // With a successful response but null data, no alert appears; only the
                        // loading dialog closes.
                        if (response.body().getData() != null) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(ChangePasswordActivity.this);
                            builder.setTitle("Change Password");
                            // The alert shows the server's message whether or not the change
                            // succeeded; only the status checked on Ok decides what happens next.
                            builder.setMessage(response.body().getMessage());
                            builder.setCancelable(false);
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    // Only status 1 logs the user out and leaves the screen; any
                                    // other status just closes the alert and keeps the form so the
                                    // user can retry.
                                    if (response.body().getStatus() == 1) {
                                        sessionManager.setLoggedIn(false);
                                        Intent intent = new Intent(ChangePasswordActivity.this, LoginTypeSelectionActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK); // Clear back stack
                                        startActivity(intent);
                                        finish(); // Closes current activity

                                    }
                                }
                            });

                            AlertDialog alert = builder.create();
                            alert.show();
                        }
                    } else {
                        // Reached for a non-2xx status or a null body.
                        Toast.makeText(ChangePasswordActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<ObjectListResponse> call, Throwable t) {
                    dismissLoading();
                    Toast.makeText(ChangePasswordActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Callbacks may arrive after the user has left, so dismiss is called only while the activity
     * is not finishing and the dialog is showing.
     */
    private void dismissLoading() {
        if (
                loadingDialog != null &&
                        !isFinishing()
                        && loadingDialog.isShowing()
        ) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Created here, after super.onCreate, when the activity context is ready for UserPrefs.
        sessionManager = new UserPrefs(this);

        binding.toolbar.txtToolbarTitle.setText("Change Password");
        binding.toolbar.imgActionBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.changeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and stop at the first failure, each with its own toast:
                // empty old, empty new, empty confirm, then a mismatch between the trimmed new and
                // confirm values. Only when all pass is the request sent.
                if (TextUtils.isEmpty(binding.oldPassword.getText().toString().trim()))
                    Toast.makeText(ChangePasswordActivity.this, "Enter Old password", Toast.LENGTH_SHORT).show();
                else if (TextUtils.isEmpty(binding.newPassword.getText().toString().trim()))
                    Toast.makeText(ChangePasswordActivity.this, "Enter New password", Toast.LENGTH_SHORT).show();
                else if (TextUtils.isEmpty(binding.confirmPassword.getText().toString().trim()))
                    Toast.makeText(ChangePasswordActivity.this, "Enter Confirm New password", Toast.LENGTH_SHORT).show();
                else if (!binding.newPassword.getText().toString().trim().equals(binding.confirmPassword.getText().toString().trim()))
                    Toast.makeText(ChangePasswordActivity.this, "New password and Confirm New password does not match", Toast.LENGTH_SHORT).show();
                else
                    changePassword();

            }
        });
    }
}
