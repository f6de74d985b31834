/*
 * Gives typed access to the views of the order-details layout, so a screen can reach its text
 * views and buttons through fields instead of repeated lookups. Either inflate builds the layout
 * and passes its root to bind, or a caller hands an existing root straight to bind. bind searches
 * for the required children by resource ID in a fixed order and wraps the toolbar subtree in a
 * ToolbarBinding. It throws, naming the first view it cannot find. Every field is final, so one
 * binding always reflects one view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.king.R;

/**
 * Only bind can create an instance, because the constructor is private, so no binding exists with
 * a null or partly found set of views.
 */
public final class ActivityOrderDetailsBinding {
  /**
   * Set from bind's cast of the root to RelativeLayout. A root of another type fails with
   * ClassCastException, but only after every child lookup has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelOrder;

  @NonNull
  public final Button btnInvoice;

  @NonNull
  public final Button btnOk;

  /**
   * Holds the toolbar subtree wrapped by ToolbarBinding.bind, so the toolbar's own children are
   * reached through this object rather than as raw views.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvMobileNumberTitle;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtMobileNumber;

  @NonNull
  public final TextView txtPayableAmount;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtSellerName;

  @NonNull
  public final TextView txtShippingAddress;

  @NonNull
  public final TextView txtWalletAmount;

  @NonNull
  public final View viewMobileNumber;

  private ActivityOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelOrder, @NonNull Button btnInvoice, @NonNull Button btnOk,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvMobileNumberTitle,
      @NonNull TextView txtCustomerName, @NonNull TextView txtMobileNumber,
      @NonNull TextView txtPayableAmount, @NonNull TextView txtProductName,
      @NonNull TextView txtSellerName, @NonNull TextView txtShippingAddress,
      @NonNull TextView txtWalletAmount, @NonNull View viewMobileNumber) {
    this.rootView = rootView;
    this.btnCancelOrder = btnCancelOrder;
    this.btnInvoice = btnInvoice;
    this.btnOk = btnOk;
    this.toolbar = toolbar;
    this.tvMobileNumberTitle = tvMobileNumberTitle;
    this.txtCustomerName = txtCustomerName;
    this.txtMobileNumber = txtMobileNumber;
    this.txtPayableAmount = txtPayableAmount;
    this.txtProductName = txtProductName;
    this.txtSellerName = txtSellerName;
    this.txtShippingAddress = txtShippingAddress;
    this.txtWalletAmount = txtWalletAmount;
    this.viewMobileNumber = viewMobileNumber;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still lets the inflater build the
    // root's layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, otherwise addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the whole tree under rootView, not only views that came from inflate. For example, if
   * btn_cancel_order and btn_invoice exist but btn_ok does not, the third check breaks out, the
   * message ends in btnOk, and no later IDs are searched.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // missingId names the view looked up last; it is reported if that view is absent.
    String missingId;
    missingId: {
      missingId = "btnCancelOrder";
      Button btnCancelOrder = rootView.findViewById(R.id.btn_cancel_order);
      if (btnCancelOrder == null) {
        break missingId;
      }

      missingId = "btnInvoice";
      Button btnInvoice = rootView.findViewById(R.id.btn_invoice);
      if (btnInvoice == null) {
        break missingId;
      }

      missingId = "btnOk";
      Button btnOk = rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Called only once the toolbar view is known to be non-null. Anything ToolbarBinding.bind
      // throws is not caught here and leaves this method.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      missingId = "tvMobileNumberTitle";
      TextView tvMobileNumberTitle = rootView.findViewById(R.id.tvMobileNumberTitle);
      if (tvMobileNumberTitle == null) {
        break missingId;
      }

      missingId = "txtCustomerName";
      TextView txtCustomerName = rootView.findViewById(R.id.txt_customer_name);
      if (txtCustomerName == null) {
        break missingId;
      }

      missingId = "txtMobileNumber";
      TextView txtMobileNumber = rootView.findViewById(R.id.txt_mobile_number);
      if (txtMobileNumber == null) {
        break missingId;
      }

      missingId = "txtPayableAmount";
      TextView txtPayableAmount = rootView.findViewById(R.id.txt_payable_Amount);
      if (txtPayableAmount == null) {
        break missingId;
      }

      missingId = "txtProductName";
      TextView txtProductName = rootView.findViewById(R.id.txt_product_name);
      if (txtProductName == null) {
        break missingId;
      }

      missingId = "txtSellerName";
      TextView txtSellerName = rootView.findViewById(R.id.txt_seller_name);
      if (txtSellerName == null) {
        break missingId;
      }

      missingId = "txtShippingAddress";
      TextView txtShippingAddress = rootView.findViewById(R.id.txt_shipping_address);
      if (txtShippingAddress == null) {
        break missingId;
      }

      missingId = "txtWalletAmount";
      TextView txtWalletAmount = rootView.findViewById(R.id.txt_wallet_amount);
      if (txtWalletAmount == null) {
        break missingId;
      }

      missingId = "viewMobileNumber";
      View viewMobileNumber = rootView.findViewById(R.id.viewMobileNumber);
      if (viewMobileNumber == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every argument is non-null.
      return new ActivityOrderDetailsBinding((RelativeLayout) rootView, btnCancelOrder, btnInvoice,
          btnOk, binding_toolbar, tvMobileNumberTitle, txtCustomerName, txtMobileNumber,
          txtPayableAmount, txtProductName, txtSellerName, txtShippingAddress, txtWalletAmount,
          viewMobileNumber);
    }
    // Reached only through a break, so missingId always names the first absent view, e.g. Missing
    // required view with ID: txtSellerName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
