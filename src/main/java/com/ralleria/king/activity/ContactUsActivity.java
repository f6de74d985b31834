/*
 * Shows a contact form, prefilling name, email and mobile from the session, and sends it with the
 * user id to ContactUsInsert. The submit listener runs isEmpty over the five fields in order and
 * stops at the first empty one; only a full form reaches sendQuery. The loading dialog wraps the
 * call, and the reply's status decides whether the screen closes.
 */
package com.ralleria.king.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralleria.king.R;
import com.ralleria.king.api.ApiInterface;
import com.ralleria.king.api.RetrofitClient;
import com.ralleria.king.api.request.ContactUsInsertRequest;
import com.ralleria.king.api.response.ContactUsStatusResponse;
import com.ralleria.king.util.NetworkChecker;

import app.binding.ContactUsBinding;
import app.prefs.UserPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the user's query to the shop. Name, email and mobile start from the session.
 */
public class ContactUsActivity extends AppCompatActivity {
    private ContactUsBinding binding;
    private Dialog loadingDialog;
    private final ApiInterface apiService = RetrofitClient.getRetrofit().create(ApiInterface.class);
    /**
     * Checked before each send; with no connection only a toast appears and nothing is sent.
     */
    NetworkChecker networkChecker = new NetworkChecker(this);
    private final UserPrefs sessionManager = new UserPrefs(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContactUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.txtToolbarTitle.setText("Contact Us");
        binding.toolbar.imgActionBack.setOnClickListener(v -> finish());

        // The names are joined with a space, so a session with both names empty leaves " ", which
        // the trim in isEmpty treats as empty.
        binding.name.setText(sessionManager.getFirstName() + " " + sessionManager.getLastName());
        binding.email.setText(sessionManager.getEmail());
        binding.mobile.setText(sessionManager.getMobile());

        binding.submitButton.setOnClickListener(v -> {
            // The || chain stops at the first empty field, so only that field gets an error and
            // focus.
            if (isEmpty(binding.name, "Enter Name") || isEmpty(binding.email, "Enter Email")
                    || isEmpty(binding.mobile, "Enter Mobile Number") || isEmpty(binding.subject, "Enter Subject")
                    || isEmpty(binding.description, "Enter Description")) {
                return;
            }
            sendQuery();
        });
    }

    /** Sets the error and focus on an empty field. */
    private boolean isEmpty(EditText field, String error) {
        // Trimming makes a field of only spaces count as empty.
        if (TextUtils.isEmpty(field.getText().toString().trim())) {
            field.setError(error);
            field.requestFocus();
            return true;
        }
        return false;
    }

    private void sendQuery() {
        if (networkChecker != null && networkChecker.isConnected()) {
            showLoading("Sending....");
            // Every text field goes trimmed, matching what isEmpty checked.
            ContactUsInsertRequest request = new ContactUsInsertRequest("ACCESS_KEY_PLACEHOLDER", sessionManager.getUserId(),
                    binding.name.getText().toString().trim(), binding.mobile.getText().toString().trim(),
                    binding.email.getText().toString().trim(), binding.subject.getText().toString().trim(),
                    binding.description.getText().toString().trim());
            apiService.ContactUsInsert(request).enqueue(new Callback<ContactUsStatusResponse>() {
                @Override
                public void onResponse(Call<ContactUsStatusResponse> call, Response<ContactUsStatusResponse> response) {
                    dismissLoading();
                    if (response.isSuccessful() && response.body() != null) {
                        // The server's message is shown whatever the status. The "" + turns a null
                        // message into the text "null" instead of failing.
                        Toast.makeText(ContactUsActivity.this, "" + response.body().getMessage(), Toast.LENGTH_LONG).show();
                        // Only a stored query closes the form; otherwise it stays to be corrected.
                        if ("1".equals(response.body().getStatus())) {
                            finish();
                        }
                    } else {
                        Toast.makeText(ContactUsActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<ContactUsStatusResponse> call, Throwable t) {
                    dismissLoading();
                    Toast.makeText(ContactUsActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Unlike the order screen, an earlier dialog is not dismissed here; the field just points to
     * the new one.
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
                if (!isFinishing())
                    loadingDialog.show();
            }
        } catch (Exception e) {
            // A failure while building the dialog is only logged, and the request still goes out.
            e.printStackTrace();
        }
    }

    private void dismissLoading() {
        // Does nothing once the activity is finishing or when no dialog is showing.
        if (loadingDialog != null && !isFinishing() && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
