/*
 * Binds the navigation menu subtree and exposes its clickable rows plus the user-name and version
 * text views. It offers only bind, with no inflate or getRoot, so it works on a view already
 * inflated by an enclosing layout, such as the menu subtree MainActivityV2Binding hands it. bind
 * runs 37 presence checks in a fixed order and throws NullPointerException on the first missing
 * ID. It then casts the root to RelativeLayout and passes everything positionally to the
 * constructor, which assigns 19 of the views to public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralleria.king.R;

/**
 * View Binding for the included navigation menu layout
 */
public final class MenuLayoutV2Binding {
    /**
     * ID prefixes do not follow the view type: exitItem is a RelativeLayout while homeItem and
     * logoutItem are LinearLayouts, so code that reaches these views by ID must cast to the type
     * declared here.
     */
    public final RelativeLayout exitItem;              // ll_exit
    public final RelativeLayout addProductItem;        // rl_add_product
    public final RelativeLayout changePasswordItem;    // rl_change_password
    public final RelativeLayout contactUsItem;         // rl_contact_us
    public final RelativeLayout contactUsWhatsappItem; // rl_contact_us_whatsapp
    /**
     * Declared LinearLayout to match the type bind reads from rl_home; changing one without the
     * other breaks the constructor call at compile time.
     */
    public final LinearLayout homeItem;                // rl_home
    public final LinearLayout logoutItem;              // rl_logout
    public final RelativeLayout myProductItem;         // rl_my_product
    public final RelativeLayout orderHistoryItem;      // rl_order_history
    public final RelativeLayout privacyPolicyItem;     // rl_privacy_policy
    public final RelativeLayout productActivationItem; // rl_product_activation
    public final RelativeLayout profileItem;           // rl_profile
    public final RelativeLayout queryListItem;         // rl_query_list
    public final RelativeLayout referEarnItem;         // rl_refer_earn
    public final RelativeLayout walletItem;            // rl_wallet
    public final RelativeLayout withdrawRequestItem;   // rl_withdraw_request
    public final RelativeLayout withdrawRequestListItem; // rl_withdraw_request_list
    public final TextView userName;                    // txt_user_name
    public final TextView versionName;                 // txt_version_name

