/*
 * Loads the product list for the user id in UserPrefs from Get_ProductList into allProducts.
 * showProducts then narrows that list by the status spinner and the search box and puts a new
 * ProductSearchAdapter on the RecyclerView. Tapping a row opens a dialog that sends either
 * Get_ProductActive or Get_ProductDelete with that product's id; after a successful reply
 * loadProducts runs again, so the list shows the server's state. Each request first checks the
 * network and shows a non-cancelable loading dialog, which both the success and the failure
 * callbacks dismiss. showProducts is the only place the adapter is replaced.
 */
package com.ralleria.king.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralleria.king.R;
import com.ralleria.king.api.ApiInterface;
import com.ralleria.king.api.RetrofitClient;
import com.ralleria.king.api.request.ProductActiveRequest;
import com.ralleria.king.api.request.ProductDeleteRequest;
import com.ralleria.king.api.request.ProductListRequest;
import com.ralleria.king.api.response.ProductDetailRawResponse;
import com.ralleria.king.api.response.ProductDetailResponse;
import com.ralleria.king.api.response.ProductListResponse;
import com.ralleria.king.util.NetworkChecker;

import adapter.ProductSearchAdapter;
import app.binding.ActivityProductActivationBinding;
import app.prefs.UserPrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's products (every product for the shop's staff) with a search and an All/Active/
 * Inactive filter. Tapping one asks to switch it active or inactive, or to delete it, then reloads.
 */
public class ProductActivationActivity extends AppCompatActivity {
    /**
     * View binding inflated in onCreate; every view access goes through it, so nothing that
     * touches views may run before onCreate sets it.
     */
    private ActivityProductActivationBinding binding;
    private Dialog loadingDialog;
    /**
     * One Retrofit service shared by the list, status-change and delete requests.
     */
    private final ApiInterface apiService = RetrofitClient.getRetrofit().create(ApiInterface.class);
    /**
     * Checked before each request; when no network is reported, the request is skipped and only a
     * toast shows.
     */
    NetworkChecker networkChecker = new NetworkChecker(this);
    private final UserPrefs sessionManager = new UserPrefs(this);
    /**
     * The last unfiltered list from the server. showProducts always filters from this list and
     * never from the adapter's rows, so changing filters never loses items. It starts empty, so
     * showProducts can run before the first reply arrives.
     */
    List<ProductListResponse.ProductListItem> allProducts = new ArrayList<>();
    /**
     * Null until the first showProducts call and replaced on each later one; the search watcher
     * checks it for null.
     */
    ProductSearchAdapter productAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductActivationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.txtToolbarTitle.setText("Product List");
        binding.toolbar.imgActionBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.rvProductList.setLayoutManager(new LinearLayoutManager(this));

