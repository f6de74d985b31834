/*
 * Shows the product whose id arrives in the "ProductId" extra. loadProduct fetches it, and
 * showProduct fills in the prices, the description, the share link and an image pager with dots.
 * On each resume, the toolbar shows the cart total saved in UserPrefs, and CartList is asked how
 * many of this product the cart holds; that count is stored in cartQty. addToCart sends cartQty +
 * 1 as the new quantity. It then recounts from the cart in the reply, saving the total to
 * UserPrefs and updating cartQty, so repeated taps keep adding one.
 */
package com.ralleria.king.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.ralleria.king.R;
import com.ralleria.king.api.ApiInterface;
import com.ralleria.king.api.RetrofitClient;
import com.ralleria.king.api.request.AddToCartRequest;
import com.ralleria.king.api.request.CartListRequest;
import com.ralleria.king.api.request.ProductDetailRequest;
import com.ralleria.king.api.response.CartListResponse;
import com.ralleria.king.api.response.CartResponse;
import com.ralleria.king.api.response.ProductLinkResponse;
import com.ralleria.king.util.NetworkChecker;

import adapter.DocumentPagerAdapter;
import app.binding.ActivityProductDetailsBinding;
import app.prefs.UserPrefs;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One product, opened with the "ProductId" and "ProductName" extras: its images page in the
 * viewPager (a tap zooms), prices and description come from Get_ProductDetail, share sends the
 * product link, and add to cart puts one more in the server-side cart.
 */
public class ProductDetailsActivity extends AppCompatActivity {

