/*
 * Wraps the inflated withdraw-request list layout so callers get its recycler view, filter spinner
 * and included toolbar as typed fields instead of repeated lookups. Both inflate overloads end in
 * bind, which either returns an instance with every view found or throws naming the first one that
 * is missing.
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

/**
 * Holds views of activity_withdraw_request_list.
 */
public final class ActivityWithdrawRequestListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvWithdrawRequests;

  @NonNull
  public final Spinner spinnerFilter;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityWithdrawRequestListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvWithdrawRequests, @NonNull Spinner spinnerFilter,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvWithdrawRequests = rvWithdrawRequests;
    this.spinnerFilter = spinnerFilter;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that the root view comes back rather
    // than the parent. It is then added by hand below, which means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_withdraw_request_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawRequestListBinding bind(@NonNull View rootView) {
    // missingId is set to a view's name just before that view is looked up. A failed lookup breaks
    // out of the labeled block with the name still set, so the exception names the first view not
    // found.
    String missingId;
    missingId: {
      missingId = "rvWithdrawRequests";
      RecyclerView rvWithdrawRequests = rootView.findViewById(R.id.rv_withdraw_requests);
      if (rvWithdrawRequests == null) {
        break missingId;
      }

      missingId = "spinnerFilter";
      Spinner spinnerFilter = rootView.findViewById(R.id.spinner_filter);
      if (spinnerFilter == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its views are bound through its own binding rather
      // than held here directly.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast expects the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWithdrawRequestListBinding((RelativeLayout) rootView, rvWithdrawRequests,
          spinnerFilter, binding_toolbar);
    }
    // This is reached only through a break, since a successful bind returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
