/*
 * Binds the product-details screen: seven TextViews, a ViewPager with a LinearLayout of pager
 * dots, a nested RelativeLayout, an add-to-cart button and a nested toolbar. Creation goes through
 * inflate, which hands the new root to bind, or straight through bind for an existing tree. bind
 * resolves each child in field order, wraps the toolbar, and aborts with a NullPointerException
 * naming the first child it cannot find. The fields are final and public, so callers read and
 * change views directly through them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import com.ralleria.king.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null in
 * any instance.
 */
public final class ActivityProductDetailsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAddToCart;

  @NonNull
  public final LinearLayout pagerDots;

  /**
   * A RelativeLayout nested inside the root, distinct from rootView even though both share the
   * type.
   */
  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtProductBasePrice;

  @NonNull
  public final TextView txtProductDescription;

  @NonNull
  public final TextView txtProductFinalPrice;

  @NonNull
  public final TextView txtProductGst;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtStrikePrice;

  /**
   * Typed as the androidx ViewPager, so the view at view_pager must be that class or a subclass.
   * Because findViewById is generic, a mismatch fails with ClassCastException at the assignment in
   * bind.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityProductDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAddToCart, @NonNull LinearLayout pagerDots,
      @NonNull RelativeLayout rlShare, @NonNull ToolbarBinding toolbar,
      @NonNull TextView txtDiscount, @NonNull TextView txtProductBasePrice,
      @NonNull TextView txtProductDescription, @NonNull TextView txtProductFinalPrice,
      @NonNull TextView txtProductGst, @NonNull TextView txtProductName,
      @NonNull TextView txtStrikePrice, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.pagerDots = pagerDots;
    this.rlShare = rlShare;
    this.toolbar = toolbar;
    this.txtDiscount = txtDiscount;
    this.txtProductBasePrice = txtProductBasePrice;
    this.txtProductDescription = txtProductDescription;
    this.txtProductFinalPrice = txtProductFinalPrice;
    this.txtProductGst = txtProductGst;
    this.txtProductName = txtProductName;
    this.txtStrikePrice = txtStrikePrice;
    this.viewPager = viewPager;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot stays false so the inflater
    // returns the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    // The view is added after inflation and before bind, so bind already sees it inside parent. A
    // null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // missingId names the view looked up last; it is reported if that view is absent.
    String missingId;
    missingId: {
      missingId = "btnAddToCart";
      AppCompatButton btnAddToCart = rootView.findViewById(R.id.btn_add_to_cart);
      if (btnAddToCart == null) {
        break missingId;
      }

      missingId = "pagerDots";
      LinearLayout pagerDots = rootView.findViewById(R.id.pager_dots);
      if (pagerDots == null) {
        break missingId;
      }

      missingId = "rlShare";
      RelativeLayout rlShare = rootView.findViewById(R.id.rlShare);
      if (rlShare == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      missingId = "txtDiscount";
      TextView txtDiscount = rootView.findViewById(R.id.txtDiscount);
      if (txtDiscount == null) {
        break missingId;
      }

      missingId = "txtProductBasePrice";
      TextView txtProductBasePrice = rootView.findViewById(R.id.txt_product_base_price);
      if (txtProductBasePrice == null) {
        break missingId;
      }

      missingId = "txtProductDescription";
      TextView txtProductDescription = rootView.findViewById(R.id.txt_product_description);
      if (txtProductDescription == null) {
        break missingId;
      }

      missingId = "txtProductFinalPrice";
      TextView txtProductFinalPrice = rootView.findViewById(R.id.txt_product_final_price);
      if (txtProductFinalPrice == null) {
        break missingId;
      }

      missingId = "txtProductGst";
      TextView txtProductGst = rootView.findViewById(R.id.txt_product_gst);
      if (txtProductGst == null) {
        break missingId;
      }

      missingId = "txtProductName";
      TextView txtProductName = rootView.findViewById(R.id.txt_product_name);
      if (txtProductName == null) {
        break missingId;
      }

      missingId = "txtStrikePrice";
      TextView txtStrikePrice = rootView.findViewById(R.id.txt_strike_price);
      if (txtStrikePrice == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached after twelve successful lookups. The seven TextView arguments share a type, so
      // their order must match the constructor's parameters exactly, or views would land in the
      // wrong fields with no compile error.
      return new ActivityProductDetailsBinding((RelativeLayout) rootView, btnAddToCart, pagerDots,
          rlShare, binding_toolbar, txtDiscount, txtProductBasePrice, txtProductDescription,
          txtProductFinalPrice, txtProductGst, txtProductName, txtStrikePrice, viewPager);
    }
    // Only a failed lookup gets here. missingId is the field-style name, e.g. txtProductGst when
    // txt_product_gst is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
