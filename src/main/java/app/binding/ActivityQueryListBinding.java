/*
 * Binds a screen with a RecyclerView, a Spinner and a nested toolbar, all resolved by resource ID
 * in bind. inflate builds the tree from its layout and returns bind's result, so a missing child
 * surfaces as a NullPointerException from either entry point.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.king.R;

public final class ActivityQueryListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvQueryList;

  @NonNull
  public final Spinner spQueryStatus;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityQueryListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvQueryList, @NonNull Spinner spQueryStatus,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvQueryList = rvQueryList;
    this.spQueryStatus = spQueryStatus;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueryListBinding inflate(@NonNull LayoutInflater inflater) {
    // The convenience form uses no parent and does not attach. The root is returned detached,
    // ready for a caller to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_query_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueryListBinding bind(@NonNull View rootView) {
    // missingId names the view looked up last; it is reported if that view is absent.
    String missingId;
    missingId: {
      missingId = "rvQueryList";
      RecyclerView rvQueryList = rootView.findViewById(R.id.rv_query_list);
      if (rvQueryList == null) {
        break missingId;
      }

      missingId = "spQueryStatus";
      // Checked after the list, so the spinner's absence is reported only when rv_query_list was
      // found.
      Spinner spQueryStatus = rootView.findViewById(R.id.sp_query_status);
      if (spQueryStatus == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // All three checks passed. The cast of rootView to RelativeLayout is the last step that can
      // throw.
      return new ActivityQueryListBinding((RelativeLayout) rootView, rvQueryList, spQueryStatus,
          binding_toolbar);
    }
    // For example, with no sp_query_status view the message reads Missing required view with ID:
    // spQueryStatus.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
