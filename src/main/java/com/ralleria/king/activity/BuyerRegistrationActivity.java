/*
 * Collects a new user's registration details, checks them field by field, and posts them to the
 * server through Retrofit. On creation the screen shows or hides the company and GST fields based
 * on the "UserType" extra, wires up the password toggles, date picker and address-type radios,
 * then calls fetchStates. Picking a state calls fetchCities with that state's id, and picking a
 * city fills selectedCityId; these ids and the birthDate string are shared fields that the
 * register button reads when it builds the request. Each network call opens a loading dialog
 * through showLoading and closes it with dismissLoading in both callbacks.
 */
package com.ralleria.king.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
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

import app.binding.BuyerRegistrationBinding;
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

public class BuyerRegistrationActivity extends AppCompatActivity {
    /**
     * Display name of the state last picked from the list; validation compares the state box text
     * against it, so text typed or edited after a pick is rejected.
     */
    String stateName;
    String stateId;
    /**
     * cityNames and cityIds are parallel lists rebuilt by fetchCities: index i in one matches
     * index i in the other.
     */
    List<String> cityNames;
    List<String> cityIds;
    /**
     * Set only when a city is picked from the dropdown; selectedCityId is cleared whenever a new
     * state is picked, so each state needs its own city pick.
     */
    String selectedCity;
    String selectedCityId;
    /**
     * Birth date in yyyy-MM-dd form as sent in the request; it starts as today's date until the
     * picker changes it.
     */
    String birthDate;
    Bundle extras;
    /**
     * Read from the "UserType" extra; the value "2" shows the company and GST fields and turns on
     * their checks, and the value is sent with the registration and passed on to the login screen.
     */
    String userType;
    private BuyerRegistrationBinding binding;
    /**
     * Each showLoading call replaces this reference, so dismissLoading can close only the most
     * recently created dialog.
     */
    private Dialog loadingDialog;
    private ArrayAdapter<String> stateAdapter, cityAdapter;
    /**
     * stateNames and stateIds are parallel lists filled by fetchStates, matched by index.
     */
    List<String> stateNames;
    List<String> stateIds;
    /**
     * Built once per activity instance, when the instance is constructed, and reused by all three
     * requests.
     */
    private final ApiInterface apiService = RetrofitClient.getRetrofit().create(ApiInterface.class);
    /**
     * networkChecker and session are both built with the activity itself during field
     * initialisation, which runs before onCreate.
     */
    NetworkChecker networkChecker = new NetworkChecker(this);
    private final UserPrefs session = new UserPrefs(this);
    private DatePickerDialog datePickerDialog = null;
    /**
     * "0" for a home address and "1" for the other radio choice; it is kept in step by the radio
     * group listener.
     */
    String addressType = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BuyerRegistrationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        extras = getIntent().getExtras();
        if (extras != null) {
          userType = extras.getString("UserType");
          // Only the value "2" shows the company and GST inputs; any other value hides them with
          // GONE, so they take no space in the layout.
          if (userType.equals("2")) {
              binding.edtCompanyName.setVisibility(View.VISIBLE);
              binding.edtGstNumber.setVisibility(View.VISIBLE);
            }
          else {
              binding.edtCompanyName.setVisibility(View.GONE);
              binding.edtGstNumber.setVisibility(View.GONE);
          }

        }

        // The back arrow is hidden, but its listener is still set: a click would open
        // BuyerLoginActivity with no extras and finish this screen.
        binding.toolbar.imgActionBack.setVisibility(View.INVISIBLE);
        binding.toolbar.txtToolbarTitle.setText("Registration");