        // Positions 0, 1 and 2 show all, active (PM_IsActive 1) and inactive products.
        ArrayAdapter<String> statusAdapter = new ArrayAdapter<>(this, R.layout.feedback_item, Arrays.asList("All", "Active", "Inactive"));
        statusAdapter.setDropDownViewResource(R.layout.autocomplete_items);
        binding.spProductStatus.setAdapter(statusAdapter);
        // Android's Spinner usually reports its initial selection as well, so showProducts may run
        // once before any data arrives, while allProducts is still empty.
        binding.spProductStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                showProducts();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Before the first showProducts there is no adapter to filter. The typed text is
                // kept, because showProducts applies it again.
                if (productAdapter != null) {
                    productAdapter.getFilter().filter(s.toString());
                }
            }
        });

        // Starts the first load; rows appear only when its reply arrives.
        loadProducts();
    }

    private void loadProducts() {
        if (networkChecker != null && networkChecker.isNetworkAvailable()) {
            showLoading("Loading....");
            // The request carries the user id from UserPrefs. Retrofit on Android delivers this
            // callback on the main thread, so it can touch views directly.
            apiService.Get_ProductList(new ProductListRequest("ACCESS_KEY_PLACEHOLDER", sessionManager.getUserId())).enqueue(new Callback<ProductListResponse>() {
                @Override
                public void onResponse(Call<ProductListResponse> call, Response<ProductListResponse> response) {
                    dismissLoading();
                    if (response.isSuccessful() && response.body() != null) {
                        // A null list and an empty list both take the else branch.
                        if (response.body().getData().getProductList() != null && response.body().getData().getProductList().size() > 0) {
                            // Replaces the previous list rather than merging into it, so products
                            // removed on the server disappear on reload.
                            allProducts = response.body().getData().getProductList();
                            showProducts();
                        } else {
                            // Clears the list, e.g. once the last product is deleted.
                            allProducts = new ArrayList<>();
                            showProducts();
                            Toast.makeText(ProductActivationActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // An HTTP error or an empty body leaves allProducts and the shown rows
                        // unchanged.
                        Toast.makeText(ProductActivationActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<ProductListResponse> call, Throwable t) {
                    dismissLoading();
                    Toast.makeText(ProductActivationActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    /** Shows the loaded products that match the status filter, then applies the search text. */
    private void showProducts() {
        // 0 is All, 1 is Active, 2 is Inactive. A position of -1 (no selection) counts as All
        // through the <= 0 test.
        int status = binding.spProductStatus.getSelectedItemPosition();
        List<ProductListResponse.ProductListItem> shown = new ArrayList<>();
        for (ProductListResponse.ProductListItem item : allProducts) {
            // Active means PM_IsActive exactly 1, and any other value counts as inactive. For
            // example, with Inactive selected, an item with PM_IsActive 0 is kept and one with 1
            // is dropped.
            if (status <= 0 || (status == 1 && item.getPMIsActive() == 1) || (status == 2 && item.getPMIsActive() != 1)) {
                shown.add(item);
            }
        }
        // A new adapter each time, built from the status-filtered copy. The search then starts
        // from those items, not from the previous search result.
        productAdapter = new ProductSearchAdapter(this, shown, new ProductSearchAdapter.SearchClickListener() {
            @Override
            public void onProductClick(ProductListResponse.ProductListItem item) {
                askAction(item);
            }
        });
        binding.rvProductList.setAdapter(productAdapter);
        // Applies the search text to the new adapter. Without this, a reload or a filter change
        // would show unsearched rows while the box still holds text.
        if (binding.edtSearch.getText().length() > 0) {
            productAdapter.getFilter().filter(binding.edtSearch.getText().toString());
        }
    }

    private void askAction(ProductListResponse.ProductListItem item) {
        // Uses the same rule as the status filter: only PM_IsActive 1 counts as active. The
        // positive button offers the opposite state.
        boolean active = item.getPMIsActive() == 1;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(item.getPMProductName());
        builder.setMessage(active ? "Make This Product Inactive Or Delete It?" : "Make This Product Active Or Delete It?");
        builder.setPositiveButton(active ? "Inactive" : "Active", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The request carries only the id, not the wanted state. Integer.valueOf needs the
                // id as decimal text.
                switchActive(Integer.valueOf(item.getPMProductID()));
            }
        });
        builder.setNegativeButton("Delete", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Pressing Delete in this dialog is the only confirmation before deleteProduct
                // runs.
                deleteProduct(Integer.valueOf(item.getPMProductID()));
            }
        });
        builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Asks the server to change the product's active state. After success it reloads the whole
     * list, so the status filter sees the new PM_IsActive.
     */
    private void switchActive(Integer productId) {
        if (networkChecker != null && networkChecker.isNetworkAvailable()) {
            showLoading("Loading....");
            apiService.Get_ProductActive(new ProductActiveRequest("ACCESS_KEY_PLACEHOLDER", productId)).enqueue(new Callback<ProductDetailResponse>() {
                @Override
                public void onResponse(Call<ProductDetailResponse> call, Response<ProductDetailResponse> response) {
                    dismissLoading();
                    if (response.isSuccessful() && response.body() != null) {
                        Toast.makeText(ProductActivationActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        // Any successful HTTP reply shows the server's message, even one reporting
                        // a refusal; the reload that follows then shows the real state.
                        loadProducts();
                    } else {
                        Toast.makeText(ProductActivationActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<ProductDetailResponse> call, Throwable t) {
                    dismissLoading();
                    Toast.makeText(ProductActivationActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Follows the same flow as switchActive but calls the delete endpoint. After the last product
     * is deleted, the reload comes back empty and clears the list.
     */
    private void deleteProduct(Integer productId) {
        if (networkChecker != null && networkChecker.isNetworkAvailable()) {
            showLoading("Loading....");
            apiService.Get_ProductDelete(new ProductDeleteRequest("ACCESS_KEY_PLACEHOLDER", productId)).enqueue(new Callback<ProductDetailRawResponse>() {
                @Override
                public void onResponse(Call<ProductDetailRawResponse> call, Response<ProductDetailRawResponse> response) {
                    dismissLoading();
                    if (response.isSuccessful() && response.body() != null) {
                        Toast.makeText(ProductActivationActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        loadProducts();
                    } else {
                        Toast.makeText(ProductActivationActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<ProductDetailRawResponse> call, Throwable t) {
                    dismissLoading();
                    Toast.makeText(ProductActivationActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a new dialog on each call and stores it in loadingDialog, so dismissLoading closes
     * the most recent one. The dialog is not cancelable, so the user waits for the callback.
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
                // The dialog is not shown while the activity is finishing. Any exception during
                // setup is only printed.
                if (!isFinishing()) {
                    loadingDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissLoading() {
        // Skips dismissal when no dialog was ever made, when the screen is already finishing, or
        // when the dialog is not showing.
        if (loadingDialog != null && !isFinishing() && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
