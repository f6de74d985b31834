/*
 * Shows the signed-in user's cart from the server, lets them change item quantities, and hands the
 * order totals to checkout. onCreate sets up the layout and the buy button, then calls loadCart to
 * fetch the list. Each adapter action calls addToCart, which sends the new quantity and redraws
 * the screen from the list the server returns. Both response handlers fill the same shared fields
 * (orderId, baseFare, gstAmount, shippingCharge, totalPayment, walletAmount, totalPayable) from
 * the first row and store the total item count in UserPrefs. The buy button reads those fields at
 * the moment it is tapped.
 */
package com.ralleria.king.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralleria.king.R;
import com.ralleria.king.api.ApiInterface;
import com.ralleria.king.api.RetrofitClient;
import com.ralleria.king.api.request.AddToCartRequest;
import com.ralleria.king.api.request.CartListRequest;
import com.ralleria.king.api.response.CartListResponse;
import com.ralleria.king.api.response.CartResponse;
import com.ralleria.king.util.NetworkChecker;

import adapter.CartAdapter;
import app.binding.CartBinding;
import app.prefs.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartActivity extends AppCompatActivity {

    /**
     * One Retrofit service instance serves both the cart-list request and the add-to-cart request.
     */
    private final ApiInterface apiInterface = RetrofitClient.getRetrofit().create(ApiInterface.class);
    private final NetworkChecker networkHelper = new NetworkChecker(this);
    private final UserPrefs sessionManager = new UserPrefs(this);
    private CartBinding binding;
    private Dialog loadingDialog;
    /**
     * The rows currently shown by cartAdapter; after every successful response the whole list is
     * replaced and a new adapter is built, rather than editing rows in place.
     */
    private List<CartListResponse.CartListItem> cartItems;
    private CartAdapter cartAdapter;
    /**
     * baseFare, gstAmount and shippingCharge are strings built from the first row's order-level
     * values; they stay null until the first non-empty cart response arrives.
     */
    private String baseFare;
    private String gstAmount;
    private String shippingCharge;
    /**
     * Stays "0" until a non-empty response sets it from the first row, so a buy tap before then
     * sends "0" as OrderId.
     */
    private String orderId = "0";
    /**
     * walletAmount, totalPayable and totalPayment keep their 0.0 defaults until a non-empty
     * response overwrites them; they are passed to ConfirmOrderActivity as extras.
     */
    private Double walletAmount = 0.0;
    private Double totalPayable = 0.0;
    private Double totalPayment = 0.0;

    /**
     * Callbacks can arrive after the user has left the screen, so the dialog is dismissed only
     * while the activity is not finishing and the dialog is actually showing.
     */
    private void dismissLoading() {
        if (
                loadingDialog != null &&
                        !isFinishing() &&
                        loadingDialog.isShowing()
        ) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Fetches the whole cart and rebuilds the list, the toolbar badge and the totals from it. With
     * no connection it shows only a toast and makes no request.
     */
    private void loadCart() {
        if (networkHelper != null && networkHelper.isConnected()) {
            showLoading("Loading....");

            // The cart is identified by the user id read from UserPrefs.
            CartListRequest cartListRequest = new CartListRequest("API_KEY_PLACEHOLDER", sessionManager.getUserId());
            apiInterface.CartList(cartListRequest).enqueue(new Callback<CartListResponse>() {
                // Retrofit delivers this callback on the Android main thread, so views are updated
                // here directly.
                @Override
                public void onResponse(Call<CartListResponse> call, Response<CartListResponse> response) {
                    // The loading dialog is dismissed first, so it closes on every branch below,
                    // including the empty-cart and error branches.
                    dismissLoading();
                    if (response.isSuccessful() && response.body() != null) {
                        // A null or empty list takes the empty-cart branch, which hides the totals
                        // and the list and shows the empty message.
                        if (response.body().getData().getCartList() != null && response.body().getData().getCartList().size() > 0) {
                            cartItems = response.body().getData().getCartList();
                            // Order-level values repeat on every row, so the first row is used;
                            // the size check above guarantees that index 0 exists.
                            orderId = String.valueOf(cartItems.get(0).getOrderId());
                            // Every adapter action goes through addToCart with an absolute
                            // quantity rather than a delta: removal sends "0", an increase from 3
                            // sends "4", and a decrease from 1 sends "0".
                            cartAdapter = new CartAdapter(cartItems, CartActivity.this, new CartAdapter.CartActionListener() {
                                @Override
                                public void onProductRemoved(CartListResponse.CartListItem item) {
                                    addToCart(String.valueOf(item.getProductId()), "0");
                                }

                                @Override
                                public void onQuantityIncreased(CartListResponse.CartListItem item) {
                                    addToCart(String.valueOf(item.getProductId()), String.valueOf(item.getDetailQty() + 1));
                                }

                                @Override
                                public void onQuantityDecreased(CartListResponse.CartListItem item) {
                                    addToCart(String.valueOf(item.getProductId()), String.valueOf(item.getDetailQty() - 1));
                                }
                            });

                            // Sums the item count and a wallet share for each row, taken as a
                            // percentage of its amount. Example: rows with qty 2, amount 500,
                            // wallet use 10 and qty 3, amount 200, wallet use 5 give cartCount 5
                            // and walletAmount 50 + 10 = 60.
                            int cartCount = 0;
                            walletAmount = 0.0;
                            for (int k = 0; k < response.body().getData().getCartList().size(); k++) {
                                cartCount = cartCount + response.body().getData().getCartList().get(k).getDetailQty();
                                walletAmount = walletAmount + ((response.body().getData().getCartList().get(k).getDetailAmount() / 100.0) * (response.body().getData().getCartList().get(k).getPmWalletUse()));
                            }

                            // Caps the summed share at the wallet balance stored in UserPrefs;
                            // with a stored "40", 60 becomes 40. parseDouble throws if the stored
                            // value is not numeric.
                            if (
                                    walletAmount > Double.parseDouble(sessionManager.getWalletAmount())
                            ) {
                                walletAmount = Double.parseDouble(sessionManager.getWalletAmount());
                            }

                            // Stores the total item count, not the number of rows, so other
                            // screens can show it in their cart badge.
                            sessionManager.setCartQuantity(cartCount);

                            // Set Cart
                            binding.toolbar.rlCart.setVisibility(View.VISIBLE);
                            binding.toolbar.txtQuantity.setText("" + cartCount);
                            // Tapping the toolbar cart starts a new CartActivity on top of this
                            // one.
                            binding.toolbar.rlCart.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(CartActivity.this, CartActivity.class);
                                    startActivity(intent);
                                }
                            });

                            binding.rvCartList.setAdapter(cartAdapter);
                            binding.txtWalletAmount.setText("₹ -" + response.body().getData().getCartList().get(0).getOmWalletAmount());
                            binding.txtTotalBaseFare.setText("₹ " + response.body().getData().getCartList().get(0).getOrderBaseAmount());
                            binding.txtGst.setText("₹ " + response.body().getData().getCartList().get(0).getOrderGst());
                            baseFare = "" + response.body().getData().getCartList().get(0).getOrderBaseAmount();
                            gstAmount = "" + response.body().getData().getCartList().get(0).getOrderGst();
                            shippingCharge = "" + response.body().getData().getCartList().get(0).getOrderShippingCharge();
                            // totalPayment, walletAmount and totalPayable keep their Double types
                            // and are passed as extras by the buy button; walletAmount here takes
                            // the first row's OmWalletAmount, the same figure shown in
                            // txtWalletAmount.
                            totalPayment = response.body().getData().getCartList().get(0).getOmPayment();
                            walletAmount = response.body().getData().getCartList().get(0).getOmWalletAmount();
                            totalPayable = response.body().getData().getCartList().get(0).getOrderFinalAmount();

                            // Total order amount
                            binding.txtPayableAmount.setText("₹ " + String.valueOf(totalPayable));
                            binding.txtPayableAmountBottom.setText("₹ " + String.valueOf(totalPayable));
                        } else {
                            binding.llTotalContainer.setVisibility(View.GONE);
                            binding.txtEmptyCart.setVisibility(View.VISIBLE);
                            binding.rvCartList.setVisibility(View.GONE);
                        }
                    } else {
                        // Reached for a non-2xx status or a null body; the screen keeps whatever
                        // it showed before.
                        Toast.makeText(CartActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<CartListResponse> call, Throwable t) {
                    dismissLoading();
                    Toast.makeText(CartActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            // The offline branch opens no loading dialog, so there is nothing to dismiss.
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The RecyclerView needs a layout manager before the adapter set in a later callback can
        // lay out rows.
        binding.rvCartList.setLayoutManager(new LinearLayoutManager(CartActivity.this));

        binding.toolbar.imgActionBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.toolbar.txtToolbarTitle.setText("Shopping Cart");

        // loadCart only enqueues the request, so the buy listener below is attached before any
        // totals exist.
        loadCart();

        // Buy button click
        binding.btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extras are read at tap time, so they carry the values from the latest cart
                // or add-to-cart response, or the field defaults if none has arrived yet.
                Intent intent = new Intent(CartActivity.this, ConfirmOrderActivity.class);
                intent.putExtra("TotalBaseFare", baseFare);
                intent.putExtra("TotalGST", gstAmount);
                intent.putExtra("ShippingCharge", shippingCharge);
                intent.putExtra("TotalPayableAmount", totalPayable);
                intent.putExtra("TotalPayment", totalPayment);
                intent.putExtra("OrderId", orderId);
                intent.putExtra("WalletAmountToUse", walletAmount);
                startActivity(intent);
            }
        });
    }

    /**
     * Each call builds a new dialog and overwrites loadingDialog, so dismissLoading reaches only
     * the most recent one. Because setCancelable is false, the dialog stays until a callback
     * dismisses it.
     */
    private void showLoading(String message) {
        try {
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setCancelable(false);
            // The layout must contain txt_message_title; if it does not, setText throws, the catch
            // prints the trace, and no dialog is shown.
            loadingDialog.setContentView(R.layout.loading_dialog);
            TextView txt_message_title = loadingDialog.findViewById(R.id.txt_message_title);
            txt_message_title.setText(message);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // show() is skipped while the activity is finishing, because its window is going
                // away.
                if (!isFinishing()) {
                    loadingDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the absolute quantity for one product, then rebuilds the screen from the cart the
     * server returns. Quantity "0" is what the adapter sends to remove a product.
     */
    private void addToCart(String productId, String qty) {
        if (networkHelper != null && networkHelper.isConnected()) {
            showLoading("Adding Product....");

            AddToCartRequest addToCartRequest = new AddToCartRequest("API_KEY_PLACEHOLDER", sessionManager.getUserId(), productId, qty);
            apiInterface.AddToCart(addToCartRequest).enqueue(new Callback<CartResponse>() {
                @Override
                public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {
                    // As in loadCart, the dialog is dismissed before branching, so no branch
                    // leaves it on screen.
                    dismissLoading();
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getData().getCartList() != null && response.body().getData().getCartList().size() > 0) {
                            // A fresh list replaces the previous one; the old adapter keeps its
                            // own list until the new adapter is set.
                            cartItems = new ArrayList<>();
                            // The toast text comes from the first entry of the nested data list, a
                            // different list from the cart rows.
                            Toast.makeText(CartActivity.this, response.body().getData().getData().get(0).getMessage(), Toast.LENGTH_SHORT).show();
                            for (int i = 0; i < response.body().getData().getCartList().size(); i++) {
                                // Each row from this response type is copied field by field into a
                                // CartListItem, so the same CartAdapter type can display it. Only
                                // the fields set here are carried over.
                                CartListResponse.CartListItem cartItem = new CartListResponse.CartListItem();
                                cartItem.setOrderId(response.body().getData().getCartList().get(i).getOrderId());
                                cartItem.setProductId(response.body().getData().getCartList().get(i).getProductId());
                                cartItem.setProductName(response.body().getData().getCartList().get(i).getProductName());
                                cartItem.setDetailQty(response.body().getData().getCartList().get(i).getDetailQty());
                                cartItem.setDetailBase(response.body().getData().getCartList().get(i).getDetailBase());
                                cartItem.setDetailGst(response.body().getData().getCartList().get(i).getDetailGst());
                                cartItem.setDetailPrice(response.body().getData().getCartList().get(i).getDetailPrice());
                                cartItem.setDetailTotalBase(response.body().getData().getCartList().get(i).getDetailTotalBase());
                                cartItem.setDetailTotalGst(response.body().getData().getCartList().get(i).getDetailTotalGst());
                                cartItem.setDetailAmount(response.body().getData().getCartList().get(i).getDetailAmount());
                                cartItem.setOrderBaseAmount(response.body().getData().getCartList().get(i).getOrderBaseAmount());
                                cartItem.setOrderGst(response.body().getData().getCartList().get(i).getOrderGst());
                                cartItem.setOrderTotalAmount(response.body().getData().getCartList().get(i).getOrderTotalAmount());
                                cartItem.setOrderShippingCharge(response.body().getData().getCartList().get(i).getOrderShippingCharge());
                                cartItem.setOrderFinalAmount(response.body().getData().getCartList().get(i).getOrderFinalAmount());
                                cartItem.setPmProductUrl(response.body().getData().getCartList().get(i).getPmProductUrl());

                                cartItems.add(cartItem);
                            }
                            // Taken from the first copied row, which holds the same order id as
                            // the response's first row.
                            orderId = String.valueOf(cartItems.get(0).getOrderId());
                            cartAdapter = new CartAdapter(cartItems, CartActivity.this, new CartAdapter.CartActionListener() {
                                @Override
                                public void onProductRemoved(CartListResponse.CartListItem item) {
                                    addToCart(String.valueOf(item.getProductId()), "0");
                                }

                                @Override
                                public void onQuantityIncreased(CartListResponse.CartListItem item) {
                                    addToCart(String.valueOf(item.getProductId()), String.valueOf(item.getDetailQty() + 1));
                                }

                                @Override
                                public void onQuantityDecreased(CartListResponse.CartListItem item) {
                                    addToCart(String.valueOf(item.getProductId()), String.valueOf(item.getDetailQty() - 1));
                                }
                            });

                            // Same count and wallet-share sum as in loadCart, but read from the
                            // add-to-cart response rows, including their wallet-use percentage.
                            int cartCount = 0;
                            walletAmount = 0.0;
                            for (int k = 0; k < response.body().getData().getCartList().size(); k++) {
                                cartCount = cartCount + response.body().getData().getCartList().get(k).getDetailQty();
                                walletAmount = walletAmount + ((response.body().getData().getCartList().get(k).getDetailAmount() / 100.0) * (response.body().getData().getCartList().get(k).getPmWalletUse()));
                            }

                            if (
                                    walletAmount > Double.parseDouble(sessionManager.getWalletAmount())
                            ) {
                                walletAmount = Double.parseDouble(sessionManager.getWalletAmount());
                            }

                            sessionManager.setCartQuantity(cartCount);

                            // Set Cart
                            binding.toolbar.rlCart.setVisibility(View.VISIBLE);
                            binding.toolbar.txtQuantity.setText("" + cartCount);
                            binding.toolbar.rlCart.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(CartActivity.this, CartActivity.class);
                                    startActivity(intent);
                                }
                            });

                            binding.rvCartList.setAdapter(cartAdapter);
                            // The payable texts set here are set again below from totalPayable,
                            // which holds the same first-row final amount.
                            binding.txtPayableAmount.setText("₹ " + response.body().getData().getCartList().get(0).getOrderFinalAmount());
                            binding.txtPayableAmountBottom.setText("₹ " + response.body().getData().getCartList().get(0).getOrderFinalAmount());
                            binding.txtWalletAmount.setText("₹ -" + response.body().getData().getCartList().get(0).getOmWalletAmount());
                            binding.txtTotalBaseFare.setText("₹ " + response.body().getData().getCartList().get(0).getOrderBaseAmount());
                            binding.txtGst.setText("₹ " + response.body().getData().getCartList().get(0).getOrderGst());
                            baseFare = "" + response.body().getData().getCartList().get(0).getOrderBaseAmount();
                            gstAmount = "" + response.body().getData().getCartList().get(0).getOrderGst();
                            shippingCharge = "" + response.body().getData().getCartList().get(0).getOrderShippingCharge();
                            totalPayment = response.body().getData().getCartList().get(0).getOmPayment();
                            walletAmount = response.body().getData().getCartList().get(0).getOmWalletAmount();
                            totalPayable = response.body().getData().getCartList().get(0).getOrderFinalAmount();

                            // Total order amount
                            binding.txtPayableAmount.setText("₹ " + String.valueOf(totalPayable));
                            binding.txtPayableAmountBottom.setText("₹ " + String.valueOf(totalPayable));
                        } else {
                            binding.llTotalContainer.setVisibility(View.GONE);
                            binding.txtEmptyCart.setVisibility(View.VISIBLE);
                            binding.rvCartList.setVisibility(View.GONE);
                            // Unlike loadCart, the empty result here also resets the stored cart
                            // quantity to 0 and shows that value in the toolbar badge.
                            sessionManager.setCartQuantity(0);
                            binding.toolbar.txtQuantity.setText("" + sessionManager.getCartQuantity());
                        }
                    } else {
                        // Reached for a non-2xx status or a null body; the list and totals stay as
                        // they were before the request.
                        Toast.makeText(CartActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<CartResponse> call, Throwable t) {
                    dismissLoading();
                    Toast.makeText(CartActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }
}