        binding.toolbar.imgActionBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BuyerRegistrationActivity.this, BuyerLoginActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // Maps the checked radio id to addressType: rb_home gives "0", and any other id gives "1".
        binding.rbAddressType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int id) {
                if(id == R.id.rb_home) {
                    addressType = "0";

                } else {
                    addressType = "1";
                }
            }
        });

        // Checked after the listener is attached, so the listener runs and addressType matches the
        // radio button shown.
        binding.rbHome.setChecked(true);

        // Checked shows the password as plain text by removing the transformation, and unchecked
        // masks it again. The selection is read before the swap and set again after it, so the
        // cursor stays where the user left it.
        binding.chkPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    int cursorPosition = binding.edtPassword.getSelectionStart();
                    int  end = binding.edtPassword.getSelectionEnd();
                    binding.edtPassword.setTransformationMethod(new PasswordTransformationMethod());
                    binding.edtPassword.setSelection(cursorPosition, end);
                }
                else {
                    int cursorPosition = binding.edtPassword.getSelectionStart();
                    int  end = binding.edtPassword.getSelectionEnd();
                    binding.edtPassword.setTransformationMethod(null);
                    binding.edtPassword.setSelection(cursorPosition, end);
                }

            }
        });
        // Same show and hide toggle as above, applied to the confirm field with its own checkbox.
        binding.chkConfirmPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    int cursorPosition = binding.edtConfirmPassword.getSelectionStart();
                    int  end = binding.edtConfirmPassword.getSelectionEnd();
                    binding.edtConfirmPassword.setTransformationMethod(new PasswordTransformationMethod());
                    binding.edtConfirmPassword.setSelection(cursorPosition, end);
                }
                else {
                    int cursorPosition = binding.edtConfirmPassword.getSelectionStart();
                    int  end = binding.edtConfirmPassword.getSelectionEnd();
                    binding.edtConfirmPassword.setTransformationMethod(null);
                    binding.edtConfirmPassword.setSelection(cursorPosition, end);
                }

            }
        });


        // Starts birthDate and the label at today's date, in two formats: March 5 is stored as
        // yyyy-03-05 for the request and shown as 05-03-yyyy.
        try {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat displayFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            SimpleDateFormat requestFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            birthDate = requestFormat.format(cal.getTime());
            binding.txtFromDate.setText(displayFormat.format(cal.getTime()));

        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.llBirthDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker always opens at today's date, not at the date picked earlier.
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR);
                final int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);
                try {
                    datePickerDialog = new DatePickerDialog(BuyerRegistrationActivity.this, R.style.DateDialogTheme,
                            (view1, year, monthOfYear, dayOfMonth) -> {
                                // monthOfYear is zero-based, hence the +1. The string is built
                                // month-day-year to match pickerFormat, and the trailing space is
                                // ignored because parse stops once the pattern is consumed. For
                                // example, monthOfYear 2 and day 5 become "3-5-yyyy ", which is
                                // parsed as March 5.
                                String selectedDate = (monthOfYear + 1) + "-" + dayOfMonth + "-" + year + " ";
                                SimpleDateFormat pickerFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault());
                                SimpleDateFormat displayFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                                SimpleDateFormat requestFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                try {
                                    Date date = pickerFormat.parse(selectedDate);
                                    // birthDate always holds the yyyy-MM-dd form that is
                                    // sent in the request, while the label shows dd-MM-yyyy. On a
                                    // ParseException both keep their previous values.
                                    birthDate = requestFormat.format(date);
                                    binding.txtFromDate.setText(displayFormat.format(date));

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                            }, mYear, mMonth, mDay);
                    // Any exception while building or showing the picker is ignored, leaving the
                    // current date in place.
                    datePickerDialog.show();
                } catch (Exception ignored) {
                }
            }
        });
        // Checks run in a fixed order, and only the first failing one sets an error and moves
        // focus to its field. submitRegistration runs only when every check passes, so each new
        // rule must sit before the final else.
        binding.btnRegistration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(binding.edtFirstName.getText().toString().trim()))
                {

                    binding.edtFirstName.setError("Enter First Name");
                    binding.edtFirstName.requestFocus();
                }
                else if(TextUtils.isEmpty(binding.edtLastName.getText().toString().trim()))
                {

                    binding.edtLastName.setError("Enter Last Name");
                    binding.edtLastName.requestFocus();
                }
                else if(TextUtils.isEmpty(binding.edtEmail.getText().toString().trim()))
                {

                    binding.edtEmail.setError("Enter Email");
                    binding.edtEmail.requestFocus();
                }
                else if (!Patterns.EMAIL_ADDRESS.matcher(binding.edtEmail.getText().toString().trim()).matches()) {

                    binding.edtEmail.setError("Enter Valid Email");
                    binding.edtEmail.requestFocus();
                }
                else if(TextUtils.isEmpty(binding.edtMobileNumber.getText().toString().trim()))
                {

                    binding.edtMobileNumber.setError("Enter Mobile Number");
                    binding.edtMobileNumber.requestFocus();
                }
                else if(binding.edtMobileNumber.getText().toString().trim().length() < 10)
                {

                    binding.edtMobileNumber.setError("Enter Valid Mobile Number");
                    binding.edtMobileNumber.requestFocus();
                }

                else  if(TextUtils.isEmpty(binding.edtPassword.getText().toString().trim()))
                {
                    binding.edtPassword.setError("Enter Password");
                    binding.edtPassword.requestFocus();
                }
                else   if(TextUtils.isEmpty(binding.edtConfirmPassword.getText().toString().trim()))
                {
                    binding.edtConfirmPassword.setError("Enter Confirm Password");
                    binding.edtConfirmPassword.requestFocus();
                }
                else if(!binding.edtConfirmPassword.getText().toString().trim().equals(binding.edtPassword.getText().toString().trim()))
                {
                    binding.edtConfirmPassword.setError("Login Password and Confirm Password Not Match");
                    binding.edtConfirmPassword.requestFocus();
                }


                else if(TextUtils.isEmpty(binding.edtAddress.getText().toString().trim()))
                {
                    binding.edtAddress.setError("Enter Address");
                    binding.edtAddress.requestFocus();
                }
                else if(TextUtils.isEmpty(binding.edtPincode.getText().toString().trim()))
                {
                    binding.edtPincode.setError("Enter PinCode");
                    binding.edtPincode.requestFocus();
                }

                else if(TextUtils.isEmpty(stateId))
                {
                    binding.actvState.setError("Select State");
                    binding.actvState.requestFocus();
                }
                else if(!binding.actvState.getText().toString().equals(stateName))
                {
                    binding.actvState.setError("Select State");
                    binding.actvState.requestFocus();
                }
                else if(TextUtils.isEmpty(selectedCityId))
                {

                    binding.actvCity.setError("Select City");
                    binding.actvCity.requestFocus();
                }
                else if(!binding.actvCity.getText().toString().equals(selectedCity))
                {
                    binding.actvCity.setError("Select City");
                    binding.actvCity.requestFocus();
                }
                else if (userType.equals("2") && TextUtils.isEmpty(binding.edtCompanyName.getText().toString().trim())) {
                    binding.edtCompanyName.setError("Enter Company Name");
                    binding.edtCompanyName.requestFocus();
                }
                else if (userType.equals("2") && TextUtils.isEmpty(binding.edtGstNumber.getText().toString().trim())) {
                    binding.edtGstNumber.setError("Enter GST Number");
                    binding.edtGstNumber.requestFocus();
                }
                else if (userType.equals("2") && binding.edtGstNumber.getText().toString().trim().length() < 15) {
                    binding.edtGstNumber.setError("Enter Valid GST Number");
                    binding.edtGstNumber.requestFocus();
                }
                else if (!binding.chkTermsConditions.isChecked()){
                    Toast.makeText(BuyerRegistrationActivity.this, "Agree Terms And Conditions", Toast.LENGTH_SHORT).show();
                }
                else {
                   submitRegistration();
                }
            }
        });

        // States are requested once, when the screen is created.
        fetchStates();

    }

    /**
     * Sends a StateRequest with the key and "0", and on success fills the parallel name and id
     * lists, then installs the dropdown adapter and the pick listener. A null or empty state list
     * leaves the dropdown unchanged and shows no message. A failed or bodiless response, or a
     * network failure, shows a retry toast. With no connection, only a toast is shown and no
     * loading dialog appears.
     */
    private void fetchStates() {


        if (networkChecker != null && networkChecker.isConnected()) {
            showLoading("Getting State....");
            StateRequest request = new StateRequest("YOUR_API_KEY", "0");
            Call<StateResponse> call = apiService.Get_State(request);
            call.enqueue(new Callback<StateResponse>() {
                @Override
                public void onResponse(Call<StateResponse> call, Response<StateResponse> response) {
                    dismissLoading();
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getData().getState() != null && response.body().getData().getState().size() > 0) {
                            stateNames = new ArrayList<String>();
                            stateIds = new ArrayList<String>();
                            for (int i = 0; i < response.body().getData().getState().size(); i++) {
                                stateNames.add(response.body().getData().getState().get(i).getSMStateName());
                                stateIds.add(response.body().getData().getState().get(i).getSMStateID());

                            }
                            stateAdapter = new ArrayAdapter<String>(getApplicationContext(),R.layout.autocomplete_items, stateNames);
                            binding.actvState.setAdapter(stateAdapter);

                            // The pick is matched by its text, not by position, because filtering
                            // the dropdown changes positions; if two states share a name, the
                            // first one in the list wins.
                            binding.actvState.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> l, View v, int position, long id) {
                                    for(int i =0; i< stateNames.size();i++)
                                    {
                                        if(stateNames.get(i).equals(binding.actvState.getText().toString()))
                                        {
                                            stateName = stateNames.get(i);
                                            stateId = stateIds.get(i);
                                            // Picking a state clears the city text, pick and list
                                            // and loads that state's cities, so an old city can
                                            // neither stay shown nor be sent under a new state.
                                            binding.actvCity.setText("");
                                            binding.actvCity.setAdapter(null);
                                            selectedCityId = null;
                                            fetchCities();
                                            break;
                                        }
                                    }

                                }
                            });
                        }
                    } else {
                        Toast.makeText(BuyerRegistrationActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<StateResponse> call, Throwable t) {
                    dismissLoading();
                    Toast.makeText(BuyerRegistrationActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Requests the cities of the current stateId and rebuilds cityNames, cityIds and the city
     * adapter. If the state has no cities, the adapter stays null (it was cleared on the state
     * pick), so no city can be picked and the city checks block registration.
     */
    private void fetchCities() {


        // Without a connection the state pick still cleared the city fields, so the user must pick
        // the state again once online to load cities.
        if (networkChecker != null && networkChecker.isConnected()) {
            showLoading("Getting City....");
            CityRequest request = new CityRequest("YOUR_API_KEY",stateId);
            Call<CityResponse> call = apiService.Get_City(request);
            call.enqueue(new Callback<CityResponse>() {
                @Override
                public void onResponse(Call<CityResponse> call, Response<CityResponse> response) {
                    dismissLoading();
                    if (response != null && response.isSuccessful() && response.body() != null) {
                        if (response.body().getData().getCity() != null && response.body().getData().getCity().size() > 0) {
                            cityNames = new ArrayList<String>();
                            cityIds = new ArrayList<String>();
                            for (int i = 0; i < response.body().getData().getCity().size(); i++) {
                                cityNames.add(response.body().getData().getCity().get(i).getCMCityName());
                                cityIds.add(response.body().getData().getCity().get(i).getCMCityID());

                            }
                            cityAdapter = new ArrayAdapter<String>(getApplicationContext(),R.layout.autocomplete_items, cityNames);
                            binding.actvCity.setAdapter(cityAdapter);

                            // Looks up the picked text in cityNames for the same reason as the
                            // state dropdown: filtered positions do not match list indices. The
                            // first city with that name sets selectedCity and selectedCityId.
                            binding.actvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> l, View v, int position, long id) {
                                    for(int i =0; i< cityNames.size();i++)
                                    {
                                        if(cityNames.get(i).equals(binding.actvCity.getText().toString()))
                                        {
                                            selectedCity = cityNames.get(i);
                                            selectedCityId = cityIds.get(i);
                                            break;
                                        }
                                    }

                                }
                            });
                        }
                    } else {
                        Toast.makeText(BuyerRegistrationActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<CityResponse> call, Throwable t) {
                    dismissLoading();
                    Toast.makeText(BuyerRegistrationActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a UserProfile from the trimmed field values, birthDate, addressType, the picked state
     * and city ids, userType and the stored Firebase token, then posts it. The confirm field's
     * text is sent as the password, which validation has already made equal to the password field.
     * The company and GST values are sent for every user type; for other types those fields are
     * hidden and normally empty.
     */
    private void submitRegistration() {


        if (networkChecker != null && networkChecker.isConnected()) {
            showLoading("Sending User Info....");
            UserProfile request = new UserProfile("0",binding.edtFirstName.getText().toString().trim(),
                    binding.edtLastName.getText().toString().trim(),
                    binding.edtConfirmPassword.getText().toString().trim(),
                    binding.edtMobileNumber.getText().toString().trim(),binding.edtEmail.getText().toString().trim(),
                    birthDate,addressType, binding.edtAddress.getText().toString().trim(),
                    binding.edtPincode.getText().toString().trim(),
                    stateId,selectedCityId,userType,session.getFirebaseToken(),"YOUR_API_KEY",binding.edtReferralCode.getText().toString().trim(), binding.edtGstNumber.getText().toString().trim(), binding.edtCompanyName.getText().toString().trim());
            Call<UserProfileResponse> call = apiService.Set_Registration(request);
            call.enqueue(new Callback<UserProfileResponse>() {
                @Override
                public void onResponse(Call<UserProfileResponse> call, Response<UserProfileResponse> response) {
                    dismissLoading();
                    if (response.isSuccessful() && response.body() != null) {
                        // A successful response with a null or empty data list shows nothing at
                        // all, and the loading dialog has already been closed.
                        if (response.body().getData().getData() != null && response.body().getData().getData().size() > 0) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(BuyerRegistrationActivity.this);
                            builder.setTitle("Registration");

                            // The server's first data entry supplies both the message shown here
                            // and the status checked on Ok.
                            builder.setMessage(response.body().getData().getData().get(0).getMessage());

                            // Not cancelable, so only the Ok button closes the dialog and runs the
                            // status check.
                            builder.setCancelable(false);
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    // Only a non-empty status other than "0" counts as success:
                                    // the user goes to BuyerLoginActivity with the same UserType
                                    // and this screen finishes. Otherwise the form stays open with
                                    // its values, so the user can correct them and submit again.
                                    if(!TextUtils.isEmpty(response.body().getData().getData().get(0).getStatus()) && !response.body().getData().getData().get(0).getStatus().equals("0"))
                                    {
                                        Intent intent = new Intent(BuyerRegistrationActivity.this, BuyerLoginActivity.class);
                                        intent.putExtra("UserType", userType);
                                        startActivity(intent);
                                        finish();
                                    }
                                }
                            });

                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();


                        }
                    } else {
                        Toast.makeText(BuyerRegistrationActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<UserProfileResponse> call, Throwable t) {
                    dismissLoading();
                    Toast.makeText(BuyerRegistrationActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a fresh non-cancelable dialog with the loading_dialog layout and the given message
     * each time it is called. It has a transparent background and a wrap-content size, and is
     * shown only when a window exists and the activity is not finishing. Any exception is printed
     * and the request goes on without a dialog.
     */
    private void showLoading(String msg) {
        try {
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
        } catch (Exception e) {e.printStackTrace();}
    }

    /**
     * Closes only the dialog last stored by showLoading, and only if it is showing and the
     * activity is not finishing; a response that arrives while the activity is finishing leaves
     * the dialog as it is.
     */
    private void dismissLoading() {
        if (loadingDialog != null) {
            if (!isFinishing() && loadingDialog.isShowing())
                loadingDialog.dismiss();
        }
    }
}
