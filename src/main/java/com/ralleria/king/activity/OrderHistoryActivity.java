/*
 * Fetches the user's confirmed orders on every onResume and shows them in a vertical list, or
 * shows an empty-state text when there are none. loadOrders sends the stored user id to
 * ConformOrderList inside the shared loading dialog. On a non-empty list it binds a new
 * OrderHistoryAdapter, whose click listener copies one order's fields into string extras for
 * OrderDetailsActivity. The layout manager is set once in onCreate, which runs before onResume, so
 * each reload only swaps the adapter.
 */
package com.ralleria.king.activity;

import android.app.Dialog;
import android.content.Intent;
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
import com.ralleria.king.api.request.ConformOrderListRequest;
import com.ralleria.king.api.response.ConformOrderResponse;
import com.ralleria.king.util.NetworkChecker;

import adapter.OrderHistoryAdapter;
import app.binding.ActivityOrderHistoryBinding;
import app.prefs.UserPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the user's placed orders; a tap opens OrderDetailsActivity with that order's values.
 */
public class OrderHistoryActivity extends AppCompatActivity {
    private ActivityOrderHistoryBinding binding;
    private Dialog loadingDialog;
    private ApiInterface apiService = RetrofitClient.getRetrofit().create(ApiInterface.class);
    NetworkChecker networkChecker = new NetworkChecker(this);
    private UserPrefs sessionManager = new UserPrefs(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.txtToolbarTitle.setText("Order History");
        binding.toolbar.imgActionBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Set once here; every later load replaces only the adapter.
        binding.rvOrderList.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Loads on every return to the screen, so an order cancelled in its details shows as such.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // This includes the first resume right after onCreate. Every resume sends a fresh request
        // and opens a new loading dialog.
        loadOrders();
    }

    private void loadOrders() {
        if (networkChecker != null && networkChecker.isNetworkAvailable()) {
            showLoading("Loading....");

            ConformOrderListRequest request = new ConformOrderListRequest("API_KEY_PLACEHOLDER", sessionManager.getUserId());
            apiService.ConformOrderList(request).enqueue(new Callback<ConformOrderResponse>() {
                @Override
                public void onFailure(Call<ConformOrderResponse> call, Throwable t) {
                    dismissLoading();
                    Toast.makeText(OrderHistoryActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onResponse(Call<ConformOrderResponse> call, Response<ConformOrderResponse> response) {
                    dismissLoading();
                    if (response.isSuccessful() && response.body() != null) {
                        // A null data object, a null list and an empty list are all treated as no
                        // orders.
                        if (response.body().getData() != null && response.body().getData().getConformOrderList() != null && response.body().getData().getConformOrderList().size() > 0) {
                            // A new adapter is built for each reply and replaces the previous one.
                            OrderHistoryAdapter adapter = new OrderHistoryAdapter(response.body().getData().getConformOrderList(), OrderHistoryActivity.this, new OrderHistoryAdapter.OrderClickListener() {
                                @Override
                                public void onOrderClick(ConformOrderResponse.ConformOrderItem item) {
                                    Intent intent = new Intent(OrderHistoryActivity.this, OrderDetailsActivity.class);
                                    // Numbers go through String.valueOf because
                                    // OrderDetailsActivity reads every extra with getStringExtra,
                                    // which returns null for a value that is not a String.
                                    intent.putExtra("OrderId", String.valueOf(item.getOMOrderID()));
                                    intent.putExtra("CustomerName", item.getCustomerName());
                                    intent.putExtra("MobileNo", item.getOMMobileNo());
                                    // Joined as "address, city, state - pincode", for example "A,
                                    // B, C - 123456".
                                    intent.putExtra("Address", item.getOMAddress() + ", " + item.getCMCityName() + ", " + item.getSMStateName() + " - " + item.getOMPincode());
                                    intent.putExtra("ProductName", item.getPMProductName());
                                    intent.putExtra("SellerName", item.getSellerName());
                                    intent.putExtra("WalletAmount", item.getOMWalletAmount());
                                    intent.putExtra("PayableAmount", String.valueOf(item.getOMFinalAmount()));
                                    intent.putExtra("InvURL", item.getInvURL());
                                    startActivity(intent);
                                }
                            });
                            binding.rvOrderList.setAdapter(adapter);
                            // Both views are toggled on each branch, so a reload can switch
                            // between the list and the empty text either way.
                            binding.txtOrderFound.setVisibility(View.GONE);
                            binding.rvOrderList.setVisibility(View.VISIBLE);
                        } else {
                            binding.txtOrderFound.setVisibility(View.VISIBLE);
                            binding.rvOrderList.setVisibility(View.GONE);
                        }
                    } else {
                        // An HTTP error or an empty body leaves whatever list was shown before.
                        Toast.makeText(OrderHistoryActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                    }
                }
            });
        } else {
            Toast.makeText(OrderHistoryActivity.this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Creates a new untitled, non-cancelable, transparent, wrap-sized dialog on each call. It is
     * shown only while the activity is not finishing, and exceptions are logged.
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

    private void dismissLoading() {
        // Does nothing when no dialog exists, the activity is finishing, or the dialog is not
        // showing.
        if (loadingDialog != null && !isFinishing() && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
