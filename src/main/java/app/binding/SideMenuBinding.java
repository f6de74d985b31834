/*
 * Exposes the views of a side navigation layout as typed final fields, one per menu entry, plus
 * user-name and version text views. There is no inflate method. bind works on a view tree the
 * caller already has, checks a fixed list of IDs in order and throws a NullPointerException naming
 * the first absent one. On success, the private constructor copies selected views into the public
 * fields. The binding keeps no reference to the root and offers no getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralleria.king.R;

public final class SideMenuBinding {
  /**
   * Holds the RelativeLayout found under R.id.rl_add_product.
   */
  @NonNull
  public final RelativeLayout addProductLayout;

  @NonNull
  public final RelativeLayout changePasswordLayout;

  @NonNull
  public final RelativeLayout contactUsLayout;

  @NonNull
  public final RelativeLayout whatsappLayout;

  /**
   * Holds the RelativeLayout found under R.id.ll_exit.
   */
  @NonNull
  public final RelativeLayout exitLayout;

  /**
   * Holds the LinearLayout found under R.id.rl_home. bind passes that view into the homeLayout
   * parameter.
   */
  @NonNull
  public final LinearLayout homeLayout;

  /**
   * Holds the LinearLayout found under R.id.rl_logout.
   */
  @NonNull
  public final LinearLayout logoutLayout;

  /**
   * Like the other RelativeLayout entry fields below it, this holds the view found under the rl_
   * ID of the same name, here R.id.rl_order_history.
   */
  @NonNull
  public final RelativeLayout orderHistoryLayout;

  @NonNull
  public final RelativeLayout privacyPolicyLayout;

  @NonNull
  public final RelativeLayout productActivationLayout;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final RelativeLayout queryListLayout;

  @NonNull
  public final RelativeLayout referEarnLayout;

  @NonNull
  public final RelativeLayout walletLayout;

  @NonNull
  public final RelativeLayout withdrawRequestLayout;

  @NonNull
  public final RelativeLayout withdrawRequestListLayout;

  /**
   * Text view found under R.id.txt_user_name.
   */
  @NonNull
  public final TextView userName;

  /**
   * Text view found under R.id.txt_version_name.
   */
  @NonNull
  public final TextView versionName;

  /**
   * Arguments are positional and mostly of two types, LinearLayout and RelativeLayout. A swapped
   * argument of the same type compiles silently, so the call in bind must keep this exact order.
   * Only the parameters copied below end up in fields.
   */
  private SideMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
      @NonNull LinearLayout llAddProduct, @NonNull LinearLayout llChangePassword,
      @NonNull LinearLayout llContactUs, @NonNull LinearLayout llContactUsWhatsapp,
      @NonNull RelativeLayout exitLayout, @NonNull RelativeLayout llHome,
      @NonNull LinearLayout llOrderHistory, @NonNull LinearLayout llPrivacyPolicy,
      @NonNull LinearLayout llProductActivation, @NonNull LinearLayout llProfile,
      @NonNull LinearLayout llQueryList, @NonNull LinearLayout llReferEarn,
      @NonNull LinearLayout llWallet, @NonNull LinearLayout llWithdrawRequest,
      @NonNull LinearLayout llWithdrawRequestList, @NonNull RelativeLayout addProductLayout,
      @NonNull RelativeLayout changePasswordLayout, @NonNull RelativeLayout contactUsLayout,
      @NonNull RelativeLayout whatsappLayout, @NonNull LinearLayout homeLayout,
      @NonNull LinearLayout logoutLayout, @NonNull RelativeLayout orderHistoryLayout,
      @NonNull RelativeLayout privacyPolicyLayout,
      @NonNull RelativeLayout productActivationLayout, @NonNull RelativeLayout profileLayout,
      @NonNull RelativeLayout queryListLayout, @NonNull RelativeLayout referEarnLayout,
      @NonNull RelativeLayout walletLayout, @NonNull RelativeLayout withdrawRequestLayout,
      @NonNull RelativeLayout withdrawRequestListLayout, @NonNull TextView userName,
      @NonNull TextView versionName) {
    this.exitLayout = exitLayout;
    this.addProductLayout = addProductLayout;
    this.changePasswordLayout = changePasswordLayout;
    this.contactUsLayout = contactUsLayout;
    this.whatsappLayout = whatsappLayout;
    this.homeLayout = homeLayout;
    this.logoutLayout = logoutLayout;
    this.orderHistoryLayout = orderHistoryLayout;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.productActivationLayout = productActivationLayout;
    this.profileLayout = profileLayout;
    this.queryListLayout = queryListLayout;
    this.referEarnLayout = referEarnLayout;
    this.walletLayout = walletLayout;
    this.withdrawRequestLayout = withdrawRequestLayout;
    this.withdrawRequestListLayout = withdrawRequestListLayout;
    this.userName = userName;
    this.versionName = versionName;
  }

  /**
   * Expects an already-inflated tree, for example one obtained from a parent layout. The root must
   * be a LinearLayout, because the call below casts it.
   */
  @NonNull
  public static SideMenuBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    String missingId;
    missingId: {
      // Every lookup in this block is required, including img_logo, so a layout lacking any of
      // them makes bind throw.
      missingId = "imgLogo";
      ImageView imgLogo = rootView.findViewById(R.id.img_logo);
      if (imgLogo == null) {
        break missingId;
      }

      missingId = "llAddProduct";
      LinearLayout llAddProduct = rootView.findViewById(R.id.ll_add_product);
      if (llAddProduct == null) {
        break missingId;
      }

      missingId = "llChangePassword";
      LinearLayout llChangePassword = rootView.findViewById(R.id.ll_change_password);
      if (llChangePassword == null) {
        break missingId;
      }

      missingId = "llContactUs";
      LinearLayout llContactUs = rootView.findViewById(R.id.ll_contact_us);
      if (llContactUs == null) {
        break missingId;
      }

      missingId = "llContactUsWhatsapp";
      LinearLayout llContactUsWhatsapp = rootView.findViewById(R.id.ll_contact_us_whatsapp);
      if (llContactUsWhatsapp == null) {
        break missingId;
      }

      missingId = "llExit";
      // findViewById is generic and casts to the declared type. ll_exit and ll_home are declared
      // RelativeLayout, so a view of another class under those IDs throws ClassCastException.
      RelativeLayout exitLayout = rootView.findViewById(R.id.ll_exit);
      if (exitLayout == null) {
        break missingId;
      }

      missingId = "llHome";
      RelativeLayout homeLayout = rootView.findViewById(R.id.ll_home);
      if (homeLayout == null) {
        break missingId;
      }

      missingId = "llOrderHistory";
      LinearLayout llOrderHistory = rootView.findViewById(R.id.ll_order_history);
      if (llOrderHistory == null) {
        break missingId;
      }

      missingId = "llPrivacyPolicy";
      LinearLayout llPrivacyPolicy = rootView.findViewById(R.id.ll_privacy_policy);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      missingId = "llProductActivation";
      LinearLayout llProductActivation = rootView.findViewById(R.id.ll_product_activation);
      if (llProductActivation == null) {
        break missingId;
      }

      missingId = "llProfile";
      LinearLayout llProfile = rootView.findViewById(R.id.ll_profile);
      if (llProfile == null) {
        break missingId;
      }

      missingId = "llQueryList";
      LinearLayout llQueryList = rootView.findViewById(R.id.ll_query_list);
      if (llQueryList == null) {
        break missingId;
      }

      missingId = "llReferEarn";
      LinearLayout llReferEarn = rootView.findViewById(R.id.ll_refer_earn);
      if (llReferEarn == null) {
        break missingId;
      }

      missingId = "llWallet";
      LinearLayout llWallet = rootView.findViewById(R.id.ll_wallet);
      if (llWallet == null) {
        break missingId;
      }

      missingId = "llWithdrawRequest";
      LinearLayout llWithdrawRequest = rootView.findViewById(R.id.ll_withdraw_request);
      if (llWithdrawRequest == null) {
        break missingId;
      }

      missingId = "llWithdrawRequestList";
      LinearLayout llWithdrawRequestList = rootView.findViewById(R.id.ll_withdraw_request_list);
      if (llWithdrawRequestList == null) {
        break missingId;
      }

      // From here the rl_ lookups supply the values that the constructor copies into the public
      // entry fields.
      missingId = "rlAddProduct";
      RelativeLayout addProductLayout = rootView.findViewById(R.id.rl_add_product);
      if (addProductLayout == null) {
        break missingId;
      }

      missingId = "rlChangePassword";
      RelativeLayout changePasswordLayout = rootView.findViewById(R.id.rl_change_password);
      if (changePasswordLayout == null) {
        break missingId;
      }

      missingId = "rlContactUs";
      RelativeLayout contactUsLayout = rootView.findViewById(R.id.rl_contact_us);
      if (contactUsLayout == null) {
        break missingId;
      }

      missingId = "rlContactUsWhatsapp";
      RelativeLayout whatsappLayout = rootView.findViewById(R.id.rl_contact_us_whatsapp);
      if (whatsappLayout == null) {
        break missingId;
      }

      missingId = "rlHome";
      // rl_home and rl_logout are declared LinearLayout, unlike the other rl_ lookups, matching
      // the types of the homeLayout and logoutLayout fields.
      LinearLayout rlHome = rootView.findViewById(R.id.rl_home);
      if (rlHome == null) {
        break missingId;
      }

      missingId = "rlLogout";
      LinearLayout rlLogout = rootView.findViewById(R.id.rl_logout);
      if (rlLogout == null) {
        break missingId;
      }

      missingId = "rlOrderHistory";
      RelativeLayout rlOrderHistory = rootView.findViewById(R.id.rl_order_history);
      if (rlOrderHistory == null) {
        break missingId;
      }

      missingId = "rlPrivacyPolicy";
      RelativeLayout rlPrivacyPolicy = rootView.findViewById(R.id.rl_privacy_policy);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      missingId = "rlProductActivation";
      RelativeLayout rlProductActivation = rootView.findViewById(R.id.rl_product_activation);
      if (rlProductActivation == null) {
        break missingId;
      }

      missingId = "rlProfile";
      RelativeLayout rlProfile = rootView.findViewById(R.id.rl_profile);
      if (rlProfile == null) {
        break missingId;
      }

      missingId = "rlQueryList";
      RelativeLayout rlQueryList = rootView.findViewById(R.id.rl_query_list);
      if (rlQueryList == null) {
        break missingId;
      }

      missingId = "rlReferEarn";
      RelativeLayout rlReferEarn = rootView.findViewById(R.id.rl_refer_earn);
      if (rlReferEarn == null) {
        break missingId;
      }

      missingId = "rlWallet";
      RelativeLayout rlWallet = rootView.findViewById(R.id.rl_wallet);
      if (rlWallet == null) {
        break missingId;
      }

      missingId = "rlWithdrawRequest";
      RelativeLayout rlWithdrawRequest = rootView.findViewById(R.id.rl_withdraw_request);
      if (rlWithdrawRequest == null) {
        break missingId;
      }

      missingId = "rlWithdrawRequestList";
      RelativeLayout rlWithdrawRequestList = rootView.findViewById(R.id.rl_withdraw_request_list);
      if (rlWithdrawRequestList == null) {
        break missingId;
      }

      // The two text views come last, so a missing one is reported only after all menu entries
      // were found.
      missingId = "txtUserName";
      TextView userName = rootView.findViewById(R.id.txt_user_name);
      if (userName == null) {
        break missingId;
      }

      missingId = "txtVersionName";
      TextView versionName = rootView.findViewById(R.id.txt_version_name);
      if (versionName == null) {
        break missingId;
      }

      // Trace of the home entry: the view from R.id.ll_home travels as homeLayout into the llHome
      // position. The view from R.id.rl_home travels as rlHome into the homeLayout position, and
      // the constructor stores that one in the field.
      return new SideMenuBinding((LinearLayout) rootView, imgLogo, llAddProduct,
          llChangePassword, llContactUs, llContactUsWhatsapp, exitLayout, homeLayout,
          llOrderHistory, llPrivacyPolicy, llProductActivation, llProfile, llQueryList,
          llReferEarn, llWallet, llWithdrawRequest, llWithdrawRequestList, addProductLayout,
          changePasswordLayout, contactUsLayout, whatsappLayout, rlHome, rlLogout,
          rlOrderHistory, rlPrivacyPolicy, rlProductActivation, rlProfile, rlQueryList,
          rlReferEarn, rlWallet, rlWithdrawRequest, rlWithdrawRequestList, userName, versionName);
    }
    // Example: if only txt_version_name is missing, every earlier lookup succeeds, and the message
    // ends in "txtVersionName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