    /**
     * One Retrofit service shared by the detail, cart-list and add-to-cart requests.
     */
    private final ApiInterface apiInterface = RetrofitClient.getRetrofit().create(ApiInterface.class);
    /**
     * Checked before each request; offline, loadProduct and addToCart only show a toast, and
     * onResume sends nothing.
     */
    private final NetworkChecker networkHelper = new NetworkChecker(this);
    private final UserPrefs sessionManager = new UserPrefs(this);
    private ActivityProductDetailsBinding binding;
    private Dialog loadingDialog;
    /**
     * Kept as the extra's text. Cart rows are matched against it through String.valueOf of their
     * product id.
     */
    private String productId;
    /**
     * Set only by showProduct; the share button sends whatever this field holds at the moment of
     * the tap.
     */
    private String productLink;
    /** How many of this product the cart holds, from CartList and each AddToCart reply. */
    private int cartQty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Read as a string, and every request sends it exactly as it arrived.
        productId = getIntent().getStringExtra("ProductId");
        binding.toolbar.txtToolbarTitle.setText(getIntent().getStringExtra("ProductName"));
        binding.toolbar.imgActionBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The cart icon is shown on this screen and opens CartActivity. Its count is set in
        // onResume and after each add.
        binding.toolbar.rlCart.setVisibility(View.VISIBLE);
        binding.toolbar.rlCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ProductDetailsActivity.this, CartActivity.class));
            }
        });

        // Shares the current product name as the subject and productLink as the text, through the
        // system chooser.
        binding.rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, binding.txtProductName.getText().toString());
                shareIntent.putExtra(Intent.EXTRA_TEXT, productLink);
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
        });

        binding.btnAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addToCart();
            }
        });

        loadProduct();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart screen may have changed the count since this screen was opened.
        binding.toolbar.txtQuantity.setText("" + sessionManager.getCartQuantity());
        // Runs on every resume, so returning from CartActivity refreshes cartQty before the next
        // add. This request shows no loading dialog.
        if (networkHelper.isConnected()) {
            apiInterface.CartList(new CartListRequest("API_KEY_PLACEHOLDER", sessionManager.getUserId())).enqueue(new Callback<CartListResponse>() {
                @Override
                public void onResponse(Call<CartListResponse> call, Response<CartListResponse> response) {
                    if (response.isSuccessful() && response.body() != null && response.body().getData().getCartList() != null) {
                        // Reset before the scan, so a product no longer in the cart counts as 0. A
                        // failed reply or a null list keeps the old value.
                        cartQty = 0;
                        for (CartListResponse.CartListItem item : response.body().getData().getCartList()) {
                            // If the product appears in several rows, the last row wins.
                            if (String.valueOf(item.getProductId()).equals(productId)) {
                                cartQty = item.getDetailQty();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<CartListResponse> call, Throwable t) {
                    Toast.makeText(ProductDetailsActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    private void loadProduct() {
        if (networkHelper != null && networkHelper.isConnected()) {
            showLoading("Loading....");

            // The detail request sends only the product id.
            ProductDetailRequest request = new ProductDetailRequest("API_KEY_PLACEHOLDER", productId);
            apiInterface.Get_ProductDetail(request).enqueue(new Callback<ProductLinkResponse>() {
                @Override
                public void onResponse(Call<ProductLinkResponse> call, Response<ProductLinkResponse> response) {
                    dismissLoading();
                    if (response.isSuccessful() && response.body() != null) {
                        // An unknown or inactive product comes back as an empty list and leaves
                        // the screen blank.
                        if (response.body().getData().getProductDetail() != null && response.body().getData().getProductDetail().size() > 0) {
                            // Only the first entry of the list is shown.
                            showProduct(response.body().getData().getProductDetail().get(0));
                        }
                    } else {
                        Toast.makeText(ProductDetailsActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<ProductLinkResponse> call, Throwable t) {
                    dismissLoading();
                    Toast.makeText(ProductDetailsActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Prices arrive as text; the final price is the base price plus its GST percent.
     */
    private void showProduct(ProductLinkResponse.ProductLinkItem product) {
        // Stored here for the share button.
        productLink = product.getProductLink();
        binding.txtProductName.setText(product.getPMProductName());
        binding.txtProductDescription.setText(product.getPMProductDes());
        // Both prices must parse as numbers: parseDouble throws on null or non-numeric text.
        double base = Double.parseDouble(product.getPMProductBase());
        double gst = Double.parseDouble(product.getPMProductGST());
        // Example: base 200 with GST 18 gives 200 + 200 * 18 / 100 = 236, shown as 236.00.
        // Locale.ENGLISH keeps the decimal separator a dot whatever the device locale.
        binding.txtProductFinalPrice.setText("\u20B9 " + String.format(Locale.ENGLISH, "%.2f", base + base * gst / 100.0));
        // The base and GST lines show the server's text as received, without rounding.
        binding.txtProductBasePrice.setText("Base Price : \u20B9 " + product.getPMProductBase());
        binding.txtProductGst.setText("GST : " + product.getPMProductGST() + " %");
        binding.txtStrikePrice.setText("\u20B9 " + product.getPMProductEtraPrice());
        // ORs the strike-through flag into the existing paint flags, so the other flags stay set.
        binding.txtStrikePrice.setPaintFlags(binding.txtStrikePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // As on the home screen, only a positive discount shows; without one the struck-out price
        // goes too.
        if (product.getDiscount() > 0.00) {
            binding.txtDiscount.setText("\u20B9 " + product.getDiscount() + " OFF");
            binding.txtDiscount.setVisibility(View.VISIBLE);
            binding.txtStrikePrice.setVisibility(View.VISIBLE);
        } else {
            binding.txtDiscount.setVisibility(View.GONE);
            binding.txtStrikePrice.setVisibility(View.GONE);
        }

        // PM_ProductURL holds every image URL of the product, joined by commas.
        List<String> images = Arrays.asList(product.getPMProductURL().split(","));
        // String.split drops trailing empty strings, so "a.jpg,b.jpg," gives two pages. Spaces
        // around the commas are kept in the URLs.
        binding.viewPager.setAdapter(new DocumentPagerAdapter(this, images));
        // Clears any earlier dots, then adds one bullet per image in page order, so dot i matches
        // page i.
        binding.pagerDots.removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            TextView dot = new TextView(this);
            dot.setText("\u2022");
            dot.setTextSize(28);
            dot.setPadding(6, 0, 6, 0);
            binding.pagerDots.addView(dot);
        }
        // The pager opens on page 0, so the first dot is highlighted here; the listener fires only
        // on later page changes.
        showDot(0);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
    }

    /**
     * Gives the dot at position the primary color and every other dot the divider color.
     */
    private void showDot(int position) {
        for (int i = 0; i < binding.pagerDots.getChildCount(); i++) {
            ((TextView) binding.pagerDots.getChildAt(i)).setTextColor(ContextCompat.getColor(this,
                    i == position ? R.color.colorPrimary : R.color.divider));
        }
    }

    /**
     * Sends one more than the cart holds of this product and shows the server's message; the
     * reply's cart gives the new unit count for the toolbar and this product's quantity.
     */
    private void addToCart() {
        if (networkHelper != null && networkHelper.isConnected()) {
            showLoading("Adding Product....");

            // Example: if the cart holds 2 of this product, the request asks for 3, sent as text.
            // Until the CartList reply from onResume arrives, cartQty is 0 and the request asks
            // for 1.
            AddToCartRequest request = new AddToCartRequest("API_KEY_PLACEHOLDER", sessionManager.getUserId(), productId, String.valueOf(cartQty + 1));
            apiInterface.AddToCart(request).enqueue(new Callback<CartResponse>() {
                @Override
                public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {
                    dismissLoading();
                    if (response.isSuccessful() && response.body() != null) {
                        // The message comes from the first entry of the inner data list, shown
                        // only when that list is non-empty.
                        if (response.body().getData().getData() != null && response.body().getData().getData().size() > 0) {
                            Toast.makeText(ProductDetailsActivity.this, response.body().getData().getData().get(0).getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        // Recounts from the returned cart instead of adding one locally, so the
                        // toolbar matches the server.
                        if (response.body().getData().getCartList() != null) {
                            // cartCount sums the quantities of every row (rows of 3 and 2 give 5),
                            // while cartQty takes only this product's row.
                            int cartCount = 0;
                            cartQty = 0;
                            for (int k = 0; k < response.body().getData().getCartList().size(); k++) {
                                cartCount = cartCount + response.body().getData().getCartList().get(k).getDetailQty();
                                if (String.valueOf(response.body().getData().getCartList().get(k).getProductId()).equals(productId)) {
                                    cartQty = response.body().getData().getCartList().get(k).getDetailQty();
                                }
                            }
                            // Saved so that other screens and the next onResume show the same
                            // total.
                            sessionManager.setCartQuantity(cartCount);
                            binding.toolbar.txtQuantity.setText("" + cartCount);
                        }
                    } else {
                        Toast.makeText(ProductDetailsActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<CartResponse> call, Throwable t) {
                    dismissLoading();
                    Toast.makeText(ProductDetailsActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a new, non-cancelable dialog on each call and stores it in loadingDialog. It is shown
     * only while the activity is not finishing, and any setup exception is only printed.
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
                if (!isFinishing()) {
                    loadingDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissLoading() {
        // Skips dismissal when no dialog was ever made, when the screen is finishing, or when the
        // dialog is already hidden.
        if (loadingDialog != null && !isFinishing() && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
