/*
 * Shows one order from string extras set by the order history list, and offers cancel, invoice and
 * close actions. onCreate copies each extra into its text view and prefixes the two amounts with
 * the rupee sign. The cancel button sends the OrderId extra and the stored user id to CancelOrder,
 * and only toasts the server's message. showLoading and dismissLoading share loadingDialog and
 * bracket that request.
 */
package com.ralleria.king.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralleria.king.R;
import com.ralleria.king.api.ApiInterface;
import com.ralleria.king.api.RetrofitClient;
import com.ralleria.king.api.request.CancelOrderRequest;
import com.ralleria.king.api.response.OrderResponse;
import com.ralleria.king.util.NetworkChecker;

import app.binding.ActivityOrderDetailsBinding;
import app.prefs.UserPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the order OrderHistoryActivity passes in its extras; cancels it, opens its invoice, or
 * closes on Ok.
 */
public class OrderDetailsActivity extends AppCompatActivity {
    private ActivityOrderDetailsBinding binding;
    private Dialog loadingDialog;
    private ApiInterface apiService = RetrofitClient.getRetrofit().create(ApiInterface.class);
    NetworkChecker networkChecker = new NetworkChecker(this);
    private UserPrefs sessionManager = new UserPrefs(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.txtToolbarTitle.setText("Order Details");
        binding.toolbar.imgActionBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Captured by the listeners below, which read OrderId and InvURL at tap time rather than
        // here.
        final Intent order = getIntent();
        binding.txtCustomerName.setText(order.getStringExtra("CustomerName"));
        binding.txtMobileNumber.setText(order.getStringExtra("MobileNo"));
        binding.txtShippingAddress.setText(order.getStringExtra("Address"));
        binding.txtProductName.setText(order.getStringExtra("ProductName"));
        binding.txtSellerName.setText(order.getStringExtra("SellerName"));
        // Concatenation turns a missing extra into the text null, giving "₹ null".
        binding.txtWalletAmount.setText("\u20B9 " + order.getStringExtra("WalletAmount"));
        binding.txtPayableAmount.setText("\u20B9 " + order.getStringExtra("PayableAmount"));

        binding.btnCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelOrder(order.getStringExtra("OrderId"));
            }
        });
        binding.btnInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the invoice address to whatever app handles ACTION_VIEW for it, parsed
                // exactly as the extra holds it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(order.getStringExtra("InvURL"))));
            }
        });
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The screen stays open after any reply. When the user leaves, OrderHistoryActivity reloads in
     * onResume and shows the new state.
     */
    private void cancelOrder(String orderId) {
        if (networkChecker != null && networkChecker.isNetworkAvailable()) {
            showLoading("Cancelling Order....");

            // The order id travels as the string OrderHistoryActivity made with String.valueOf.
            CancelOrderRequest request = new CancelOrderRequest("API_KEY_PLACEHOLDER", sessionManager.getUserId(), orderId);
            apiService.CancelOrder(request).enqueue(new Callback<OrderResponse>() {
                @Override
                public void onFailure(Call<OrderResponse> call, Throwable t) {
                    dismissLoading();
                    Toast.makeText(OrderDetailsActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                    // Dismissed before branching, so the dialog closes on every reply.
                    dismissLoading();
                    if (response.isSuccessful() && response.body() != null) {
                        // The server's message is shown whatever it says; the "" prefix turns a
                        // null message into "null".
                        Toast.makeText(OrderDetailsActivity.this, "" + response.body().getMessage(), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(OrderDetailsActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                    }
                }
            });
        } else {
            Toast.makeText(OrderDetailsActivity.this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same dialog setup as the other screens: untitled, non-cancelable, transparent and
     * wrap-sized. It is shown only if the activity is not finishing, and exceptions are logged.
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
        // Skipped when there is no dialog, the activity is finishing, or the dialog is already
        // hidden.
        if (loadingDialog != null && !isFinishing() && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