    /**
     * All 38 parameters are positional and most share one of two types, so the argument list in
     * bind must follow exactly this order. Swapping two LinearLayout or two RelativeLayout
     * arguments still compiles but silently wires the wrong row into a field. For example,
     * exchanging rlWallet and rlReferEarn in the call would make walletItem point at the
     * refer-earn row. The root is accepted but not kept, which is why the class has no getRoot.
     */
    private MenuLayoutV2Binding(@NonNull RelativeLayout rootView,
                                @NonNull ImageView imgLogo,
                                @NonNull ImageView ivArrow,
                                @NonNull LinearLayout llAddProduct,
                                @NonNull LinearLayout llChangePassword,
                                @NonNull LinearLayout llContactUs,
                                @NonNull LinearLayout llContactUsWhatsapp,
                                @NonNull RelativeLayout exitItem,
                                @NonNull RelativeLayout llHome,
                                @NonNull LinearLayout llMyProduct,
                                @NonNull LinearLayout llOrderHistory,
                                @NonNull LinearLayout llPrivacyPolicy,
                                @NonNull LinearLayout llProductActivation,
                                @NonNull LinearLayout llProfile,
                                @NonNull LinearLayout llQueryList,
                                @NonNull LinearLayout llReferEarn,
                                @NonNull LinearLayout llWallet,
                                @NonNull LinearLayout llWithdrawRequest,
                                @NonNull LinearLayout llWithdrawRequestList,
                                @NonNull RelativeLayout addProductItem,
                                @NonNull RelativeLayout changePasswordItem,
                                @NonNull RelativeLayout contactUsItem,
                                @NonNull RelativeLayout contactUsWhatsappItem,
                                @NonNull LinearLayout homeItem,
                                @NonNull LinearLayout logoutItem,
                                @NonNull RelativeLayout myProductItem,
                                @NonNull RelativeLayout orderHistoryItem,
                                @NonNull RelativeLayout privacyPolicyItem,
                                @NonNull RelativeLayout productActivationItem,
                                @NonNull RelativeLayout profileItem,
                                @NonNull RelativeLayout rlProfileContainer,
                                @NonNull RelativeLayout queryListItem,
                                @NonNull RelativeLayout referEarnItem,
                                @NonNull RelativeLayout walletItem,
                                @NonNull RelativeLayout withdrawRequestItem,
                                @NonNull RelativeLayout withdrawRequestListItem,
                                @NonNull TextView userName,
                                @NonNull TextView versionName) {
        // Fields are filled from the later parameters, not the ll_ ones: for example
        // addProductItem receives the view found at rl_add_product, and exitItem the one found at
        // ll_exit.
        this.exitItem = exitItem;
        this.addProductItem = addProductItem;
        this.changePasswordItem = changePasswordItem;
        this.contactUsItem = contactUsItem;
        this.contactUsWhatsappItem = contactUsWhatsappItem;
        // homeItem takes the LinearLayout found at rl_home; the parameter named llHome is the
        // RelativeLayout from ll_home.
        this.homeItem = homeItem;
        this.logoutItem = logoutItem;
        this.myProductItem = myProductItem;
        this.orderHistoryItem = orderHistoryItem;
        this.privacyPolicyItem = privacyPolicyItem;
        this.productActivationItem = productActivationItem;
        this.profileItem = profileItem;
        this.queryListItem = queryListItem;
        this.referEarnItem = referEarnItem;
        this.walletItem = walletItem;
        this.withdrawRequestItem = withdrawRequestItem;
        this.withdrawRequestListItem = withdrawRequestListItem;
        this.userName = userName;
        this.versionName = versionName;
    }

