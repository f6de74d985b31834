/*
 * Builds the home screen after login from a single Get_HomeScreen call, and wires the app bar and
 * drawer menu around it. onCreate sets up the two lists, the slider page listener and search, then
 * calls setUpMenu and loadHome. loadHome sends the stored user id and, when the reply arrives,
 * fills the slider, a grouped category list and a horizontal seller list. Each tap from those
 * lists or from search starts ProductSearchListActivity with an IsFrom code: 1 for a category, 2
 * for a seller, 3 for search text. showLoading and dismissLoading share loadingDialog and bracket
 * the request in that order.
 */
package com.ralleria.king.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.ralleria.king.R;
import com.ralleria.king.api.ApiInterface;
import com.ralleria.king.api.RetrofitClient;
import com.ralleria.king.api.request.HomeScreenRequest;
import com.ralleria.king.api.response.HomeResponse;
import com.ralleria.king.util.NetworkChecker;

import adapter.CategoryGroupAdapter;
import adapter.SliderBannerAdapter;
import adapter.SubcategoryAdapter;
import app.binding.HomeBinding;
import app.binding.MainActivityV2Binding;
import app.binding.MenuLayoutV2Binding;
import app.prefs.UserPrefs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The screen every login ends on: the home content from Get_HomeScreen (slider, products grouped by
 * category, trusted sellers, search), the cart count in the app bar and the drawer menu.
 */
public class MainActivityV2 extends AppCompatActivity {

    /**
     * Field initializers run before onCreate, so each instance of this activity creates the
     * Retrofit service once and reuses it.
     */
    private final ApiInterface apiService = RetrofitClient.getRetrofit().create(ApiInterface.class);
    private final NetworkChecker networkChecker = new NetworkChecker(this);
    private final UserPrefs sessionManager = new UserPrefs(this);
    private MainActivityV2Binding binding;
    /**
     * Nested content binding inside the app bar. Every home widget is reached through it, so it
     * must be assigned before any listener or loadHome touches it.
     */
    private HomeBinding home;
    /**
     * Replaced by each showLoading call and read by dismissLoading; it stays null until the first
     * load starts.
     */
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainActivityV2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        home = binding.appBarLayout.contentBinding;

        binding.appBarLayout.menuIcon.setOnClickListener(view -> binding.drawerLayout.openDrawer(GravityCompat.START));
        binding.appBarLayout.cartLayout.setOnClickListener(view -> startActivity(new Intent(this, CartActivity.class)));

