/*
 * Gives typed access to the views of the buyer registration layout, including a nested holder for
 * the included toolbar. The inflate methods build activity_buyer_registration and pass its root to
 * bind, and bind can also be called on a root inflated elsewhere. bind resolves each required ID
 * in turn and stops at the first absent one with a NullPointerException that names it. For the
 * toolbar view it calls ToolbarBinding.bind before moving on. The resulting object only keeps
 * references and does no work of its own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.ralleria.king.R;

/**
 * Only bind creates instances, through the private constructor. Each view field is assigned only
 * after bind has checked that view for null.
 */
public final class BuyerRegistrationBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AutoCompleteTextView actvCity;

    @NonNull
    public final AutoCompleteTextView actvState;

    @NonNull
    public final AppCompatButton btnRegistration;

    @NonNull
    public final CheckBox chkConfirmPassword;

    @NonNull
    public final CheckBox chkPassword;

    @NonNull
    public final CheckBox chkTermsConditions;

    @NonNull
    public final EditText edtAddress;

    @NonNull
    public final EditText edtCompanyName;

    @NonNull
    public final EditText edtConfirmPassword;

    @NonNull
    public final EditText edtEmail;

    @NonNull
    public final EditText edtFirstName;

    @NonNull
    public final EditText edtGstNumber;

    @NonNull
    public final EditText edtLastName;

    @NonNull
    public final EditText edtMobileNumber;

    @NonNull
    public final EditText edtPassword;

    @NonNull
    public final EditText edtPincode;

    @NonNull
    public final EditText edtReferralCode;

    @NonNull
    public final LinearLayout llBirthDate;

    @NonNull
    public final RadioGroup rbAddressType;

    @NonNull
    public final RadioButton rbHome;

    /**
     * Holds a ToolbarBinding rather than a View, so the toolbar's inner views are reached through
     * this object and not through fields of this class.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView txtFromDate;

    /**
     * Parameter order matches the order of the lookups in bind and of the arguments in its final
     * call. Only the root and the public fields are assigned.
     */
    private BuyerRegistrationBinding(@NonNull RelativeLayout rootView,
                                     @NonNull AutoCompleteTextView actvCity,
                                     @NonNull AutoCompleteTextView actvState,
                                     @NonNull AppCompatButton btnRegistration,
                                     @NonNull CheckBox chkConfirmPassword,
                                     @NonNull CheckBox chkPassword,
                                     @NonNull CheckBox chkTermsConditions,
                                     @NonNull EditText edtAddress,
                                     @NonNull EditText edtCompanyName,
                                     @NonNull EditText edtConfirmPassword,
                                     @NonNull EditText edtCountry,
                                     @NonNull EditText edtEmail,
                                     @NonNull EditText edtFirstName,
                                     @NonNull EditText edtGstNumber,
                                     @NonNull EditText edtLastName,
                                     @NonNull EditText edtMobileNumber,
                                     @NonNull EditText edtPassword,
                                     @NonNull EditText edtPincode,
                                     @NonNull EditText edtReferralCode,
                                     @NonNull LinearLayout llBirthDate,
                                     @NonNull RadioGroup rbAddressType,
                                     @NonNull RadioButton rbHome,
                                     @NonNull RadioButton rbWork,
                                     @NonNull ToolbarBinding toolbar,
                                     @NonNull TextView txtFromDate) {
        this.rootView = rootView;
        this.actvCity = actvCity;
        this.actvState = actvState;
        this.btnRegistration = btnRegistration;
        this.chkConfirmPassword = chkConfirmPassword;
        this.chkPassword = chkPassword;
        this.chkTermsConditions = chkTermsConditions;
        this.edtAddress = edtAddress;
        this.edtCompanyName = edtCompanyName;
        this.edtConfirmPassword = edtConfirmPassword;
        this.edtEmail = edtEmail;
        this.edtFirstName = edtFirstName;
        this.edtGstNumber = edtGstNumber;
        this.edtLastName = edtLastName;
        this.edtMobileNumber = edtMobileNumber;
        this.edtPassword = edtPassword;
        this.edtPincode = edtPincode;
        this.edtReferralCode = edtReferralCode;
        this.llBirthDate = llBirthDate;
        this.rbAddressType = rbAddressType;
        this.rbHome = rbHome;
        this.toolbar = toolbar;
        this.txtFromDate = txtFromDate;
    }

    /**
     * Returns the top-level view that bind was given, cast to RelativeLayout. All the view fields
     * are this view or its descendants.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so nothing is attached and the XML root's layout_ attributes have
     * no parent to resolve against.
     */
    @NonNull
    public static BuyerRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or parent.addView throws a
     * NullPointerException. When it is false, parent may be null.
     */
    @NonNull
    public static BuyerRegistrationBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the returned View is the layout root. Passing true
        // would make inflate return parent, and bind would then search and cast that view instead.
        View root = inflater.inflate(R.layout.activity_buyer_registration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root passes through bind whether or not it was attached, so a layout missing an ID
        // fails here even after parent.addView has already run.
        return bind(root);
    }

    /**
     * For example, if rootView lacks both chk_password and edt_email, chk_password is checked
     * first and the message ends in chkPassword. The toolbar's inner views are not looked up here;
     * they are left to ToolbarBinding.bind.
     */
    @NonNull
    public static BuyerRegistrationBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the name of the first missing view.
        int id;
        // Assigned only before a break. The successful path returns inside the block, which
        // satisfies Java's definite-assignment rules for the throw below.
        String missingId;
        // break leaves this labelled block and goes straight to the throw after it.
        missingId: {
            // id is reassigned before each lookup and is read only by findViewById, not by the
            // error message.
            id = R.id.actv_city;
            AutoCompleteTextView actvCity = rootView.findViewById(id);
            if (actvCity == null) {
                missingId = "actvCity";
                break missingId;
            }

            id = R.id.actv_state;
            AutoCompleteTextView actvState = rootView.findViewById(id);
            if (actvState == null) {
                missingId = "actvState";
                break missingId;
            }

            id = R.id.btn_registration;
            AppCompatButton btnRegistration = rootView.findViewById(id);
            if (btnRegistration == null) {
                missingId = "btnRegistration";
                break missingId;
            }

            id = R.id.chk_confirm_password;
            CheckBox chkConfirmPassword = rootView.findViewById(id);
            if (chkConfirmPassword == null) {
                missingId = "chkConfirmPassword";
                break missingId;
            }

            id = R.id.chk_password;
            CheckBox chkPassword = rootView.findViewById(id);
            if (chkPassword == null) {
                missingId = "chkPassword";
                break missingId;
            }

            id = R.id.chk_terms_conditions;
            CheckBox chkTermsConditions = rootView.findViewById(id);
            if (chkTermsConditions == null) {
                missingId = "chkTermsConditions";
                break missingId;
            }

            id = R.id.edt_address;
            EditText edtAddress = rootView.findViewById(id);
            if (edtAddress == null) {
                missingId = "edtAddress";
                break missingId;
            }

            id = R.id.edt_company_name;
            EditText edtCompanyName = rootView.findViewById(id);
            if (edtCompanyName == null) {
                missingId = "edtCompanyName";
                break missingId;
            }

            id = R.id.edt_confirm_password;
            EditText edtConfirmPassword = rootView.findViewById(id);
            if (edtConfirmPassword == null) {
                missingId = "edtConfirmPassword";
                break missingId;
            }

            // The layout must contain edt_country; without it, binding stops here.
            id = R.id.edt_country;
            EditText edtCountry = rootView.findViewById(id);
            if (edtCountry == null) {
                missingId = "edtCountry";
                break missingId;
            }

            id = R.id.edt_email;
            EditText edtEmail = rootView.findViewById(id);
            if (edtEmail == null) {
                missingId = "edtEmail";
                break missingId;
            }

            id = R.id.edt_first_name;
            EditText edtFirstName = rootView.findViewById(id);
            if (edtFirstName == null) {
                missingId = "edtFirstName";
                break missingId;
            }

            id = R.id.edt_gst_number;
            EditText edtGstNumber = rootView.findViewById(id);
            if (edtGstNumber == null) {
                missingId = "edtGstNumber";
                break missingId;
            }

            id = R.id.edt_last_name;
            EditText edtLastName = rootView.findViewById(id);
            if (edtLastName == null) {
                missingId = "edtLastName";
                break missingId;
            }

            id = R.id.edt_mobile_number;
            EditText edtMobileNumber = rootView.findViewById(id);
            if (edtMobileNumber == null) {
                missingId = "edtMobileNumber";
                break missingId;
            }

            id = R.id.edt_password;
            EditText edtPassword = rootView.findViewById(id);
            if (edtPassword == null) {
                missingId = "edtPassword";
                break missingId;
            }

            // The XML ID is edt_Pincode with a capital P, while the reported name is edtPincode.
            id = R.id.edt_Pincode;
            EditText edtPincode = rootView.findViewById(id);
            if (edtPincode == null) {
                missingId = "edtPincode";
                break missingId;
            }

            id = R.id.edt_referral_code;
            EditText edtReferralCode = rootView.findViewById(id);
            if (edtReferralCode == null) {
                missingId = "edtReferralCode";
                break missingId;
            }

            id = R.id.ll_birth_date;
            LinearLayout llBirthDate = rootView.findViewById(id);
            if (llBirthDate == null) {
                missingId = "llBirthDate";
                break missingId;
            }

            id = R.id.rb_address_type;
            RadioGroup rbAddressType = rootView.findViewById(id);
            if (rbAddressType == null) {
                missingId = "rbAddressType";
                break missingId;
            }

            id = R.id.rb_home;
            RadioButton rbHome = rootView.findViewById(id);
            if (rbHome == null) {
                missingId = "rbHome";
                break missingId;
            }

            // rb_work is required as well, so a layout without it fails at this step.
            id = R.id.rb_work;
            RadioButton rbWork = rootView.findViewById(id);
            if (rbWork == null) {
                missingId = "rbWork";
                break missingId;
            }

            // Looked up as a plain View; the typed wrapping happens in ToolbarBinding.bind on the
            // next step.
            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                missingId = "toolbar";
                break missingId;
            }
            // Called only after the null check, so ToolbarBinding.bind always receives a non-null
            // view. It runs before txt_from_date is looked up.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.txt_from_date;
            TextView txtFromDate = rootView.findViewById(id);
            if (txtFromDate == null) {
                missingId = "txtFromDate";
                break missingId;
            }

            // Reached once every lookup has succeeded. The cast throws a ClassCastException if the
            // root is not a RelativeLayout, so a missing view is always reported ahead of a wrong
            // root type.
            return new BuyerRegistrationBinding((RelativeLayout) rootView, actvCity, actvState,
                    btnRegistration, chkConfirmPassword, chkPassword, chkTermsConditions, edtAddress,
                    edtCompanyName, edtConfirmPassword, edtCountry, edtEmail, edtFirstName,
                    edtGstNumber, edtLastName, edtMobileNumber, edtPassword, edtPincode,
                    edtReferralCode, llBirthDate, rbAddressType, rbHome, rbWork, binding_toolbar,
                    txtFromDate);
        }
        // Reached only by a break. For example, if btn_registration is missing but actv_city and
        // actv_state exist, the message is "Missing required view with ID: btnRegistration".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