    @NonNull
    public static MenuLayoutV2Binding bind(@NonNull View rootView) {
        // Checks run top to bottom: the two image views, then the ll_ rows, then the rl_ rows,
        // then the two text views. The exception names the first missing ID, so a layout lacking
        // both ll_wallet and rl_wallet reports llWallet, never rlWallet.
        final ImageView imgLogo = rootView.findViewById(R.id.img_logo);
        if (imgLogo == null) {
            throw new NullPointerException("Missing required view with ID: imgLogo");
        }

        final ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
        if (ivArrow == null) {
            throw new NullPointerException("Missing required view with ID: ivArrow");
        }

        final LinearLayout llAddProduct = rootView.findViewById(R.id.ll_add_product);
        if (llAddProduct == null) {
            throw new NullPointerException("Missing required view with ID: llAddProduct");
        }

        final LinearLayout llChangePassword = rootView.findViewById(R.id.ll_change_password);
        if (llChangePassword == null) {
            throw new NullPointerException("Missing required view with ID: llChangePassword");
        }

        final LinearLayout llContactUs = rootView.findViewById(R.id.ll_contact_us);
        if (llContactUs == null) {
            throw new NullPointerException("Missing required view with ID: llContactUs");
        }

        final LinearLayout llContactUsWhatsapp = rootView.findViewById(R.id.ll_contact_us_whatsapp);
        if (llContactUsWhatsapp == null) {
            throw new NullPointerException("Missing required view with ID: llContactUsWhatsapp");
        }

        // Read as RelativeLayout although the surrounding ll_ rows are LinearLayouts; findViewById
        // is generic, so a mismatch with the XML element type shows up as ClassCastException here,
        // not as null.
        final RelativeLayout llExit = rootView.findViewById(R.id.ll_exit);
        if (llExit == null) {
            throw new NullPointerException("Missing required view with ID: llExit");
        }

        // The same applies to ll_home: the element under this ID must be a RelativeLayout or a
        // subclass of it.
        final RelativeLayout llHome = rootView.findViewById(R.id.ll_home);
        if (llHome == null) {
            throw new NullPointerException("Missing required view with ID: llHome");
        }

        final LinearLayout llMyProduct = rootView.findViewById(R.id.ll_my_product);
        if (llMyProduct == null) {
            throw new NullPointerException("Missing required view with ID: llMyProduct");
        }

        final LinearLayout llOrderHistory = rootView.findViewById(R.id.ll_order_history);
        if (llOrderHistory == null) {
            throw new NullPointerException("Missing required view with ID: llOrderHistory");
        }

        final LinearLayout llPrivacyPolicy = rootView.findViewById(R.id.ll_privacy_policy);
        if (llPrivacyPolicy == null) {
            throw new NullPointerException("Missing required view with ID: llPrivacyPolicy");
        }

        final LinearLayout llProductActivation = rootView.findViewById(R.id.ll_product_activation);
        if (llProductActivation == null) {
            throw new NullPointerException("Missing required view with ID: llProductActivation");
        }

        final LinearLayout llProfile = rootView.findViewById(R.id.ll_profile);
        if (llProfile == null) {
            throw new NullPointerException("Missing required view with ID: llProfile");
        }

        final LinearLayout llQueryList = rootView.findViewById(R.id.ll_query_list);
        if (llQueryList == null) {
            throw new NullPointerException("Missing required view with ID: llQueryList");
        }

        final LinearLayout llReferEarn = rootView.findViewById(R.id.ll_refer_earn);
        if (llReferEarn == null) {
            throw new NullPointerException("Missing required view with ID: llReferEarn");
        }

        final LinearLayout llWallet = rootView.findViewById(R.id.ll_wallet);
        if (llWallet == null) {
            throw new NullPointerException("Missing required view with ID: llWallet");
        }

        final LinearLayout llWithdrawRequest = rootView.findViewById(R.id.ll_withdraw_request);
        if (llWithdrawRequest == null) {
            throw new NullPointerException("Missing required view with ID: llWithdrawRequest");
        }

        final LinearLayout llWithdrawRequestList = rootView.findViewById(R.id.ll_withdraw_request_list);
        if (llWithdrawRequestList == null) {
            throw new NullPointerException("Missing required view with ID: llWithdrawRequestList");
        }

        final RelativeLayout rlAddProduct = rootView.findViewById(R.id.rl_add_product);
        if (rlAddProduct == null) {
            throw new NullPointerException("Missing required view with ID: rlAddProduct");
        }

        final RelativeLayout rlChangePassword = rootView.findViewById(R.id.rl_change_password);
        if (rlChangePassword == null) {
            throw new NullPointerException("Missing required view with ID: rlChangePassword");
        }

        final RelativeLayout rlContactUs = rootView.findViewById(R.id.rl_contact_us);
        if (rlContactUs == null) {
            throw new NullPointerException("Missing required view with ID: rlContactUs");
        }

        final RelativeLayout rlContactUsWhatsapp = rootView.findViewById(R.id.rl_contact_us_whatsapp);
        if (rlContactUsWhatsapp == null) {
            throw new NullPointerException("Missing required view with ID: rlContactUsWhatsapp");
        }

        // rl_home and rl_logout are read as LinearLayouts, matching the homeItem and logoutItem
        // field types, while every other rl_ row is read as a RelativeLayout.
        final LinearLayout rlHome = rootView.findViewById(R.id.rl_home);
        if (rlHome == null) {
            throw new NullPointerException("Missing required view with ID: rlHome");
        }

        final LinearLayout rlLogout = rootView.findViewById(R.id.rl_logout);
        if (rlLogout == null) {
            throw new NullPointerException("Missing required view with ID: rlLogout");
        }

        final RelativeLayout rlMyProduct = rootView.findViewById(R.id.rl_my_product);
        if (rlMyProduct == null) {
            throw new NullPointerException("Missing required view with ID: rlMyProduct");
        }

        final RelativeLayout rlOrderHistory = rootView.findViewById(R.id.rl_order_history);
        if (rlOrderHistory == null) {
            throw new NullPointerException("Missing required view with ID: rlOrderHistory");
        }

        final RelativeLayout rlPrivacyPolicy = rootView.findViewById(R.id.rl_privacy_policy);
        if (rlPrivacyPolicy == null) {
            throw new NullPointerException("Missing required view with ID: rlPrivacyPolicy");
        }

        final RelativeLayout rlProductActivation = rootView.findViewById(R.id.rl_product_activation);
        if (rlProductActivation == null) {
            throw new NullPointerException("Missing required view with ID: rlProductActivation");
        }

        final RelativeLayout rlProfile = rootView.findViewById(R.id.rl_profile);
        if (rlProfile == null) {
            throw new NullPointerException("Missing required view with ID: rlProfile");
        }

        // Required like every other ID; a layout without rl_profile_container fails here even if
        // every item row exists.
        final RelativeLayout rlProfileContainer = rootView.findViewById(R.id.rl_profile_container);
        if (rlProfileContainer == null) {
            throw new NullPointerException("Missing required view with ID: rlProfileContainer");
        }

        final RelativeLayout rlQueryList = rootView.findViewById(R.id.rl_query_list);
        if (rlQueryList == null) {
            throw new NullPointerException("Missing required view with ID: rlQueryList");
        }

        final RelativeLayout rlReferEarn = rootView.findViewById(R.id.rl_refer_earn);
        if (rlReferEarn == null) {
            throw new NullPointerException("Missing required view with ID: rlReferEarn");
        }

        final RelativeLayout rlWallet = rootView.findViewById(R.id.rl_wallet);
        if (rlWallet == null) {
            throw new NullPointerException("Missing required view with ID: rlWallet");
        }

        final RelativeLayout rlWithdrawRequest = rootView.findViewById(R.id.rl_withdraw_request);
        if (rlWithdrawRequest == null) {
            throw new NullPointerException("Missing required view with ID: rlWithdrawRequest");
        }

        final RelativeLayout rlWithdrawRequestList = rootView.findViewById(R.id.rl_withdraw_request_list);
        if (rlWithdrawRequestList == null) {
            throw new NullPointerException("Missing required view with ID: rlWithdrawRequestList");
        }

        // The message says txtUserName, the ID-derived name, rather than the field name userName,
        // so search the layout for txt_user_name when it fires.
        final TextView userName = rootView.findViewById(R.id.txt_user_name);
        if (userName == null) {
            throw new NullPointerException("Missing required view with ID: txtUserName");
        }

        // Last check; once it passes, only the root cast below can still fail.
        final TextView versionName = rootView.findViewById(R.id.txt_version_name);
        if (versionName == null) {
            throw new NullPointerException("Missing required view with ID: txtVersionName");
        }

        // The root cast is evaluated before the constructor runs, so a root that is not a
        // RelativeLayout throws ClassCastException only after all 37 lookups have passed.
        return new MenuLayoutV2Binding(
                (RelativeLayout) rootView,
                imgLogo,
                ivArrow,
                llAddProduct,
                llChangePassword,
                llContactUs,
                llContactUsWhatsapp,
                llExit,
                llHome,
                llMyProduct,
                llOrderHistory,
                llPrivacyPolicy,
                llProductActivation,
                llProfile,
                llQueryList,
                llReferEarn,
                llWallet,
                llWithdrawRequest,
                llWithdrawRequestList,
                rlAddProduct,
                rlChangePassword,
                rlContactUs,
                rlContactUsWhatsapp,
                rlHome,
                rlLogout,
                rlMyProduct,
                rlOrderHistory,
                rlPrivacyPolicy,
                rlProductActivation,
                rlProfile,
                rlProfileContainer,
                rlQueryList,
                rlReferEarn,
                rlWallet,
                rlWithdrawRequest,
                rlWithdrawRequestList,
                userName,
                versionName
        );
    }
}
