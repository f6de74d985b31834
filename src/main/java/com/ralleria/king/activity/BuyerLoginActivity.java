/*
 * Handles buyer sign-in: onCreate inflates the binding, reads an optional UserType extra and wires
 * the register, password-visibility, login and forgot-password controls. The login button checks
 * that both fields are non-empty, then calls performLogin. When the network checker reports a
 * connection, performLogin shows a modal loading dialog and sends an asynchronous login request.
 * The callback dismisses that dialog and then shows an error toast, shows the server message for
 * status "0", or saves the first returned user and restarts into MainActivityV2 as a fresh task.
 */
package com.ralleria.king.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.BuyerLoginBinding;
import app.prefs.UserPrefs;

import com.ralleria.king.R;
import com.ralleria.king.api.ApiInterface;
import com.ralleria.king.api.RetrofitClient;
import com.ralleria.king.api.request.UserLoginRequest;
import com.ralleria.king.api.response.UserResponse;
import com.ralleria.king.util.NetworkChecker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuyerLoginActivity extends AppCompatActivity {

    private final ApiInterface apiService = RetrofitClient.getRetrofit().create(ApiInterface.class);
    private final NetworkChecker connectivity = new NetworkChecker(this);
    private BuyerLoginBinding binding;
    private final UserPrefs session = new UserPrefs(this);
    Bundle extras;
    /**
     * Stays null when the activity is started without extras, and is passed on to the registration
     * screen as it is.
     */
    String userType;
    /**
     * Set by showLoadingDialog each time it runs and read by dismissLoadingDialog, so only the
     * most recently created dialog can be dismissed.
     */
    private Dialog loadingDialog;

    /**
     * Does nothing if no dialog was created, the activity is finishing, or the dialog is not
     * showing.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && !isFinishing() && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void performLogin() {
        // When offline, no dialog is shown and no request is sent; only the toast at the end runs.
        if (connectivity != null && connectivity.isConnected()) {
            showLoadingDialog("Logging....");

            // Both fields are trimmed here, but the button only checked the untrimmed text. A
            // whitespace-only entry therefore gets past validation and is sent as an empty string.
            UserLoginRequest userLoginRequest = new UserLoginRequest(
                    binding.emailEdit.getText().toString().trim(), binding.passwordEdit.getText().toString().trim(),
                    "API_KEY_PLACEHOLDER", session.getFirebaseToken());

            apiService.UserLogin(userLoginRequest).enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    // The dialog is dismissed first so that every exit path below leaves it
                    // closed.
                    dismissLoadingDialog();
                    // A null response, a non-2xx status or a missing body all lead to the same
                    // generic toast.
                    if (response == null || !response.isSuccessful() || response.body() == null) {
                        Toast.makeText(BuyerLoginActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                        return;
                    }

                    // An empty or null user list ends the flow with no message, leaving the user
                    // on this screen.
                    if (response.body().getData().getUserData() == null || (response.body().getData().getUserData().size() <= 0))
                        return;

                    // Only the first record is used, even when the server returns several.
                    UserResponse.UserDetails userDetails = response.body().getData().getUserData().get(0);

                    // Only a status of exactly "0" blocks login, with the server's message shown
                    // in an OK-only dialog. A null, empty or any other status falls through to a
                    // successful login.
                    if (!TextUtils.isEmpty(response.body().getData().getUserData().get(0).getStatus()) && response.body().getData().getUserData().get(0).getStatus().equals("0")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(BuyerLoginActivity.this);
                        builder.setTitle("User Login");
                        builder.setMessage(response.body().getData().getUserData().get(0).getMessage());
                        builder.setCancelable(false);
                        builder.setPositiveButton("Ok", (dialog, which) -> {
                            dialog.dismiss();
                        });
                        builder.create().show();
                        return;
                    }

                    session.setLoggedIn(true);    // User Logged In
                    // Arguments are positional and must follow saveUser's parameter order. The
                    // password comes from the field, trimmed, not from the response.
                    session.saveUser(userDetails.getUserId(),
                            userDetails.getFirstName(),
                            userDetails.getLastName(),
                            userDetails.getMobileNo(),
                            userDetails.getEmailId(),
                            userDetails.getDob(),
                            userDetails.getAddressType(),
                            userDetails.getAddress(),
                            userDetails.getPincode(),
                            userDetails.getState(),
                            userDetails.getCity(),
                            userDetails.getType(),
                            userDetails.getStateName(),
                            userDetails.getCityName(),
                            userDetails.getWalletAmount(),
                            userDetails.getUserCode(),
                            binding.passwordEdit.getText().toString().trim(),
                            userDetails.getCompanyName(),
                            userDetails.getGst(),
                            userDetails.getIsAllowCod()
                    );

                    Intent intent = new Intent(BuyerLoginActivity.this, MainActivityV2.class);
                    // CLEAR_TASK with NEW_TASK empties the back stack, so Back from the main
                    // screen cannot return to login.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onFailure(Call<UserResponse> call, Throwable t) {
                    // Covers transport or parsing failures, which get the same toast as an
                    // unsuccessful response.
                    dismissLoadingDialog();
                    Toast.makeText(BuyerLoginActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BuyerLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        extras = getIntent().getExtras();
        if (extras != null) {
            userType = extras.getString("UserType");
        }

        // NEW USER REGISTER Clicked
        binding.newUserLayout.setOnClickListener(view -> {
            Intent intent = new Intent(BuyerLoginActivity.this, BuyerRegistrationActivity.class);
            intent.putExtra("UserType", userType);
            startActivity(intent);
        });

        // toggle password visible and invisible
        binding.passwordCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            // Unchecked masks the password and checked shows plain text. The selection is saved
            // and restored because changing the transformation method can move the cursor.
            if (!isChecked) {
                int cursorPosition = binding.passwordEdit.getSelectionStart();
                int end = binding.passwordEdit.getSelectionEnd();
                binding.passwordEdit.setTransformationMethod(new PasswordTransformationMethod());
                binding.passwordEdit.setSelection(cursorPosition, end);
            } else {
                int cursorPosition = binding.passwordEdit.getSelectionStart();
                int end = binding.passwordEdit.getSelectionEnd();
                binding.passwordEdit.setTransformationMethod(null);
                binding.passwordEdit.setSelection(cursorPosition, end);
            }
        });

        binding.toolbarBinding.imgActionBack.setVisibility(View.INVISIBLE);
        binding.toolbarBinding.txtToolbarTitle.setText("Buyer Login");
        binding.toolbarBinding.imgActionBack.setVisibility(View.GONE);

        // LOGIN BUTTON Clicked
        binding.loginButton.setOnClickListener(view -> {

            // The password is checked only if the username is non-empty, so at most one field
            // shows an error per tap.
            if (TextUtils.isEmpty(binding.emailEdit.getText().toString())) {
                binding.emailEdit.setError("Enter UserName");
                binding.emailEdit.requestFocus();
            } else if (TextUtils.isEmpty(binding.passwordEdit.getText().toString())) {
                binding.passwordEdit.setError("Enter Password");
                binding.passwordEdit.requestFocus();
            } else {
                performLogin();
            }
        });

        // FORGOT PASSWORD Clicked
        binding.forgotPasswordText.setOnClickListener(view -> {
            Intent intent = new Intent(BuyerLoginActivity.this, ForgotPasswordActivity.class);
            startActivity(intent);
        });
    }

    /**
     * Builds a fresh non-cancelable, untitled dialog with a transparent, wrap-content window, so
     * the user cannot dismiss it while a request is pending.
     */
    private void showLoadingDialog( String message) {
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

                // If the window is null or the activity is finishing, the dialog is created but
                // never shown. dismissLoadingDialog's isShowing check then skips it.
                if (!isFinishing()) loadingDialog.show();
            }
        } catch (Exception e) {
            // Any failure while building the dialog is only printed, and the login request still
            // goes ahead.
            e.printStackTrace();
        }
    }
}
