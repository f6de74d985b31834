/*
 * Lets a seller fill in and submit a new product. On create it loads the category list into a
 * spinner, keeping category ids in a list aligned with spinner positions, and both price fields
 * live-update a computed final price. Three buttons each open the system content picker; the
 * chosen image is previewed and kept base64-encoded in its own slot. Add checks that categories
 * have loaded and that every text field is filled, then sends the request with the picked images
 * joined by commas. A status other than "0" closes the screen. Both requests share the single
 * loading dialog field.
 */
package com.ralleria.king.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralleria.king.R;
import com.ralleria.king.api.ApiInterface;
import com.ralleria.king.api.RetrofitClient;
import com.ralleria.king.api.request.CategoryListRequest;
import com.ralleria.king.api.request.ProductInsertRequest;
import com.ralleria.king.api.response.CategoryResponse;
import com.ralleria.king.api.response.ProductListResponse2;
import com.ralleria.king.util.NetworkChecker;
import com.yalantis.ucrop.view.UCropView;

import app.binding.AddProductBinding;
import app.prefs.UserPrefs;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A seller's new product: category, texts, prices and up to three images, sent as ProductInsert
 * with the images base64-encoded and joined by ",".
 */
public class AddProductActivity extends AppCompatActivity {
    /**
     * Set in onCreate; every listener and callback reads its views through this field.
     */
    private AddProductBinding binding;
    /**
     * Replaced on each showLoading call, so dismissLoading only reaches the most recently created
     * dialog.
     */
    private Dialog loadingDialog;
    private final ApiInterface apiService = RetrofitClient.getRetrofit().create(ApiInterface.class);
    NetworkChecker networkChecker = new NetworkChecker(this);
    private final UserPrefs sessionManager = new UserPrefs(this);
    /**
     * Category ids in the same order as the spinner's names. The list stays empty until a load
     * succeeds, which blocks Add, and a successful load replaces it rather than appending.
     */
    List<String> categoryIds = new ArrayList<>();
    /** Base64 of the images picked by choose-image buttons 1 to 3, null where none was picked. */
    String[] images = new String[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddProductBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbarBinding.txtToolbarTitle.setText("Add Product");
        binding.toolbarBinding.imgActionBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // One watcher is shared by both fields and recomputes from both on every edit, so the
        // order of typing does not matter. For example, base 100 with GST 18 shows 118.00.
        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Locale.US keeps "." as the decimal separator whatever the device locale is.
                binding.finalPriceText.setText(String.format(Locale.US, "%.2f", finalPrice()));
            }
        };
        binding.basePriceEdit.addTextChangedListener(priceWatcher);
        binding.gstEdit.addTextChangedListener(priceWatcher);

        // The request code equals the image slot number 1 to 3. onActivityResult uses it to pick
        // the preview view and the images index.
        binding.chooseImage1Button.setOnClickListener(v -> pickImage(1));
        binding.chooseImage2Button.setOnClickListener(v -> pickImage(2));
        binding.chooseImage3Button.setOnClickListener(v -> pickImage(3));

        binding.addProductButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each empty field gets its error in turn; the server checks the numbers' ranges.
                if (categoryIds.isEmpty()) {
                    Toast.makeText(AddProductActivity.this, "Select Category", Toast.LENGTH_SHORT).show();
                } else if (!isEmpty(binding.nameEdit, "Enter Product Name")
                        && !isEmpty(binding.descriptionEdit, "Enter Product Description")
                        && !isEmpty(binding.basePriceEdit, "Enter Base Price")
                        && !isEmpty(binding.gstEdit, "Enter GST")
                        && !isEmpty(binding.strikeOutPriceEdit, "Enter Strike Out Price")
                        && !isEmpty(binding.walletPerEdit, "Enter Wallet Use")) {
                    // Images are optional: with none picked, the images field is sent as an empty
                    // string.
                    addProduct();
                }
            }
        });

        loadCategories();
    }

    /** Sets the error and focus on an empty field; true when it is empty. */
    private boolean isEmpty(EditText field, String error) {
        // Because of trim, a field holding only spaces counts as empty.
        if (TextUtils.isEmpty(field.getText().toString().trim())) {
            field.setError(error);
            field.requestFocus();
            return true;
        }
        return false;
    }

    /** The field's number, 0 when it holds none. */
    private double parse(EditText field) {
        try {
            // For example, "12.5" gives 12.5, while "" or "abc" give 0 instead of throwing.
            return Double.parseDouble(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Base price plus GST taken as a percentage of it. For example, base 250 with GST 12 gives 250
     * + 250*12/100 = 280.0; a non-numeric field counts as 0.
     */
    private double finalPrice() {
        double base = parse(binding.basePriceEdit);
        return base + base * parse(binding.gstEdit) / 100.0;
    }

    private void pickImage(int requestCode) {
        // Any image type can be chosen. The result comes back to onActivityResult with the same
        // request code.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, results without a URI, and request codes outside 1 to 3 are ignored, so
        // unrelated results never touch the image slots.
        if (resultCode != RESULT_OK || data == null || data.getData() == null || requestCode < 1 || requestCode > 3) {
            return;
        }
        Uri uri = data.getData();
        // try-with-resources closes the stream. Any failure while reading leaves the slot
        // unchanged and shows the toast below.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // Copies the whole stream in 8 KB chunks until read reports end of stream.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            byte[] bytes = out.toByteArray();
            // Maps request code 1, 2 or 3 to the first, second or third preview.
            UCropView photo = requestCode == 1 ? binding.businessPhotoFirst
                    : requestCode == 2 ? binding.businessPhotoSecond : binding.businessPhotoThird;
            photo.getCropImageView().setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            // NO_WRAP keeps each encoding on one line. Since "," is not in the base64 alphabet,
            // joining the images with commas keeps them separable. Picking again for the same slot
            // overwrites it.
            images[requestCode - 1] = Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            Toast.makeText(this, "Image can't be read", Toast.LENGTH_SHORT).show();
        }
    }

    private void loadCategories() {
        // Without a connection only a toast is shown, and no request or loading dialog is created.
        if (networkChecker != null && networkChecker.isNetworkAvailable()) {
            showLoading("Loading....");
            apiService.CategoryList(new CategoryListRequest("API_KEY_PLACEHOLDER")).enqueue(new Callback<CategoryResponse>() {
                @Override
                public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                    // The dialog is dismissed first on every response path, and again in
                    // onFailure.
                    dismissLoading();
                    if (response.isSuccessful() && response.body() != null) {
                        // An empty or missing list shows a toast and leaves categoryIds as it was,
                        // which is still empty on the first load.
                        if (response.body().getData().getCategoryList() != null && response.body().getData().getCategoryList().size() > 0) {
                            List<String> categoryNames = new ArrayList<>();
                            // Rebuilt in the same loop as categoryNames, so a spinner position
                            // indexes both lists.
                            categoryIds = new ArrayList<>();
                            for (CategoryResponse.Category category : response.body().getData().getCategoryList()) {
                                categoryNames.add(category.getCategoryName());
                                categoryIds.add(category.getCategoryId());
                            }
                            // feedback_item is used for the selected row and autocomplete_items
                            // for the dropdown rows.
                            ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(AddProductActivity.this, R.layout.feedback_item, categoryNames);
                            categoryAdapter.setDropDownViewResource(R.layout.autocomplete_items);
                            binding.categorySpinner.setAdapter(categoryAdapter);
                        } else {
                            Toast.makeText(AddProductActivity.this, "No Category Found", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(AddProductActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<CategoryResponse> call, Throwable t) {
                    dismissLoading();
                    Toast.makeText(AddProductActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    private void addProduct() {
        if (networkChecker != null && networkChecker.isNetworkAvailable()) {
            showLoading("Adding Product....");
            // Keeps the picked slots in order and skips gaps. For example, images 1 and 3 picked
            // give "a,c" in the request.
            List<String> chosen = new ArrayList<>();
            for (String image : images) {
                if (image != null) {
                    chosen.add(image);
                }
            }
            // The category id is looked up by spinner position, which matches categoryIds because
            // both were filled together. The final price is recomputed rather than read from its
            // label, while the other fields are sent as the typed text.
            ProductInsertRequest request = new ProductInsertRequest(binding.nameEdit.getText().toString().trim(),
                    categoryIds.get(binding.categorySpinner.getSelectedItemPosition()),
                    binding.basePriceEdit.getText().toString().trim(), binding.gstEdit.getText().toString().trim(),
                    String.format(Locale.US, "%.2f", finalPrice()), binding.descriptionEdit.getText().toString().trim(),
                    TextUtils.join(",", chosen), "API_KEY_PLACEHOLDER", sessionManager.getUserId(),
                    binding.walletPerEdit.getText().toString().trim(), binding.strikeOutPriceEdit.getText().toString().trim());
            apiService.ProductInsert(request).enqueue(new Callback<ProductListResponse2>() {
                @Override
                public void onResponse(Call<ProductListResponse2> call, Response<ProductListResponse2> response) {
                    dismissLoading();
                    if (response.isSuccessful() && response.body() != null && response.body().getData() != null
                            && response.body().getData().getProductData() != null && response.body().getData().getProductData().size() > 0) {
                        // Only the first result in the returned list is used.
                        ProductListResponse2.ProductListResult result = response.body().getData().getProductData().get(0);
                        Toast.makeText(AddProductActivity.this, "" + result.getMessage(), Toast.LENGTH_LONG).show();
                        // Status "0" keeps the form for the seller to correct.
                        if (!"0".equals(result.getStatus())) {
                            finish();
                        }
                    } else {
                        Toast.makeText(AddProductActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<ProductListResponse2> call, Throwable t) {
                    dismissLoading();
                    Toast.makeText(AddProductActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    private void showLoading(String message) {
        // A fresh dialog is built on every call. Any exception during setup is only printed, so
        // the request still goes ahead.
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
                // The dialog is not shown once the activity is finishing.
                if (!isFinishing()) {
                    loadingDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissLoading() {
        // Only closes a dialog that is showing, and does nothing once the activity is finishing.
        if (loadingDialog != null && !isFinishing() && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
