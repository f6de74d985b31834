/*
 * Wraps a list-item layout whose root is a CardView holding one seller-name text view. inflate
 * builds the item and passes it to bind. bind finds the name view or throws a NullPointerException
 * that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.ralleria.king.R;

public final class SellerItemBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final TextView sellerName;

  private SellerItemBinding(@NonNull CardView root, @NonNull TextView sellerName) {
    this.root = root;
    this.sellerName = sellerName;
  }

  @NonNull
  public CardView getRoot() {
    return root;
  }

  /**
   * Only the three-argument form exists, so callers always decide whether a parent supplies layout
   * parameters and whether to attach. Passing true with a null parent throws at addView.
   */
  @NonNull
  public static SellerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_seller_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    String missingId;
    missingId: {
      missingId = "txtSellerName";
      TextView sellerName = rootView.findViewById(R.id.txt_seller_name);
      if (sellerName == null) {
        break missingId;
      }

      // Succeeds only if the item's root is a CardView, otherwise the cast throws
      // ClassCastException.
      return new SellerItemBinding((CardView) rootView, sellerName);
    }
    // Thrown only when txt_seller_name is absent. The message then ends in "txtSellerName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
