/*
 * Binds a screen with one RecyclerView and a nested toolbar, held in final fields around a
 * RelativeLayout root. bind checks the list first, then the toolbar, and throws naming whichever
 * is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.king.R;

public final class ActivitySellerListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvSellerList;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivitySellerListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvSellerList, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvSellerList = rvSellerList;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root. If attachToParent is
    // true, the root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_seller_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerListBinding bind(@NonNull View rootView) {
    // missingId names the view looked up last; it is reported if that view is absent.
    String missingId;
    missingId: {
      missingId = "rvSellerList";
      RecyclerView rvSellerList = rootView.findViewById(R.id.rvSellerList);
      if (rvSellerList == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after toolbar is non-null. Errors from ToolbarBinding.bind are not caught here.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivitySellerListBinding((RelativeLayout) rootView, rvSellerList,
          binding_toolbar);
    }
    // With rvSellerList missing, the toolbar is never searched and the message ends in
    // rvSellerList.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
