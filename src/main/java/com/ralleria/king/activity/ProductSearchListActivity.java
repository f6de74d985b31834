/*
 * Chooses one of three list endpoints from the "IsFrom" extra, sets the toolbar title from the
 * matching extra, and sends the request once from onCreate. A non-empty reply becomes a
 * ProductSearchAdapter; tapping a row opens ProductDetailsActivity with that product's id and
 * name. An empty reply shows the server's message instead. Any IsFrom other than "1" or "2",
 * including a missing extra, falls through to the search branch.
 */
package com.ralleria.king.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralleria.king.R;
import com.ralleria.king.api.ApiInterface;
import com.ralleria.king.api.RetrofitClient;
import com.ralleria.king.api.request.ProductFilterRequest;
import com.ralleria.king.api.request.ProductSearchRequest;
import com.ralleria.king.api.response.ProductListResponse;
import com.ralleria.king.util.NetworkChecker;

import adapter.ProductSearchAdapter;
import app.binding.ActivityProductSearchListBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists products by the "IsFrom" extra: "1" a category (CategoryId, CategoryName), "2" a seller
 * (SellerId, SellerName), "3" a search (SearchText). A tap opens the product's details.
 */
public class ProductSearchListActivity extends AppCompatActivity {

    /**
     * One Retrofit service; onCreate picks which of its three list calls to build.
     */
    private final ApiInterface apiService = RetrofitClient.getRetrofit().create(ApiInterface.class);
    private final NetworkChecker networkChecker = new NetworkChecker(this);
    private ActivityProductSearchListBinding binding;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductSearchListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.imgActionBack.setOnClickListener(view -> finish());
        binding.rvProductList.setLayoutManager(new LinearLayoutManager(this));

        // Compared with "1".equals, so a null extra is handled safely and falls through to search.
        String isFrom = getIntent().getStringExtra("IsFrom");
        // Built here but sent only by loadProducts, and only when the network check passes.
        Call<ProductListResponse> call;
        if ("1".equals(isFrom)) {
            binding.toolbar.txtToolbarTitle.setText(getIntent().getStringExtra("CategoryName"));
            // Category and seller lists both use ProductFilterRequest; only the id sent and the
            // endpoint differ.
            call = apiService.Get_ProductList_CategoryWise(new ProductFilterRequest("API_KEY_PLACEHOLDER", getIntent().getStringExtra("CategoryId")));
        } else if ("2".equals(isFrom)) {
            binding.toolbar.txtToolbarTitle.setText(getIntent().getStringExtra("SellerName"));
            call = apiService.Get_ProductList_SellerWise(new ProductFilterRequest("API_KEY_PLACEHOLDER", getIntent().getStringExtra("SellerId")));
        } else {
            binding.toolbar.txtToolbarTitle.setText(getIntent().getStringExtra("SearchText"));
            // The search text serves as both the toolbar title and the query.
            call = apiService.Get_ProductList_Search(new ProductSearchRequest("API_KEY_PLACEHOLDER", getIntent().getStringExtra("SearchText")));
        }
        loadProducts(call);
    }

    /**
     * Takes a call that is already built, so one callback serves all three sources. An empty list
     * leaves the RecyclerView without an adapter.
     */
    private void loadProducts(Call<ProductListResponse> call) {
        if (networkChecker != null && networkChecker.isConnected()) {
            showLoading("Loading....");
            call.enqueue(new Callback<ProductListResponse>() {
                @Override
                public void onResponse(Call<ProductListResponse> call, Response<ProductListResponse> response) {
                    dismissLoading();
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getData().getProductList() != null && response.body().getData().getProductList().size() > 0) {
                            // A tap passes the item's id and name as the "ProductId" and
                            // "ProductName" extras, which ProductDetailsActivity reads in its
                            // onCreate.
                            binding.rvProductList.setAdapter(new ProductSearchAdapter(ProductSearchListActivity.this, response.body().getData().getProductList(), item -> {
                                Intent intent = new Intent(ProductSearchListActivity.this, ProductDetailsActivity.class);
                                intent.putExtra("ProductId", item.getPMProductID());
                                intent.putExtra("ProductName", item.getPMProductName());
                                startActivity(intent);
                            }));
                        } else {
                            // The server says why the list is empty.
                            Toast.makeText(ProductSearchListActivity.this, response.body().getMessage(), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // An HTTP error or an empty body leaves the list empty and shows a generic
                        // toast.
                        Toast.makeText(ProductSearchListActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<ProductListResponse> call, Throwable t) {
                    dismissLoading();
                    Toast.makeText(ProductSearchListActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a new, non-cancelable dialog on each call; it is shown only while the activity is not
     * finishing, and any setup exception is only printed.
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
        // Skips dismissal when no dialog was made, when the screen is finishing, or when the
        // dialog is not showing.
        if (loadingDialog != null && !isFinishing() && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
