/*
 * Edits the logged-in user's profile. onCreate fills every field from the session, including the
 * stored state and city ids and names, the birth date and the address type; company and GST fields
 * appear only for user type "2". It then fetches the state list. Picking a state clears the city
 * and fetches that state's cities, and a stored state also triggers a city fetch so the city can
 * be changed alone. Update validates each field in order, sends the whole profile with the
 * session's user id, password and token, and on a non-"0" status writes the returned user back to
 * the session. Logout clears the login flag and cart count and restarts at login type selection in
 * a cleared task.
 */
package com.ralleria.king.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralleria.king.R;
import com.ralleria.king.api.ApiInterface;
import com.ralleria.king.api.RetrofitClient;
import com.ralleria.king.api.request.CityRequest;
import com.ralleria.king.api.request.StateRequest;
import com.ralleria.king.api.request.UserProfile;
import com.ralleria.king.api.response.CityResponse;
import com.ralleria.king.api.response.StateResponse;
import com.ralleria.king.api.response.UserProfileResponse;
import com.ralleria.king.util.NetworkChecker;

import app.binding.BuyerProfileBinding;
import app.prefs.UserPrefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The logged-in user's profile, filled from the session. Update runs the registration checks that
 * apply to a profile and sends Set_Registration with the user's id and stored password.
 */
public class BuyerProfileActivity extends AppCompatActivity {
    /**
     * Kept paired with stateName. Validation requires the state field's text to equal stateName,
     * so text typed without picking a suggestion fails.
     */
    String stateId;
    String stateName;
    /**
     * Parallel to cityIds by index; both are rebuilt on each city fetch.
     */
    List<String> cityNames;
    List<String> cityIds;
    /**
     * Set to null when a new state is picked, and stays null until a city from the new list is
     * chosen.
     */
    String selectedCityId;
    String selectedCity;
    /** yyyy-MM-dd as sent; the label shows dd-MM-yyyy. */
    String birthDate;
    /**
     * Read from the session; "2" shows the company and GST fields and turns on their checks.
     */
    String userType;
    /**
     * "0" for the home button, "1" for any other checked button; set only by the radio group
     * listener.
     */
    String addressType;
    /**
     * Parallel to stateIds by index; both are rebuilt when states load.
     */
    List<String> stateNames;
    List<String> stateIds;
    private BuyerProfileBinding binding;
    private Dialog loadingDialog;
    private ArrayAdapter<String> stateAdapter, cityAdapter;
    private final ApiInterface apiService = RetrofitClient.getRetrofit().create(ApiInterface.class);
    NetworkChecker networkChecker = new NetworkChecker(this);
    private final UserPrefs session = new UserPrefs(this);
    /**
     * Replaced with a new dialog on each birth date click.
     */
    private DatePickerDialog datePickerDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BuyerProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        userType = session.getType();
        if (userType.equals("2")) {
            binding.txtInputCompanyName.setVisibility(View.VISIBLE);
            binding.txtInputGstNumber.setVisibility(View.VISIBLE);
        } else {
            binding.txtInputCompanyName.setVisibility(View.GONE);
            binding.txtInputGstNumber.setVisibility(View.GONE);
        }

        binding.edtFirstName.setText(session.getFirstName());
        binding.edtLastName.setText(session.getLastName());
        binding.edtEmail.setText(session.getEmail());
        binding.edtMobileNumber.setText(session.getMobile());
        binding.edtAddress.setText(session.getAddress());
        binding.edtPincode.setText(session.getPincode());
        binding.edtCompanyName.setText(session.getCompany());
        binding.edtGstNumber.setText(session.getGstNo());
        // Ids and names come from the session, so an update passes validation without re-picking
        // state or city.
        stateId = session.getState();
        selectedCityId = session.getCity();
        stateName = session.getStateName();
        selectedCity = session.getCityName();
        binding.actvState.setText(session.getStateName());
        binding.actvCity.setText(session.getCityName());

