/*
 * Drives AddProductActivity against the stub server set up by StubServerTest. open stores a user
 * in UserPrefs before the activity is built, and binding re-attaches a view binding to the shown
 * layout. fill types values into the six form fields in order, and png makes a tiny image. The
 * tests cover a seller adding a product with a picked image, checked afterwards through the
 * product list API. They also cover each required field being reported in turn, and an insert the
 * server refuses.
 */
package com.ralleria.king.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ralleria.king.StubServerTest;
import com.ralleria.king.api.ApiInterface;
import com.ralleria.king.api.RetrofitClient;
import com.ralleria.king.api.request.ProductListRequest;
import com.ralleria.king.api.response.ProductListResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import javax.imageio.ImageIO;

import app.binding.AddProductBinding;
import app.prefs.UserPrefs;

@RunWith(RobolectricTestRunner.class)
public class AddProductActivityTest extends StubServerTest {

    /**
     * Prefs are saved through the application context before buildActivity, so the activity reads
     * this user when it is created. awaitCalls then lets the calls started on creation answer,
     * including the one that fills the category spinner.
     */
    private AddProductActivity open(String userId, String type) {
        UserPrefs prefs = new UserPrefs(RuntimeEnvironment.getApplication());
        prefs.saveUser(userId, "", "", "", "", "", "", "", "", "", "", type, "", "", "0", "", "", "", "", 0);
        prefs.setLoggedIn(true);
        AddProductActivity activity = Robolectric.buildActivity(AddProductActivity.class).setup().get();
        awaitCalls();
        return activity;
    }

    private static AddProductBinding binding(AddProductActivity activity) {
        // The activity's layout root is the first child of android.R.id.content. Binding it again
        // gives the test the same views the activity uses.
        return AddProductBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static void fill(AddProductBinding b, String... values) {
        // Values fill fields from the first one in this order, and fewer values leave later fields
        // untouched. More than six values would throw ArrayIndexOutOfBoundsException.
        EditText[] fields = {b.nameEdit, b.descriptionEdit, b.basePriceEdit, b.gstEdit, b.strikeOutPriceEdit, b.walletPerEdit};
        for (int i = 0; i < values.length; i++) {
            fields[i].setText(values[i]);
        }
    }

    private static byte[] png() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A 3 by 2 image, so its width of 3 can be checked after it is loaded into the crop view.
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    @Test
    public void sellerAddsProductWithImageThatWaitsInactive() throws Exception {
        AddProductActivity activity = open("103", "2");
        AddProductBinding b = binding(activity);
        // The four categories come from the stub server's seed.
        assertEquals(4, b.categorySpinner.getAdapter().getCount());

        b.basePriceEdit.setText("200");
        b.gstEdit.setText("18");
        // The final price is the base plus GST percent: 200 + 200 × 18 / 100 = 236, shown with two
        // decimals as 236.00.
        assertEquals("236.00", b.finalPriceText.getText().toString());

        b.chooseImage2Button.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        byte[] png = png();
        File file = File.createTempFile("pick", ".png");
        Files.write(file.toPath(), png);
        // The result hands back a file URI to the temporary PNG, as a picker would.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(3, b.businessPhotoSecond.getCropImageView().getViewBitmap().getWidth());

        b.categorySpinner.setSelection(2);
        // Only name and description are filled here. The base price and GST typed above stay, so
        // the stored price is still 236.00.
        fill(b, "Smart Watch", "Steps and sleep");
        b.strikeOutPriceEdit.setText("300");
        b.walletPerEdit.setText("10");
        b.addProductButton.performClick();
        awaitCalls();

        assertEquals("Product added; it will be shown once it is activated", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        ApiInterface api = RetrofitClient.getRetrofit().create(ApiInterface.class);
        ProductListResponse.ProductListItem added = null;
        // A direct API call to the same server reads this seller's products. If several share the
        // name, the last one wins.
        for (ProductListResponse.ProductListItem item : api.Get_ProductList(new ProductListRequest("k", "103")).execute().body().getData().getProductList()) {
            if (item.getPMProductName().equals("Smart Watch")) {
                added = item;
            }
        }
        // The new product is stored inactive, matching the toast saying it shows only once
        // activated.
        assertEquals(0, added.getPMIsActive());
        assertEquals("236.00", added.getPMProductPrice());
        // Downloading the stored URL returns byte for byte the PNG that was picked, so the upload
        // carried the original file.
        try (InputStream in = new URL(added.getPMProductURL()).openStream()) {
            assertArrayEquals(png, in.readAllBytes());
        }
    }

    @Test
    public void eachEmptyFieldGetsItsErrorInTurn() {
        AddProductActivity activity = open("103", "2");
        AddProductBinding b = binding(activity);
        EditText[] fields = {b.nameEdit, b.descriptionEdit, b.basePriceEdit, b.gstEdit, b.strikeOutPriceEdit, b.walletPerEdit};
        String[] errors = {"Enter Product Name", "Enter Product Description", "Enter Base Price", "Enter GST",
                "Enter Strike Out Price", "Enter Wallet Use"};
        // There are five values for six fields. At step i only the first i fields are filled, so
        // field i is the first empty one, and the wallet field is never filled.
        String[] values = {"Lamp", "Desk lamp", "100", "5", "0"};
        // A name of only spaces is expected to count as empty, giving the name error at step 0.
        b.nameEdit.setText("  ");
        for (int i = 0; i < fields.length; i++) {
            fill(b, Arrays.copyOf(values, i));
            b.addProductButton.performClick();
            // Each click is expected to flag just the first empty field.
            assertEquals(errors[i], String.valueOf(fields[i].getError()));
        }
        awaitCalls();
        // No toast and no finish show that no request went out while any field was empty.
        assertNull(ShadowToast.getLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void refusedInsertShowsTheMessageAndKeepsTheForm() {
        // A user of type "1" is refused by the stub server with the message checked below.
        AddProductActivity activity = open("101", "1");
        AddProductBinding b = binding(activity);
        fill(b, "Lamp", "Desk lamp", "100", "5", "0", "0");
        b.addProductButton.performClick();
        awaitCalls();

        assertEquals("Only sellers can add products", ShadowToast.getTextOfLatestToast());
        // The form stays open with its values after the refusal.
        assertFalse(activity.isFinishing());
    }
}
