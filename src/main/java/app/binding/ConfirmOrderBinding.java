/*
 * Binds the order-confirmation layout: address and contact entry fields, two auto-complete fields,
 * a payment-type radio group and several amount text views, plus a nested toolbar binding. The
 * inflate methods create the tree and pass it to bind. bind looks up every required child in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException with that
 * view's name. On success it hands all the found views to the private constructor, which fills the
 * public final fields once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ralleria.king.R;

public final class ConfirmOrderBinding {
  /**
   * The layout's root. bind casts the incoming view to RelativeLayout, so a different root type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView payNowButton;

  @NonNull
  public final EditText address;

  /**
   * The city and state fields are AutoCompleteTextView. A caller can attach a suggestion adapter
   * here, unlike the plain EditText fields.
   */
  @NonNull
  public final AutoCompleteTextView city;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final EditText pinCode;

  @NonNull
  public final AutoCompleteTextView state;

  @NonNull
  public final RadioButton prepaidRadio;

  /**
   * Group holding the payment-type radio buttons. Read its checked ID to learn which option is
   * selected.
   */
  @NonNull
  public final RadioGroup paymentTypeGroup;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView gst;

  @NonNull
  public final AppCompatTextView payableAmount;

  @NonNull
  public final AppCompatTextView shippingCharge;

  @NonNull
  public final AppCompatTextView totalBasefare;

  @NonNull
  public final AppCompatTextView walletAmount;

  /**
   * Arguments arrive positionally, in bind's lookup order. Several neighbouring parameters share a
   * type (EditText, AutoCompleteTextView, AppCompatTextView), so swapping two of them would still
   * compile but bind the wrong views.
   */
  private ConfirmOrderBinding(@NonNull RelativeLayout root, @NonNull TextView payNowButton,
      @NonNull EditText address, @NonNull AutoCompleteTextView city,
      @NonNull EditText mobileNumber, @NonNull EditText pinCode,
      @NonNull AutoCompleteTextView state, @NonNull LinearLayout totalContainer,
      @NonNull RadioButton codRadio, @NonNull RadioButton prepaidRadio,
      @NonNull RadioGroup paymentTypeGroup, @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatTextView gst, @NonNull AppCompatTextView payableAmount,
      @NonNull AppCompatTextView shippingCharge, @NonNull AppCompatTextView totalBasefare,
      @NonNull AppCompatTextView walletAmount) {
    this.root = root;
    this.payNowButton = payNowButton;
    this.address = address;
    this.city = city;
    this.mobileNumber = mobileNumber;
    this.pinCode = pinCode;
    this.state = state;
    this.prepaidRadio = prepaidRadio;
    this.paymentTypeGroup = paymentTypeGroup;
    this.toolbar = toolbar;
    this.gst = gst;
    this.payableAmount = payableAmount;
    this.shippingCharge = shippingCharge;
    this.totalBasefare = totalBasefare;
    this.walletAmount = walletAmount;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Shortcut for a detached tree with no parent for layout parameters.
   */
  @NonNull
  public static ConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout parameters during inflation. If attachToParent is true, the
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup in this block is required, so bind succeeds only on a tree that contains all
   * sixteen IDs checked below.
   */
  @NonNull
  public static ConfirmOrderBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    String missingId;
    missingId: {
      missingId = "btnPayNow";
      // findViewById is generic, so the result is cast to the declared type on assignment. A view
      // of a non-matching class throws ClassCastException here instead of producing null.
      TextView payNowButton = rootView.findViewById(R.id.btn_pay_now);
      if (payNowButton == null) {
        break missingId;
      }

      missingId = "edtAddress";
      EditText address = rootView.findViewById(R.id.edt_address);
      if (address == null) {
        break missingId;
      }

      missingId = "edtCity";
      AutoCompleteTextView city = rootView.findViewById(R.id.edt_city);
      if (city == null) {
        break missingId;
      }

      missingId = "edtMobileNumber";
      EditText mobileNumber = rootView.findViewById(R.id.edt_mobile_number);
      if (mobileNumber == null) {
        break missingId;
      }

      missingId = "edtPinCode";
      EditText pinCode = rootView.findViewById(R.id.edt_pin_code);
      if (pinCode == null) {
        break missingId;
      }

      missingId = "edtState";
      AutoCompleteTextView state = rootView.findViewById(R.id.edt_state);
      if (state == null) {
        break missingId;
      }

      // ll_total_container and rb_cod are checked like every other view, so bind throws if either
      // is absent from the layout.
      missingId = "llTotalContainer";
      LinearLayout totalContainer = rootView.findViewById(R.id.ll_total_container);
      if (totalContainer == null) {
        break missingId;
      }

      missingId = "rbCod";
      RadioButton codRadio = rootView.findViewById(R.id.rb_cod);
      if (codRadio == null) {
        break missingId;
      }

      missingId = "rbPrepaid";
      RadioButton prepaidRadio = rootView.findViewById(R.id.rb_prepaid);
      if (prepaidRadio == null) {
        break missingId;
      }

      missingId = "rgPaymentType";
      RadioGroup paymentTypeGroup = rootView.findViewById(R.id.rg_payment_type);
      if (paymentTypeGroup == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The nested toolbar binding is built before the remaining text views are checked. If one of
      // those is missing afterwards, bind still throws and returns no binding.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      missingId = "txtGst";
      AppCompatTextView gst = rootView.findViewById(R.id.txt_gst);
      if (gst == null) {
        break missingId;
      }

      missingId = "txtPayableAmount";
      AppCompatTextView payableAmount = rootView.findViewById(R.id.txt_payable_amount);
      if (payableAmount == null) {
        break missingId;
      }

      missingId = "txtShippingCharge";
      AppCompatTextView shippingCharge = rootView.findViewById(R.id.txt_shipping_charge);
      if (shippingCharge == null) {
        break missingId;
      }

      missingId = "txtTotalBasefare";
      AppCompatTextView totalBasefare = rootView.findViewById(R.id.txt_total_basefare);
      if (totalBasefare == null) {
        break missingId;
      }

      missingId = "txtWalletAmount";
      AppCompatTextView walletAmount = rootView.findViewById(R.id.txt_wallet_amount);
      if (walletAmount == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ConfirmOrderBinding((RelativeLayout) rootView, payNowButton, address, city,
          mobileNumber, pinCode, state, totalContainer, codRadio, prepaidRadio, paymentTypeGroup,
          binding_toolbar, gst, payableAmount, shippingCharge, totalBasefare, walletAmount);
    }
    // Example: with every view present except txt_shipping_charge, the lookups run through
    // txt_payable_amount. The message then ends in "txtShippingCharge".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
