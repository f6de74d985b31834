/*
 * Wraps the add-product screen layout in typed, final references to its buttons, text fields, five
 * photo views, category spinner, nested toolbar binding and final-price text. Both inflate
 * overloads build the layout and pass its root to bind. bind looks each view up by ID in a fixed
 * order. It either constructs the holder with every reference, or throws a NullPointerException
 * that names the first view it could not find. Since every field is final and set only by the
 * private constructor, the references never change after binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.ralleria.king.R;
import com.yalantis.ucrop.view.UCropView;

/**
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class AddProductBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton addProductButton;

  @NonNull
  public final Button chooseImage1Button;

  @NonNull
  public final Button chooseImage2Button;

  @NonNull
  public final Button chooseImage3Button;

  @NonNull
  public final EditText basePriceEdit;

  @NonNull
  public final EditText descriptionEdit;

  @NonNull
  public final EditText gstEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText strikeOutPriceEdit;

  @NonNull
  public final EditText walletPerEdit;

  /**
   * The fourth and fifth photo slots are plain ImageViews, while the first three are UCropViews,
   * so code that loads photos must handle both types.
   */
  @NonNull
  public final ImageView businessPhotoFifth;

  @NonNull
  public final UCropView businessPhotoFirst;

  @NonNull
  public final ImageView businessPhotoFourth;

  @NonNull
  public final UCropView businessPhotoSecond;

  @NonNull
  public final UCropView businessPhotoThird;

  @NonNull
  public final Spinner categorySpinner;

  /**
   * A nested binding for the included toolbar, not a view; its own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final TextView finalPriceText;

  /**
   * Only stores references; bind has already checked each one for null before calling.
   */
  private AddProductBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton addProductButton, @NonNull Button chooseImage1Button,
      @NonNull Button chooseImage2Button, @NonNull Button chooseImage3Button,
      @NonNull EditText basePriceEdit, @NonNull EditText descriptionEdit, @NonNull EditText gstEdit,
      @NonNull EditText nameEdit, @NonNull EditText strikeOutPriceEdit,
      @NonNull EditText walletPerEdit, @NonNull ImageView businessPhotoFifth,
      @NonNull UCropView businessPhotoFirst, @NonNull ImageView businessPhotoFourth,
      @NonNull UCropView businessPhotoSecond, @NonNull UCropView businessPhotoThird,
      @NonNull Spinner categorySpinner, @NonNull ToolbarBinding toolbarBinding,
      @NonNull TextView finalPriceText) {
    this.rootView = rootView;
    this.addProductButton = addProductButton;
    this.chooseImage1Button = chooseImage1Button;
    this.chooseImage2Button = chooseImage2Button;
    this.chooseImage3Button = chooseImage3Button;
    this.basePriceEdit = basePriceEdit;
    this.descriptionEdit = descriptionEdit;
    this.gstEdit = gstEdit;
    this.nameEdit = nameEdit;
    this.strikeOutPriceEdit = strikeOutPriceEdit;
    this.walletPerEdit = walletPerEdit;
    this.businessPhotoFifth = businessPhotoFifth;
    this.businessPhotoFirst = businessPhotoFirst;
    this.businessPhotoFourth = businessPhotoFourth;
    this.businessPhotoSecond = businessPhotoSecond;
    this.businessPhotoThird = businessPhotoThird;
    this.categorySpinner = categorySpinner;
    this.toolbarBinding = toolbarBinding;
    this.finalPriceText = finalPriceText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that bind was given, that is, the inflated layout's top view.
    return rootView;
  }

  @NonNull
  public static AddProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true. This way the inflater returns
    // the layout's own root rather than the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.activity_add_product, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddProductBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported.
    String missingId;
    // Any break leaves this block, skips the return and reaches the throw, with missingId still
    // holding the name set just before the failed lookup. For example, if every view before
    // sp_Category is found but that one is not, the exception message ends in "spCategory". When
    // several views are absent, the one earliest in this order is reported.
    missingId: {
      missingId = "btnAddProduct";
      AppCompatButton addProductButton = rootView.findViewById(R.id.btn_add_product);
      if (addProductButton == null) {
        break missingId;
      }

      missingId = "btnChooseImg1";
      Button chooseImage1Button = rootView.findViewById(R.id.btnChooseImg1);
      if (chooseImage1Button == null) {
        break missingId;
      }

      missingId = "btnChooseImg2";
      Button chooseImage2Button = rootView.findViewById(R.id.btnChooseImg2);
      if (chooseImage2Button == null) {
        break missingId;
      }

      missingId = "btnChooseImg3";
      Button chooseImage3Button = rootView.findViewById(R.id.btnChooseImg3);
      if (chooseImage3Button == null) {
        break missingId;
      }

      missingId = "edtProductBasePrice";
      EditText basePriceEdit = rootView.findViewById(R.id.edt_product_base_price);
      if (basePriceEdit == null) {
        break missingId;
      }

      missingId = "edtProductDescription";
      EditText descriptionEdit = rootView.findViewById(R.id.edt_product_description);
      if (descriptionEdit == null) {
        break missingId;
      }

      missingId = "edtProductGst";
      EditText gstEdit = rootView.findViewById(R.id.edt_product_gst);
      if (gstEdit == null) {
        break missingId;
      }

      missingId = "edtProductName";
      EditText nameEdit = rootView.findViewById(R.id.edt_product_name);
      if (nameEdit == null) {
        break missingId;
      }

      missingId = "edtStrikeOutPrice";
      EditText strikeOutPriceEdit = rootView.findViewById(R.id.edtStrikeOutPrice);
      if (strikeOutPriceEdit == null) {
        break missingId;
      }

      missingId = "edtWalletPer";
      EditText walletPerEdit = rootView.findViewById(R.id.edt_wallet_per);
      if (walletPerEdit == null) {
        break missingId;
      }

      missingId = "imgBusinessPhotoFifth";
      ImageView businessPhotoFifth = rootView.findViewById(R.id.img_business_photo_fifth);
      if (businessPhotoFifth == null) {
        break missingId;
      }

      missingId = "imgBusinessPhotoFirst";
      UCropView businessPhotoFirst = rootView.findViewById(R.id.img_business_photo_first);
      if (businessPhotoFirst == null) {
        break missingId;
      }

      missingId = "imgBusinessPhotoFourth";
      ImageView businessPhotoFourth = rootView.findViewById(R.id.img_business_photo_fourth);
      if (businessPhotoFourth == null) {
        break missingId;
      }

      missingId = "imgBusinessPhotoSecond";
      UCropView businessPhotoSecond = rootView.findViewById(R.id.img_business_photo_second);
      if (businessPhotoSecond == null) {
        break missingId;
      }

      missingId = "imgBusinessPhotoThird";
      UCropView businessPhotoThird = rootView.findViewById(R.id.img_business_photo_third);
      if (businessPhotoThird == null) {
        break missingId;
      }

      missingId = "spCategory";
      Spinner categorySpinner = rootView.findViewById(R.id.sp_Category);
      if (categorySpinner == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar;
      // Only the toolbar's presence is checked here; ToolbarBinding.bind handles the views inside
      // it.
      toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      missingId = "txtFinalPrice";
      TextView finalPriceText = rootView.findViewById(R.id.txt_final_price);
      if (finalPriceText == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast requires the root to be a
      // RelativeLayout, or a ClassCastException is thrown at this point.
      return new AddProductBinding((RelativeLayout) rootView, addProductButton, chooseImage1Button,
          chooseImage2Button, chooseImage3Button, basePriceEdit, descriptionEdit, gstEdit, nameEdit,
          strikeOutPriceEdit, walletPerEdit, businessPhotoFifth, businessPhotoFirst,
          businessPhotoFourth, businessPhotoSecond, businessPhotoThird, categorySpinner,
          toolbarBinding, finalPriceText);
    }
    // Runs only through a break, so missingId is always set to the failing view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
