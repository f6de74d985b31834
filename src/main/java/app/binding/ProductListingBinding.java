/*
 * Binds an already-inflated product listing view, whose root must be a RelativeLayout, to its
 * search field, pager dots, slider layout, product list and ViewPager. bind looks up six IDs in a
 * fixed order. It either constructs the holder or throws a NullPointerException naming the first
 * missing view.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.ralleria.king.R;

/**
 * Instances exist only through bind, because the constructor is private.
 */
public final class ProductListingBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout pagerDots;

  @NonNull
  public final RelativeLayout sliderLayout;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final ViewPager viewPager;

  private ProductListingBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText searchEdit, @NonNull LinearLayout pagerDots,
      @NonNull RelativeLayout sliderLayout, @NonNull RecyclerView productList,
      @NonNull TextInputLayout txtInputSearch, @NonNull ViewPager viewPager) {
    this.searchEdit = searchEdit;
    this.pagerDots = pagerDots;
    this.sliderLayout = sliderLayout;
    this.productList = productList;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ProductListingBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported.
    String missingId;
    // Any failed lookup breaks to the throw with missingId set to that view's name. For example,
    // if view_pager alone is absent, the message ends in "viewPager".
    missingId: {
      missingId = "edtSearch";
      EditText searchEdit = rootView.findViewById(R.id.edt_search);
      if (searchEdit == null) {
        break missingId;
      }

      missingId = "pagerDots";
      LinearLayout pagerDots = rootView.findViewById(R.id.pager_dots);
      if (pagerDots == null) {
        break missingId;
      }

      missingId = "rlSlider";
      RelativeLayout rlSlider = rootView.findViewById(R.id.rl_slider);
      if (rlSlider == null) {
        break missingId;
      }

      missingId = "rvProductListing";
      RecyclerView productList = rootView.findViewById(R.id.rv_product_listing);
      if (productList == null) {
        break missingId;
      }

      missingId = "txtInputSearch";
      // Must be present for bind to succeed, even though the constructor keeps no field for it.
      TextInputLayout txtInputSearch = rootView.findViewById(R.id.txt_input_search);
      if (txtInputSearch == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the cast fails if the root is not a
      // RelativeLayout.
      return new ProductListingBinding((RelativeLayout) rootView, searchEdit, pagerDots,
          rlSlider, productList, txtInputSearch, viewPager);
    }
    // Reached only through a break, so missingId always names the failing lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
