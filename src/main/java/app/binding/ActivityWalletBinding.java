/*
 * Binds the wallet screen. A RecyclerView, two TextViews and a nested toolbar are exposed as
 * fields, and bind additionally requires an ImageView, a LinearLayout and a RelativeLayout that no
 * field keeps. bind checks all seven children in order and throws NullPointerException naming the
 * first absent one, so removing any of them from the layout breaks binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.king.R;

public final class ActivityWalletBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvWalletHistory;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtNoRecord;

  @NonNull
  public final TextView txtWalletBalance;

  private ActivityWalletBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgWalletIcon,
      @NonNull LinearLayout llWalletIconContainer, @NonNull RelativeLayout rlWalletBalance,
      @NonNull RecyclerView rvWalletHistory, @NonNull ToolbarBinding toolbar,
      @NonNull TextView txtNoRecord, @NonNull TextView txtWalletBalance) {
    this.rootView = rootView;
    this.rvWalletHistory = rvWalletHistory;
    this.toolbar = toolbar;
    this.txtNoRecord = txtNoRecord;
    this.txtWalletBalance = txtWalletBalance;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // missingId names the view looked up last; it is reported if that view is absent.
    String missingId;
    missingId: {
      missingId = "imgWalletIcon";
      // Checked first: if img_wallet_icon is absent, the error names imgWalletIcon and none of the
      // six later IDs are searched.
      ImageView imgWalletIcon = rootView.findViewById(R.id.img_wallet_icon);
      if (imgWalletIcon == null) {
        break missingId;
      }

      missingId = "llWalletIconContainer";
      LinearLayout llWalletIconContainer = rootView.findViewById(R.id.ll_wallet_icon_container);
      if (llWalletIconContainer == null) {
        break missingId;
      }

      missingId = "rlWalletBalance";
      // rl_Wallet_balance is a RelativeLayout inside the root, separate from rootView, and its
      // absence fails bind like any exposed view.
      RelativeLayout rlWalletBalance = rootView.findViewById(R.id.rl_Wallet_balance);
      if (rlWalletBalance == null) {
        break missingId;
      }

      missingId = "rvWalletHistory";
      RecyclerView rvWalletHistory = rootView.findViewById(R.id.rv_wallet_history);
      if (rvWalletHistory == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Created before txt_no_record and txt_wallet_balance are searched, so a ToolbarBinding is
      // built even when bind later fails on one of those.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      missingId = "txtNoRecord";
      TextView txtNoRecord = rootView.findViewById(R.id.txt_no_record);
      if (txtNoRecord == null) {
        break missingId;
      }

      missingId = "txtWalletBalance";
      TextView txtWalletBalance = rootView.findViewById(R.id.txt_wallet_balance);
      if (txtWalletBalance == null) {
        break missingId;
      }

      // All seven lookups passed. The cast of rootView to RelativeLayout is the last step that can
      // throw.
      return new ActivityWalletBinding((RelativeLayout) rootView, imgWalletIcon, llWalletIconContainer,
          rlWalletBalance, rvWalletHistory, binding_toolbar, txtNoRecord, txtWalletBalance);
    }
    // For example, with only txt_wallet_balance absent, six lookups succeed and the message ends
    // in txtWalletBalance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
