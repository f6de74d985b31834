/*
 * Binds the withdraw-request form: two EditText fields, a submit button and a nested toolbar,
 * taken from one inflated layout. bind checks the four children in the order written and throws
 * NullPointerException naming the first one that is missing. Only when all four are present does
 * it build the binding around the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.ralleria.king.R;

public final class ActivityPaymentWithdrawRequestBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmitRequest;

  @NonNull
  public final EditText edtRemarks;

  @NonNull
  public final EditText edtWithdrawRequest;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityPaymentWithdrawRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSubmitRequest, @NonNull EditText edtRemarks,
      @NonNull EditText edtWithdrawRequest, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnSubmitRequest = btnSubmitRequest;
    this.edtRemarks = edtRemarks;
    this.edtWithdrawRequest = edtWithdrawRequest;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentWithdrawRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentWithdrawRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_withdraw_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentWithdrawRequestBinding bind(@NonNull View rootView) {
    // missingId names the view looked up last; it is reported if that view is absent.
    String missingId;
    // The labelled block lets each failed lookup jump past the return to the throw. Control never
    // falls off its end, because the block finishes with return.
    missingId: {
      missingId = "btnSubmitRequest";
      AppCompatButton btnSubmitRequest = rootView.findViewById(R.id.btn_submit_request);
      if (btnSubmitRequest == null) {
        break missingId;
      }

      missingId = "edtRemarks";
      EditText edtRemarks = rootView.findViewById(R.id.edt_remarks);
      if (edtRemarks == null) {
        break missingId;
      }

      missingId = "edtWithdrawRequest";
      EditText edtWithdrawRequest = rootView.findViewById(R.id.edt_withdraw_request);
      if (edtWithdrawRequest == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Runs after the toolbar view is found. Any exception ToolbarBinding.bind raises for that
      // subtree is not caught here.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityPaymentWithdrawRequestBinding((RelativeLayout) rootView, btnSubmitRequest,
          edtRemarks, edtWithdrawRequest, binding_toolbar);
    }
    // missingId holds the name from the last assignment before the break, e.g. edtRemarks when the
    // button was found but edt_remarks was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
