/*
 * Confirms an order coming from the cart. onCreate fills the amounts from the launching intent and
 * the address fields from the session, then starts changePaymentType and fetchStates. fetchStates
 * fills the state dropdown and, when a state id is already held, chains to fetchCities. A pick in
 * either dropdown updates stateId, cityId, stateName and cityName and asks for the amounts again;
 * each successful reply overwrites the shown amounts and totalPayment. The pay button checks the
 * form against those fields before confirmOrder sends the held ids and amounts. Every request here
 * shares one loading dialog through showLoading and dismissLoading.
 */
package com.ralleria.king.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralleria.king.R;
import com.ralleria.king.api.ApiInterface;
import com.ralleria.king.api.RetrofitClient;
import com.ralleria.king.api.request.ChangePaymentTypeRequest;
import com.ralleria.king.api.request.CityRequest;
import com.ralleria.king.api.request.ConformOrderRequest;
import com.ralleria.king.api.request.StateRequest;
import com.ralleria.king.api.response.CityResponse;
import com.ralleria.king.api.response.ConformOrderStatusResponse;
import com.ralleria.king.api.response.OrderDetailResponse;
import com.ralleria.king.api.response.StateResponse;
import com.ralleria.king.util.NetworkChecker;

import app.binding.ConfirmOrderBinding;
import app.prefs.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the totals CartActivity passes, takes the delivery address (starting from the session) and
 * the payment type, and places the order. Opening the screen and a change of payment type, state
 * or city ask ChangePaymentType for the amounts they give. Cash on delivery is offered only to a
 * session whose IsAllowCOD is 1; there is no payment gateway, so a prepaid order goes out without
 * a payment reference and the server answers whether it was placed.
 */
public class ConfirmOrderActivity extends AppCompatActivity {

    /**
     * Every request goes through this interface. Retrofit posts its callbacks to the main thread
     * on Android, so they can touch the views directly.
     */
    private final ApiInterface apiInterface = RetrofitClient.getRetrofit().create(ApiInterface.class);
    private final NetworkChecker networkHelper = new NetworkChecker(this);
    /**
     * Supplies the default address and the user id sent with the price and order requests.
     */
    private final UserPrefs sessionManager = new UserPrefs(this);
    private ConfirmOrderBinding binding;
    private Dialog loadingDialog;
    /**
     * The same order id goes with both ChangePaymentType and ConformOrder.
     */
    private String orderId;
    /**
     * The wallet share passed from the cart; it is shown as a deduction and sent unchanged with
     * the order, never recalculated here.
     */
    private Double walletAmount;
    /**
     * Starts as the cart's payable amount and is replaced by OmPayment from each successful
     * ChangePaymentType reply, so confirmOrder sends the latest server figure.
     */
    private Double totalPayment;
    /**
     * Starts as Online to match the prepaid radio checked in onCreate; only the radio listener
     * changes it.
     */
    private String paymentType = "Online";
    /**
     * Ids sent to the server. They start from the session and change only when a dropdown pick
     * matches a loaded name.
     */
    private String stateId;
    private String cityId;
    /**
     * The last confirmed text for each field. The pay button compares the field text with these,
     * so text typed but never picked from the list fails the check.
     */
    private String stateName;
    private String cityName;
    /**
     * Parallel lists: index i in a names list and in its ids list describe the same entry. They
     * stay null until the first non-empty load and are rebuilt on each later one.
     */
    private List<String> stateNames, stateIds, cityNames, cityIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ConfirmOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.txtToolbarTitle.setText("Confirm Order");
        binding.toolbar.imgActionBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Keys and types as CartActivity puts them: Strings for the fares and the order id,
        // Doubles for the wallet amount and the payment.
        Intent intent = getIntent();
        // The fares and this id are read as Strings, while the two amounts below are read as
        // Doubles.
        orderId = intent.getStringExtra("OrderId");
        // A missing extra defaults to 0.0, so the deduction then reads "₹ -0.0".
        walletAmount = intent.getDoubleExtra("WalletAmountToUse", 0.0);
        totalPayment = intent.getDoubleExtra("TotalPayment", 0.0);
        // Shown as passed until the first ChangePaymentType reply overwrites these three and the
        // payable amount.
        binding.totalBasefare.setText("\u20B9 " + intent.getStringExtra("TotalBaseFare"));
        binding.gst.setText("\u20B9 " + intent.getStringExtra("TotalGST"));
        binding.shippingCharge.setText("\u20B9 " + intent.getStringExtra("ShippingCharge"));
        binding.walletAmount.setText("\u20B9 -" + walletAmount);
        binding.payableAmount.setText("\u20B9 " + totalPayment);

