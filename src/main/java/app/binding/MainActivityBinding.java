/*
 * Binds the main screen's root view, which must be a CoordinatorLayout, to its cart and menu
 * icons, cart layout, quantity text and a nested HomeBinding for the included content view. bind
 * checks the views in a fixed order and throws a NullPointerException naming the first one
 * missing. Because HomeBinding.bind runs partway through, a missing view inside the content
 * reports that inner view's name instead.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ralleria.king.R;

public final class MainActivityBinding {
  @NonNull
  public final ImageView cartIcon;

  @NonNull
  public final ImageView menuIcon;

  /**
   * Built by HomeBinding.bind from the main_activity_content view, giving typed access to the home
   * views inside it.
   */
  @NonNull
  public final HomeBinding contentBinding;

  @NonNull
  public final RelativeLayout cartLayout;

  @NonNull
  public final TextView quantityText;

  private MainActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView cartImage,
      @NonNull ImageView imgMenu, @NonNull HomeBinding contentBinding,
      @NonNull RelativeLayout cartLayout, @NonNull TextView title,
      @NonNull TextView quantityText) {
    this.cartIcon = cartImage;
    this.menuIcon = imgMenu;
    this.contentBinding = contentBinding;
    this.cartLayout = cartLayout;
    this.quantityText = quantityText;
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported.
    String missingId;
    // A break skips construction and reports the name held in missingId at that moment.
    missingId: {
      missingId = "imgCart";
      ImageView cartIcon = rootView.findViewById(R.id.img_cart);
      if (cartIcon == null) {
        break missingId;
      }

      missingId = "imgMenu";
      ImageView imgMenu = rootView.findViewById(R.id.img_menu);
      if (imgMenu == null) {
        break missingId;
      }

      missingId = "mainActivityContent";
      View main_activity_content;
      // Only the container's presence is checked here; its child views are checked by
      // HomeBinding.bind on the next step.
      main_activity_content = rootView.findViewById(R.id.main_activity_content);
      if (main_activity_content == null) {
        break missingId;
      }
      // HomeBinding.bind throws its own NullPointerException for a missing inner view, and nothing
      // here catches it. So that message, such as one ending in "rvCategory", reaches the caller
      // before rl_cart is even checked.
      HomeBinding contentBinding = HomeBinding.bind(main_activity_content);

      missingId = "rlCart";
      RelativeLayout rlCart = rootView.findViewById(R.id.rl_cart);
      if (rlCart == null) {
        break missingId;
      }

      missingId = "titleToolbar";
      TextView title = rootView.findViewById(R.id.title_toolbar);
      if (title == null) {
        break missingId;
      }

      missingId = "txtQuantity";
      TextView quantityText = rootView.findViewById(R.id.txt_quantity);
      if (quantityText == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout and runs only after every lookup has
      // passed.
      return new MainActivityBinding((CoordinatorLayout) rootView, cartIcon, imgMenu,
          contentBinding, rlCart, title, quantityText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