        // Category groups stack vertically, while trusted sellers scroll horizontally and are not
        // reversed.
        home.categoryList.setLayoutManager(new LinearLayoutManager(this));
        home.trustedSellerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The dots are redrawn on every page change. The showDots(0) call made after the adapter
        // is set draws the first state.
        home.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDots(position);
            }
        });
        home.seeAllSellerText.setOnClickListener(view -> startActivity(new Intent(this, SellerListActivity.class)));
        home.searchIcon.setOnClickListener(view -> search());
        // The keyboard search action runs the same search as the icon. Returning true consumes
        // that action; any other action returns false and gets default handling.
        home.searchEdit.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });

        // The menu reads only stored prefs, so it is filled at once. loadHome fills the content
        // asynchronously after onCreate returns.
        setUpMenu();
        loadHome();
    }

    @Override
    protected void onResume() {
        // Runs after onCreate and on every return, so the badge follows the stored count. The
        // empty-string prefix passes text to setText; a bare int would be taken as a resource id.
        super.onResume();
        // CartActivity stores the number of units in the cart whenever it changes.
        binding.appBarLayout.quantityText.setText("" + sessionManager.getCartQuantity());
    }

    private void setUpMenu() {
        MenuLayoutV2Binding menu = binding.menuLayout;
        // Read only here, from setUpMenu in onCreate, and joined with one space. A later name
        // change shows only once the activity is created again.
        menu.userName.setText(sessionManager.getFirstName() + " " + sessionManager.getLastName());
        // A NameNotFoundException is logged, and the version text keeps whatever the layout set.
        try {
            menu.versionName.setText("Version " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Home only closes the drawer, since this screen is already home.
        menu.homeItem.setOnClickListener(view -> binding.drawerLayout.closeDrawer(GravityCompat.START));
        // These items go through open(), which shuts the drawer before starting the screen, so the
        // drawer is closed when the user comes back.
        menu.profileItem.setOnClickListener(view -> open(BuyerProfileActivity.class));
        menu.walletItem.setOnClickListener(view -> open(WalletActivity.class));
        menu.withdrawRequestItem.setOnClickListener(view -> open(PaymentWithdrawRequestActivity.class));
        menu.withdrawRequestListItem.setOnClickListener(view -> open(WithDrawRequestListActivity.class));
        menu.addProductItem.setOnClickListener(view -> open(AddProductActivity.class));
        menu.myProductItem.setOnClickListener(view -> open(ProductActivationActivity.class));
        menu.productActivationItem.setOnClickListener(view -> open(ProductActivationActivity.class));
        menu.orderHistoryItem.setOnClickListener(view -> open(OrderHistoryActivity.class));
        menu.queryListItem.setOnClickListener(view -> open(QueryListActivity.class));
        menu.contactUsItem.setOnClickListener(view -> open(ContactUsActivity.class));
        menu.referEarnItem.setOnClickListener(view -> open(ReferEarnActivity.class));
        menu.changePasswordItem.setOnClickListener(view -> open(ChangePasswordActivity.class));
        // The shop's WhatsApp number and policy page are not in the code; these are placeholders.
        menu.contactUsWhatsappItem.setOnClickListener(view ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/910000000000"))));
        menu.privacyPolicyItem.setOnClickListener(view ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.marketplace.example/privacy-policy"))));

        // Logout clears the logged-in flag and the cart count in prefs. It then starts type
        // selection with NEW_TASK and CLEAR_TASK, which empties the back stack, so Back cannot
        // return here.
        menu.logoutItem.setOnClickListener(view -> {
            sessionManager.setLoggedIn(false);
            sessionManager.setCartQuantity(0);
            Intent intent = new Intent(this, LoginTypeSelectionActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity.
        menu.exitItem.setOnClickListener(view -> finishAffinity());
    }

    private void open(Class<?> screen) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        startActivity(new Intent(this, screen));
    }

    /**
     * The text is trimmed first. Blank or spaces-only input such as "  " puts an error on the
     * field instead of searching; otherwise the text goes out as SearchText with IsFrom 3.
     */
    private void search() {
        String text = home.searchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            home.searchEdit.setError("Enter Product Name");
            home.searchEdit.requestFocus();
        } else {
            Intent intent = new Intent(this, ProductSearchListActivity.class);
            intent.putExtra("SearchText", text);
            intent.putExtra("IsFrom", "3");
            startActivity(intent);
        }
    }

    /**
     * One dot per slider page, the current one in the accent colour.
     */
    private void showDots(int current) {
        // The dots are rebuilt from scratch each time, so their count follows the adapter. For
        // example, with 4 pages and current 1, the second dot gets colorAccent and the other three
        // get divider.
        home.pagerDots.removeAllViews();
        for (int i = 0; i < home.viewPager.getAdapter().getCount(); i++) {
            TextView dot = new TextView(this);
            dot.setText("\u2022");
            dot.setTextSize(30);
            dot.setTextColor(ContextCompat.getColor(this, i == current ? R.color.colorAccent : R.color.divider));
            home.pagerDots.addView(dot);
        }
    }

    private void loadHome() {
        // Without a connection only a toast shows, and the home content stays empty; nothing here
        // retries.
        if (networkChecker != null && networkChecker.isConnected()) {
            showLoading("Loading....");

            HomeScreenRequest request = new HomeScreenRequest("API_KEY_PLACEHOLDER", sessionManager.getUserId());
            // Retrofit runs the call off the main thread and delivers both callbacks on it, so
            // views are updated directly.
            apiService.Get_HomeScreen(request).enqueue(new Callback<HomeResponse>() {
                @Override
                public void onResponse(Call<HomeResponse> call, Response<HomeResponse> response) {
                    // Dismissed first on both paths, so the non-cancelable dialog does not stay up
                    // after a reply.
                    dismissLoading();
                    if (response.isSuccessful() && response.body() != null) {
                        HomeResponse.HomeData data = response.body().getData();

                        // The slider and its dots are set only when there is at least one banner;
                        // otherwise the pager keeps no adapter.
                        if (data.getSlider() != null && data.getSlider().size() > 0) {
                            home.viewPager.setAdapter(new SliderBannerAdapter(MainActivityV2.this, data.getSlider()));
                            showDots(0);
                        }

                        // Products arrive in category order; each category name becomes one group.
                        if (data.getCategory() != null) {
                            // LinkedHashMap keeps groups in the order each name first appears. For
                            // example, items A, B, A give group A with two items, then group B
                            // with one.
                            LinkedHashMap<String, List<HomeResponse.CategoryItem>> groups = new LinkedHashMap<>();
                            for (HomeResponse.CategoryItem item : data.getCategory()) {
                                // Keyed by category name, so two categories with the same name
                                // fall into one group.
                                if (!groups.containsKey(item.getCMCategoryName())) {
                                    groups.put(item.getCMCategoryName(), new ArrayList<>());
                                }
                                groups.get(item.getCMCategoryName()).add(item);
                            }
                            // A tap passes that item's category id and name with IsFrom 1.
                            home.categoryList.setAdapter(new CategoryGroupAdapter(MainActivityV2.this, groups, item -> {
                                Intent intent = new Intent(MainActivityV2.this, ProductSearchListActivity.class);
                                intent.putExtra("CategoryId", item.getCMCategoryID());
                                intent.putExtra("CategoryName", item.getCMCategoryName());
                                intent.putExtra("IsFrom", "1");
                                startActivity(intent);
                            }));
                        }

                        // A tap passes the seller id and company name with IsFrom 2.
                        if (data.getSaller() != null && data.getSaller().size() > 0) {
                            home.trustedSellerList.setAdapter(new SubcategoryAdapter(data.getSaller(), MainActivityV2.this, item -> {
                                Intent intent = new Intent(MainActivityV2.this, ProductSearchListActivity.class);
                                intent.putExtra("SellerId", item.getSellerID());
                                intent.putExtra("SellerName", item.getUMCompanyName());
                                intent.putExtra("IsFrom", "2");
                                startActivity(intent);
                            }));
                        }
                    } else {
                        // An HTTP error or an empty body gets the same toast as a network failure.
                        Toast.makeText(MainActivityV2.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<HomeResponse> call, Throwable t) {
                    dismissLoading();
                    Toast.makeText(MainActivityV2.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a fresh untitled, non-cancelable dialog from loading_dialog with a transparent
     * background wrapped to its content. It is shown only if the activity is not finishing, and
     * any exception is logged rather than thrown.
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
        // Does nothing when no dialog exists, the activity is finishing, or the dialog is not
        // showing.
        if (loadingDialog != null && !isFinishing() && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
