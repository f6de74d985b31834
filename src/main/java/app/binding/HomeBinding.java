/*
 * Binds an already-inflated home content view, whose root must be a RelativeLayout, to typed,
 * final references. These are the search field and icon, pager dots, slider layout, category,
 * product and trusted-seller lists, the see-all-sellers text and the ViewPager. bind checks eleven
 * IDs in a fixed order and throws a NullPointerException naming the first one absent.
 * MainActivityBinding calls bind on its included content view, so a failure here also fails that
 * outer binding.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralleria.king.R;

/**
 * Has no inflate or getRoot; it is built only by calling bind on a view that already exists.
 */
public final class HomeBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout pagerDots;

  @NonNull
  public final RelativeLayout sliderLayout;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final RecyclerView trustedSellerList;

  @NonNull
  public final TextView seeAllSellerText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so only bind creates instances after every lookup has passed.
   */
  private HomeBinding(@NonNull RelativeLayout rootView, @NonNull EditText searchEdit,
      @NonNull ImageView searchIcon, @NonNull LinearLayout llSellerContainer,
      @NonNull LinearLayout pagerDots, @NonNull RelativeLayout rlSearchContainer,
      @NonNull RelativeLayout sliderLayout, @NonNull RecyclerView categoryList,
      @NonNull RecyclerView productList, @NonNull RecyclerView trustedSellerList,
      @NonNull TextView seeAllSellerText, @NonNull ViewPager viewPager) {
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.pagerDots = pagerDots;
    this.sliderLayout = sliderLayout;
    this.categoryList = categoryList;
    this.productList = productList;
    this.trustedSellerList = trustedSellerList;
    this.seeAllSellerText = seeAllSellerText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported.
    String missingId;
    // Each break goes straight to the throw with missingId set to the view being looked up. For
    // example, if rv_category is absent, the first five lookups succeed and the message ends in
    // "rvCategory".
    missingId: {
      missingId = "edtSearch";
      EditText searchEdit = rootView.findViewById(R.id.edt_search);
      if (searchEdit == null) {
        break missingId;
      }

      missingId = "ivSearch";
      ImageView searchIcon = rootView.findViewById(R.id.iv_search);
      if (searchIcon == null) {
        break missingId;
      }

      missingId = "llSellerContainer";
      LinearLayout llSellerContainer = rootView.findViewById(R.id.ll_seller_container);
      if (llSellerContainer == null) {
        break missingId;
      }

      missingId = "pagerDots";
      LinearLayout pagerDots = rootView.findViewById(R.id.pager_dots);
      if (pagerDots == null) {
        break missingId;
      }

      missingId = "rlSearchContainer";
      RelativeLayout rlSearchContainer = rootView.findViewById(R.id.rl_search_container);
      if (rlSearchContainer == null) {
        break missingId;
      }

      missingId = "rlSlider";
      RelativeLayout rlSlider = rootView.findViewById(R.id.rl_slider);
      if (rlSlider == null) {
        break missingId;
      }

      missingId = "rvCategory";
      RecyclerView categoryList = rootView.findViewById(R.id.rv_category);
      if (categoryList == null) {
        break missingId;
      }

      missingId = "rvProductListing";
      RecyclerView productList = rootView.findViewById(R.id.rv_product_listing);
      if (productList == null) {
        break missingId;
      }

      missingId = "rvTrustedSeller";
      RecyclerView trustedSellerList = rootView.findViewById(R.id.rv_trusted_seller);
      if (trustedSellerList == null) {
        break missingId;
      }

      missingId = "tvSeeAllSeller";
      TextView seeAllSellerText = rootView.findViewById(R.id.tvSeeAllSeller);
      if (seeAllSellerText == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached after all eleven views are found; the root must be a RelativeLayout, or the cast
      // throws.
      return new HomeBinding((RelativeLayout) rootView, searchEdit, searchIcon,
          llSellerContainer, pagerDots, rlSearchContainer, rlSlider, categoryList, productList,
          trustedSellerList, seeAllSellerText, viewPager);
    }
    // Reached only through a break from one of the lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
