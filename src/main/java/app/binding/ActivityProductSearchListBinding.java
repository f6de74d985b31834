/*
 * Binds a screen made of one RecyclerView and a nested toolbar. bind finds both by resource ID,
 * throws naming the first that is missing, and wraps the toolbar in a ToolbarBinding before
 * building the binding around the RelativeLayout root.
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

public final class ActivityProductSearchListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityProductSearchListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvProductList, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvProductList = rvProductList;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductSearchListBinding bind(@NonNull View rootView) {
    // missingId names the view looked up last; it is reported if that view is absent.
    String missingId;
    missingId: {
      missingId = "rvProductList";
      // rv_product_list is also searched by the product-activation binding. findViewById only
      // searches the tree under rootView, so each binding finds the list in its own layout.
      RecyclerView rvProductList = rootView.findViewById(R.id.rv_product_list);
      if (rvProductList == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Both lookups passed, so only the cast of rootView to RelativeLayout can still fail here.
      return new ActivityProductSearchListBinding((RelativeLayout) rootView, rvProductList,
          binding_toolbar);
    }
    // The message ends in rvProductList or toolbar, whichever was searched last before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