        binding.address.setText(sessionManager.getAddress());
        binding.state.setText(sessionManager.getStateName());
        binding.city.setText(sessionManager.getCityName());
        binding.pinCode.setText(sessionManager.getPincode());
        binding.mobileNumber.setText(sessionManager.getMobile());
        // The session ids go with the first price request and decide whether fetchStates goes on
        // to load cities.
        stateId = sessionManager.getState();
        cityId = sessionManager.getCity();
        // Seeding the names from the same session values as the fields lets an untouched address
        // pass the pay button checks without any pick.
        stateName = sessionManager.getStateName();
        cityName = sessionManager.getCityName();

        // Checked before the listener is set; the type it shows is asked for once below.
        binding.prepaidRadio.setChecked(true);
        // Without COD permission the whole group is hidden, so paymentType stays Online.
        if (sessionManager.getAllowCod() != 1) {
            binding.paymentTypeGroup.setVisibility(View.GONE);
        }
        binding.paymentTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the prepaid radio counts as COD.
                paymentType = checkedId == binding.prepaidRadio.getId() ? "Online" : "COD";
                // Each switch asks the server for the amounts again, with the new type.
                changePaymentType();
            }
        });

        binding.payNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order, and only the first failing field gets an error and
                // focus.
                if (TextUtils.isEmpty(binding.address.getText().toString().trim())) {
                    binding.address.setError("Enter Address");
                    binding.address.requestFocus();
                } else if (TextUtils.isEmpty(stateId) || !binding.state.getText().toString().equals(stateName)) {
                    binding.state.setError("Select State");
                    binding.state.requestFocus();
                } else if (TextUtils.isEmpty(cityId) || !binding.city.getText().toString().equals(cityName)) {
                    binding.city.setError("Select City");
                    binding.city.requestFocus();
                } else if (TextUtils.isEmpty(binding.pinCode.getText().toString().trim())) {
                    binding.pinCode.setError("Enter PinCode");
                    binding.pinCode.requestFocus();
                } else if (TextUtils.isEmpty(binding.mobileNumber.getText().toString().trim())) {
                    binding.mobileNumber.setError("Enter Mobile Number");
                    binding.mobileNumber.requestFocus();
                } else if (binding.mobileNumber.getText().toString().trim().length() < 10) {
                    binding.mobileNumber.setError("Enter Valid Mobile Number");
                    binding.mobileNumber.requestFocus();
                } else {
                    confirmOrder();
                }
            }
        });

        // Both requests start together. showLoading first closes the open dialog, so the dialog
        // shown belongs to fetchStates, and the first reply to arrive closes it.
        changePaymentType();
        fetchStates();
    }

    /**
     * Loads the states for the state field, then the cities of the session's state.
     */
    private void fetchStates() {
        if (networkHelper != null && networkHelper.isConnected()) {
            showLoading("Getting State....");
            // The second argument is passed as given.
            apiInterface.Get_State(new StateRequest("YOUR_API_KEY", "0")).enqueue(new Callback<StateResponse>() {
                @Override
                public void onResponse(Call<StateResponse> call, Response<StateResponse> response) {
                    dismissLoading();
                    if (response.isSuccessful() && response.body() != null) {
                        // A missing or empty state list leaves the dropdown and any earlier lists
                        // as they were, with no message.
                        if (response.body().getData().getState() != null && response.body().getData().getState().size() > 0) {
                            stateNames = new ArrayList<>();
                            stateIds = new ArrayList<>();
                            for (int i = 0; i < response.body().getData().getState().size(); i++) {
                                stateNames.add(response.body().getData().getState().get(i).getSMStateName());
                                stateIds.add(response.body().getData().getState().get(i).getSMStateID());
                            }
                            // The dropdown filters these names as the user types; the ids are
                            // looked up by name only when an item is picked.
                            binding.state.setAdapter(new ArrayAdapter<>(getApplicationContext(), R.layout.autocomplete_items, stateNames));
                            binding.state.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Position indexes the filtered dropdown, so the picked text
                                    // is looked up instead.
                                    int i = stateNames.indexOf(binding.state.getText().toString());
                                    // A negative index means the text matches no loaded name, so
                                    // the pick is ignored.
                                    if (i >= 0) {
                                        stateId = stateIds.get(i);
                                        stateName = stateNames.get(i);
                                        // Clearing the city keeps the old city id from going out
                                        // with the new state. Until a city is picked, the empty
                                        // cityId makes the pay button ask for one.
                                        cityId = "";
                                        binding.city.setText("");
                                        binding.city.setAdapter(null);
                                        // Asks for the amounts with the new state and an empty
                                        // city id before its cities have loaded.
                                        changePaymentType();
                                        fetchCities();
                                    }
                                }
                            });
                            // Only a state id held from the session loads cities here; later loads
                            // come from state picks.
                            if (!TextUtils.isEmpty(stateId)) {
                                fetchCities();
                            }
                        }
                    } else {
                        Toast.makeText(ConfirmOrderActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<StateResponse> call, Throwable t) {
                    dismissLoading();
                    Toast.makeText(ConfirmOrderActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Loads the cities of the current stateId and wires the city dropdown the same way fetchStates
     * wires the state one, but without a loading dialog.
     */
    private void fetchCities() {
        if (networkHelper != null && networkHelper.isConnected()) {
            apiInterface.Get_City(new CityRequest("YOUR_API_KEY", stateId)).enqueue(new Callback<CityResponse>() {
                @Override
                public void onResponse(Call<CityResponse> call, Response<CityResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // An empty reply leaves the city adapter as it was; after a state pick
                        // that adapter is null, so no city can be chosen.
                        if (response.body().getData().getCity() != null && response.body().getData().getCity().size() > 0) {
                            cityNames = new ArrayList<>();
                            cityIds = new ArrayList<>();
                            for (int i = 0; i < response.body().getData().getCity().size(); i++) {
                                cityNames.add(response.body().getData().getCity().get(i).getCMCityName());
                                cityIds.add(response.body().getData().getCity().get(i).getCMCityID());
                            }
                            binding.city.setAdapter(new ArrayAdapter<>(getApplicationContext(), R.layout.autocomplete_items, cityNames));
                            binding.city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Looked up by text for the same reason as the state pick,
                                    // since position indexes the filtered list.
                                    int i = cityNames.indexOf(binding.city.getText().toString());
                                    if (i >= 0) {
                                        cityId = cityIds.get(i);
                                        cityName = cityNames.get(i);
                                        // A city pick asks for the amounts again with the new city
                                        // id.
                                        changePaymentType();
                                    }
                                }
                            });
                        }
                    } else {
                        Toast.makeText(ConfirmOrderActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<CityResponse> call, Throwable t) {
                    Toast.makeText(ConfirmOrderActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the payment type and the delivery state and city; the reply's first line carries the
     * order's new amounts. A refused change comes back with the amounts unchanged.
     */
    private void changePaymentType() {
        if (networkHelper != null && networkHelper.isConnected()) {
            showLoading("Loading....");
            // Sends the current paymentType, cityId and stateId. Right after a state pick, cityId
            // is empty.
            ChangePaymentTypeRequest request = new ChangePaymentTypeRequest("API_KEY_PLACEHOLDER", sessionManager.getUserId(), orderId, paymentType, cityId, stateId);
            apiInterface.ChangePaymentType(request).enqueue(new Callback<OrderDetailResponse>() {
                @Override
                public void onResponse(Call<OrderDetailResponse> call, Response<OrderDetailResponse> response) {
                    dismissLoading();
                    if (response.isSuccessful() && response.body() != null) {
                        // Only the first cart entry is read. An empty list leaves the amounts and
                        // totalPayment unchanged.
                        if (response.body().getData().getCartList() != null && response.body().getData().getCartList().size() > 0) {
                            OrderDetailResponse.OrderDetailItem item = response.body().getData().getCartList().get(0);
                            // From here on confirmOrder sends the amount the server gave, not the
                            // one from the cart.
                            totalPayment = item.getOmPayment();
                            binding.totalBasefare.setText("\u20B9 " + item.getOrderBaseAmount());
                            binding.gst.setText("\u20B9 " + item.getOrderGst());
                            binding.shippingCharge.setText("\u20B9 " + item.getOrderShippingCharge());
                            binding.payableAmount.setText("\u20B9 " + totalPayment);
                        }
                    } else {
                        Toast.makeText(ConfirmOrderActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<OrderDetailResponse> call, Throwable t) {
                    dismissLoading();
                    Toast.makeText(ConfirmOrderActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Places the order with no payment reference. Status 1 opens the order placed screen; any
     * other answer shows the server's message.
     */
    private void confirmOrder() {
        if (networkHelper != null && networkHelper.isConnected()) {
            showLoading("Placing Order....");
            // Address, pin code and mobile go trimmed, as the pay button checked them. The two
            // amounts go as Double strings, so 150.0 is sent as "150.0".
            ConformOrderRequest request = new ConformOrderRequest("API_KEY_PLACEHOLDER", sessionManager.getUserId(), orderId,
                    binding.address.getText().toString().trim(), cityId, stateId,
                    binding.pinCode.getText().toString().trim(), "", String.valueOf(walletAmount),
                    String.valueOf(totalPayment), binding.mobileNumber.getText().toString().trim());
            apiInterface.ConformOrder(request).enqueue(new Callback<ConformOrderStatusResponse>() {
                @Override
                public void onResponse(Call<ConformOrderStatusResponse> call, Response<ConformOrderStatusResponse> response) {
                    dismissLoading();
                    if (response.isSuccessful() && response.body() != null) {
                        // The null check comes first so that comparing the boxed status with 1
                        // cannot throw.
                        if (response.body().getStatus() != null && response.body().getStatus() == 1) {
                            // The stored cart quantity is set to zero only when the order is
                            // placed.
                            sessionManager.setCartQuantity(0);
                            startActivity(new Intent(ConfirmOrderActivity.this, OrderConfirmationActivity.class));
                            // Finishing here means back from the confirmation screen does not
                            // return to an order already placed.
                            finish();
                        } else {
                            // A refusal keeps the user on this screen with the form still filled,
                            // so another try is possible.
                            AlertDialog.Builder builder = new AlertDialog.Builder(ConfirmOrderActivity.this);
                            builder.setTitle("Confirm Order");
                            builder.setMessage(response.body().getMessage());
                            builder.setCancelable(false);
                            builder.setPositiveButton("Ok", (dialog, which) -> dialog.dismiss());
                            builder.create().show();
                        }
                    } else {
                        Toast.makeText(ConfirmOrderActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<ConformOrderStatusResponse> call, Throwable t) {
                    dismissLoading();
                    Toast.makeText(ConfirmOrderActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows a loading dialog with the given message. The user cannot dismiss it; only
     * dismissLoading closes it.
     */
    private void showLoading(String message) {
        // Closing the previous dialog first keeps overlapping requests from leaving an old dialog
        // on screen with nothing pointing at it.
        dismissLoading();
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
                // Showing a dialog for an activity that is finishing is skipped.
                if (!isFinishing()) {
                    loadingDialog.show();
                }
            }
        } catch (Exception e) {
            // A failure while building the dialog is only logged, and the request still goes out.
            e.printStackTrace();
        }
    }

    private void dismissLoading() {
        // Closes only the dialog held in loadingDialog, and does nothing once the activity is
        // finishing.
        if (loadingDialog != null && !isFinishing() && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
