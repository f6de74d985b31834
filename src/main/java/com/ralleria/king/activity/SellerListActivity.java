/*
 * Fetches the home-screen data for the session user and lists its Saller entries in a RecyclerView
 * through CategoryAdapter. A tap on a seller starts ProductSearchListActivity with the seller id,
 * the company name and an IsFrom value of "2". One request is made in onCreate. showLoading puts
 * up a non-cancelable dialog, which each callback removes through dismissLoading before acting on
 * the result.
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
import com.ralleria.king.api.request.HomeScreenRequest;
import com.ralleria.king.api.response.HomeResponse;
import com.ralleria.king.util.NetworkChecker;

import adapter.CategoryAdapter;
import app.binding.ActivitySellerListBinding;
import app.prefs.UserPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All sellers of the home screen's answer; a tap opens that seller's product list.
 */
public class SellerListActivity extends AppCompatActivity {

    private final ApiInterface apiService = RetrofitClient.getRetrofit().create(ApiInterface.class);
    /**
     * Field initialisers run before the activity has a context. NetworkChecker reads the
     * connectivity service only when isConnected is called from onCreate.
     */
    private final NetworkChecker networkChecker = new NetworkChecker(this);
    private final UserPrefs sessionManager = new UserPrefs(this);
    private ActivitySellerListBinding binding;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySellerListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.txtToolbarTitle.setText("Sellers");
        binding.toolbar.imgActionBack.setOnClickListener(view -> finish());
        // The layout manager is set before the callback attaches an adapter, so the rows can be
        // laid out.
        binding.rvSellerList.setLayoutManager(new LinearLayoutManager(this));
        loadSellers();
    }

    private void loadSellers() {
        // isConnected delegates to isNetworkAvailable. Without a connection no request is sent.
        if (networkChecker != null && networkChecker.isConnected()) {
            showLoading("Loading....");

            // Only the seller list of the home-screen answer is used here.
            HomeScreenRequest request = new HomeScreenRequest("API_KEY_PLACEHOLDER", sessionManager.getUserId());
            apiService.Get_HomeScreen(request).enqueue(new Callback<HomeResponse>() {
                @Override
                public void onResponse(Call<HomeResponse> call, Response<HomeResponse> response) {
                    // Dismissed first, so the dialog closes whatever the answer.
                    dismissLoading();
                    if (response.isSuccessful() && response.body() != null) {
                        // A null or empty seller list sets no adapter and shows no message,
                        // leaving the list blank.
                        if (response.body().getData().getSaller() != null && response.body().getData().getSaller().size() > 0) {
                            // The lambda receives the tapped item, so the intent below carries
                            // that row's own seller id and company name.
                            binding.rvSellerList.setAdapter(new CategoryAdapter(response.body().getData().getSaller(), SellerListActivity.this, item -> {
                                Intent intent = new Intent(SellerListActivity.this, ProductSearchListActivity.class);
                                intent.putExtra("SellerId", item.getSellerID());
                                intent.putExtra("SellerName", item.getUMCompanyName());
                                // The extras travel under the keys SellerId, SellerName and
                                // IsFrom, with IsFrom fixed to "2" on this screen.
                                intent.putExtra("IsFrom", "2");
                                startActivity(intent);
                            }));
                        }
                    } else {
                        // An HTTP error status or empty body ends here with a long toast.
                        Toast.makeText(SellerListActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<HomeResponse> call, Throwable t) {
                    dismissLoading();
                    // Transport or conversion failures end here, and the list stays blank.
                    Toast.makeText(SellerListActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Each call replaces loadingDialog with a new untitled, non-cancelable dialog on a transparent
     * background. Any failure while building it, such as a missing title view, is only logged.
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
                // Skipped when the activity is already finishing, since its window can no longer
                // host a dialog.
                if (!isFinishing()) {
                    loadingDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissLoading() {
        // The guards allow calls when no dialog exists, when the activity is finishing, or after
        // the dialog is gone.
        if (loadingDialog != null && !isFinishing() && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
