/*
 * Wraps a list-item layout with a LinearLayout root and one seller-name text view. inflate creates
 * the item and calls bind. bind looks up the name view and throws a NullPointerException naming it
 * if absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.king.R;

public final class TrustedSellerItemBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView sellerName;

  private TrustedSellerItemBinding(@NonNull LinearLayout root, @NonNull TextView sellerName) {
    this.root = root;
    this.sellerName = sellerName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Only the three-argument form exists. With attachToParent false, the parent only supplies
   * layout parameters, and with true it must be non-null for addView.
   */
  @NonNull
  public static TrustedSellerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trusted_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrustedSellerItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    String missingId;
    missingId: {
      missingId = "txtSellerName";
      TextView sellerName = rootView.findViewById(R.id.txt_seller_name);
      if (sellerName == null) {
        break missingId;
      }

      // The item root must be a LinearLayout, or this cast throws ClassCastException.
      return new TrustedSellerItemBinding((LinearLayout) rootView, sellerName);
    }
    // Thrown only when txt_seller_name is absent. The message then ends in "txtSellerName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
