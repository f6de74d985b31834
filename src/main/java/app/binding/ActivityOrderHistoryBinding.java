/*
 * Binds the order-history layout: a RecyclerView, a nested toolbar and a TextView, found by
 * resource ID in bind and held in final fields. inflate builds the tree and hands its root to
 * bind, which throws with the name of the first child it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.king.R;

public final class ActivityOrderHistoryBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtOrderFound;

  private ActivityOrderHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvOrderList, @NonNull ToolbarBinding toolbar,
      @NonNull TextView txtOrderFound) {
    this.rootView = rootView;
    this.rvOrderList = rvOrderList;
    this.toolbar = toolbar;
    this.txtOrderFound = txtOrderFound;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given. Attaching, if asked for, is a
    // separate addView call, so the new root itself is still what reaches bind.
    View root = inflater.inflate(R.layout.activity_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderHistoryBinding bind(@NonNull View rootView) {
    // missingId names the view looked up last; it is reported if that view is absent.
    String missingId;
    missingId: {
      missingId = "rvOrderList";
      // The list is checked first, so when both rv_Order_list and txt_order_found are absent the
      // error names rvOrderList, not txtOrderFound.
      RecyclerView rvOrderList = rootView.findViewById(R.id.rv_Order_list);
      if (rvOrderList == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      missingId = "txtOrderFound";
      TextView txtOrderFound = rootView.findViewById(R.id.txt_order_found);
      if (txtOrderFound == null) {
        break missingId;
      }

      // Three lookups have passed. The cast of the root to RelativeLayout can still throw
      // ClassCastException for a root of another type.
      return new ActivityOrderHistoryBinding((RelativeLayout) rootView, rvOrderList,
          binding_toolbar, txtOrderFound);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