        // Expects yyyy-MM-dd; for example "1990-05-21" shows as "21-05-1990". On a parse failure
        // the label keeps its layout text, while birthDate still holds the stored string that
        // update sends.
        birthDate = session.getDob();
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(birthDate);
            binding.txtFromDate.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The listener is registered before the stored type is checked below, so that initial
        // check already sets addressType. Without this order, addressType would stay null unless
        // the user tapped a button.
        binding.rbAddressType.setOnCheckedChangeListener((group, id) -> addressType = id == R.id.rb_home ? "0" : "1");
        // Any stored value other than "0" checks Work.
        if (session.getAddressType().equals("0")) {
            binding.rbHome.setChecked(true);
        } else {
            binding.rbWork.setChecked(true);
        }

        binding.imgActionBack.setOnClickListener(v -> finish());
        binding.btnCancel.setOnClickListener(v -> finish());

        // Only the login flag and cart count are reset here. The flags clear the task so Back
        // cannot return to this screen.
        binding.llLogout.setOnClickListener(v -> {
            session.setLoggedIn(false);
            session.setCartQuantity(0);
            Intent intent = new Intent(BuyerProfileActivity.this, LoginTypeSelectionActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });

        binding.llBirthDate.setOnClickListener(view -> {
            // The picker opens at today's date, not the stored birth date.
            final Calendar c = Calendar.getInstance();
            try {
                datePickerDialog = new DatePickerDialog(BuyerProfileActivity.this, R.style.DateDialogTheme,
                        (view1, year, monthOfYear, dayOfMonth) -> {
                            Calendar picked = Calendar.getInstance();
                            // Picker months are 0-based, as in Calendar. Picking 5 March 2001
                            // gives monthOfYear 2, which stores "2001-03-05" and shows
                            // "05-03-2001".
                            picked.set(year, monthOfYear, dayOfMonth);
                            birthDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(picked.getTime());
                            binding.txtFromDate.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(picked.getTime()));
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            } catch (Exception ignored) {
            }
        });

        // Checks run in order and stop at the first failure, which gets the error and focus; the
        // request is sent only when all pass.
        binding.btnUpdateProfile.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.edtFirstName.getText().toString().trim())) {
                binding.edtFirstName.setError("Enter First Name");
                binding.edtFirstName.requestFocus();
            } else if (TextUtils.isEmpty(binding.edtLastName.getText().toString().trim())) {
                binding.edtLastName.setError("Enter Last Name");
                binding.edtLastName.requestFocus();
            } else if (TextUtils.isEmpty(binding.edtEmail.getText().toString().trim())) {
                binding.edtEmail.setError("Enter Email");
                binding.edtEmail.requestFocus();
            } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.edtEmail.getText().toString().trim()).matches()) {
                binding.edtEmail.setError("Enter Valid Email");
                binding.edtEmail.requestFocus();
            } else if (TextUtils.isEmpty(binding.edtMobileNumber.getText().toString().trim())) {
                binding.edtMobileNumber.setError("Enter Mobile Number");
                binding.edtMobileNumber.requestFocus();
            } else if (binding.edtMobileNumber.getText().toString().trim().length() < 10) {
                binding.edtMobileNumber.setError("Enter Valid Mobile Number");
                binding.edtMobileNumber.requestFocus();
            } else if (TextUtils.isEmpty(binding.edtAddress.getText().toString().trim())) {
                binding.edtAddress.setError("Enter Address");
                binding.edtAddress.requestFocus();
            } else if (TextUtils.isEmpty(binding.edtPincode.getText().toString().trim())) {
                binding.edtPincode.setError("Enter PinCode");
                binding.edtPincode.requestFocus();
            } else if (TextUtils.isEmpty(stateId) || !binding.actvState.getText().toString().equals(stateName)) {
                binding.actvState.setError("Select State");
                binding.actvState.requestFocus();
            } else if (TextUtils.isEmpty(selectedCityId) || !binding.actvCity.getText().toString().equals(selectedCity)) {
                binding.actvCity.setError("Select City");
                binding.actvCity.requestFocus();
            } else if (userType.equals("2") && TextUtils.isEmpty(binding.edtCompanyName.getText().toString().trim())) {
                binding.edtCompanyName.setError("Enter Company Name");
                binding.edtCompanyName.requestFocus();
            } else if (userType.equals("2") && TextUtils.isEmpty(binding.edtGstNumber.getText().toString().trim())) {
                binding.edtGstNumber.setError("Enter GST Number");
                binding.edtGstNumber.requestFocus();
            } else if (userType.equals("2") && binding.edtGstNumber.getText().toString().trim().length() < 15) {
                binding.edtGstNumber.setError("Enter Valid GST Number");
                binding.edtGstNumber.requestFocus();
            } else {
                updateProfile();
            }
        });

        fetchStates();
    }

    private void fetchStates() {
        // Without a connection only a toast is shown, so no suggestions or city fetch follow.
        if (networkChecker != null && networkChecker.isConnected()) {
            showLoading("Getting State....");
            StateRequest request = new StateRequest("YOUR_API_KEY", "0");
            apiService.Get_State(request).enqueue(new Callback<StateResponse>() {
                @Override
                public void onResponse(Call<StateResponse> call, Response<StateResponse> response) {
                    dismissLoading();
                    if (response.isSuccessful() && response.body() != null) {
                        // An empty or missing list leaves the field without suggestions and shows
                        // no message.
                        if (response.body().getData().getState() != null && response.body().getData().getState().size() > 0) {
                            stateNames = new ArrayList<String>();
                            stateIds = new ArrayList<String>();
                            for (int i = 0; i < response.body().getData().getState().size(); i++) {
                                stateNames.add(response.body().getData().getState().get(i).getSMStateName());
                                stateIds.add(response.body().getData().getState().get(i).getSMStateID());
                            }
                            stateAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.autocomplete_items, stateNames);
                            binding.actvState.setAdapter(stateAdapter);
                            // Matched on the text, as on registration: position indexes the
                            // filtered dropdown, not stateNames.
                            binding.actvState.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> l, View v, int position, long id) {
                                    // Picking a state clears the city id, text and adapter before
                                    // fetching, so a city from the old state cannot be sent with
                                    // the new state.
                                    for (int i = 0; i < stateNames.size(); i++) {
                                        if (stateNames.get(i).equals(binding.actvState.getText().toString())) {
                                            stateId = stateIds.get(i);
                                            stateName = stateNames.get(i);
                                            selectedCityId = null;
                                            binding.actvCity.setText("");
                                            binding.actvCity.setAdapter(null);
                                            fetchCities();
                                            break;
                                        }
                                    }
                                }
                            });
                            // The stored state's cities, so the city can be changed alone.
                            if (!TextUtils.isEmpty(stateId)) {
                                // Uses the stateId loaded from the session, so the stored state's
                                // cities are offered without the state being picked again.
                                fetchCities();
                            }
                        }
                    } else {
                        Toast.makeText(BuyerProfileActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<StateResponse> call, Throwable t) {
                    dismissLoading();
                    Toast.makeText(BuyerProfileActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    private void fetchCities() {
        if (networkChecker != null && networkChecker.isConnected()) {
            showLoading("Getting City....");
            // Sends whatever stateId holds at call time, so it must be set before this runs.
            CityRequest request = new CityRequest("YOUR_API_KEY", stateId);
            apiService.Get_City(request).enqueue(new Callback<CityResponse>() {
                @Override
                public void onResponse(Call<CityResponse> call, Response<CityResponse> response) {
                    dismissLoading();
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getData().getCity() != null && response.body().getData().getCity().size() > 0) {
                            cityNames = new ArrayList<String>();
                            cityIds = new ArrayList<String>();
                            for (int i = 0; i < response.body().getData().getCity().size(); i++) {
                                cityNames.add(response.body().getData().getCity().get(i).getCMCityName());
                                cityIds.add(response.body().getData().getCity().get(i).getCMCityID());
                            }
                            cityAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.autocomplete_items, cityNames);
                            // Each fetch replaces both the adapter and the click listener, so
                            // matching always uses the latest lists.
                            binding.actvCity.setAdapter(cityAdapter);
                            binding.actvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> l, View v, int position, long id) {
                                    // Matches on the text just like the state listener, and sets
                                    // the id and name pair that validation compares.
                                    for (int i = 0; i < cityNames.size(); i++) {
                                        if (cityNames.get(i).equals(binding.actvCity.getText().toString())) {
                                            selectedCityId = cityIds.get(i);
                                            selectedCity = cityNames.get(i);
                                            break;
                                        }
                                    }
                                }
                            });
                        }
                    } else {
                        Toast.makeText(BuyerProfileActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<CityResponse> call, Throwable t) {
                    dismissLoading();
                    Toast.makeText(BuyerProfileActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    private void updateProfile() {
        if (networkChecker != null && networkChecker.isConnected()) {
            showLoading("Updating Profile....");
            // The session's user id, stored password and token are sent unchanged, with birthDate
            // and addressType taken from the fields above. Company and GST are sent for every
            // type; for types other than "2" they hold whatever the hidden fields were filled with
            // from the session.
            UserProfile request = new UserProfile(session.getUserId(), binding.edtFirstName.getText().toString().trim(),
                    binding.edtLastName.getText().toString().trim(), session.getPassword(),
                    binding.edtMobileNumber.getText().toString().trim(), binding.edtEmail.getText().toString().trim(),
                    birthDate, addressType, binding.edtAddress.getText().toString().trim(),
                    binding.edtPincode.getText().toString().trim(), stateId, selectedCityId, userType,
                    session.getFirebaseToken(), "YOUR_API_KEY", "", binding.edtGstNumber.getText().toString().trim(),
                    binding.edtCompanyName.getText().toString().trim());
            apiService.Set_Registration(request).enqueue(new Callback<UserProfileResponse>() {
                @Override
                public void onResponse(Call<UserProfileResponse> call, Response<UserProfileResponse> response) {
                    dismissLoading();
                    if (response.isSuccessful() && response.body() != null) {
                        // An empty result list shows nothing further; the loading dialog has
                        // already been dismissed.
                        if (response.body().getData().getData() != null && response.body().getData().getData().size() > 0) {
                            UserProfileResponse.UserProfile user = response.body().getData().getData().get(0);
                            // Status "0" only shows the message; the session keeps the old values.
                            if (!TextUtils.isEmpty(user.getStatus()) && !user.getStatus().equals("0")) {
                                // Stores the values the server returned, but keeps the session's
                                // own password and COD setting.
                                session.saveUser(user.getUMUserID(), user.getUMFristName(), user.getUMLastName(),
                                        user.getUMMobileNo(), user.getUMEmailID(), user.getUMDOB(), user.getUMAddressType(),
                                        user.getUMAddress(), user.getUMPincode(), user.getUMState(), user.getUMCity(),
                                        user.getUMType(), user.getSMStateName(), user.getCMCityName(),
                                        user.getUMWalletAmount(), user.getUMUserCode(), session.getPassword(),
                                        user.getUMCompanyName(), user.getUMGST(), session.getAllowCod());
                            }
                            // The server's message is shown for every status, including "0".
                            AlertDialog.Builder builder = new AlertDialog.Builder(BuyerProfileActivity.this);
                            builder.setTitle("Profile");
                            builder.setMessage(user.getMessage());
                            builder.setCancelable(false);
                            builder.setPositiveButton("Ok", (dialog, id) -> dialog.dismiss());
                            builder.create().show();
                        }
                    } else {
                        Toast.makeText(BuyerProfileActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<UserProfileResponse> call, Throwable t) {
                    dismissLoading();
                    Toast.makeText(BuyerProfileActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    private void showLoading(String msg) {
        try {
            // A fresh dialog is built on every call, and any setup exception is only printed. Each
            // of the three requests opens its own dialog.
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setCancelable(false);
            loadingDialog.setContentView(R.layout.loading_dialog);
            TextView title = loadingDialog.findViewById(R.id.txt_message_title);
            title.setText(msg);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (!isFinishing())
                    loadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissLoading() {
        // Only closes the most recent dialog, and only while it is showing and the activity is not
        // finishing.
        if (loadingDialog != null && !isFinishing() && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
