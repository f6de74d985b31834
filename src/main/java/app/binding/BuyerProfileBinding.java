/*
 * Holds typed references to the views of the buyer profile layout so that callers need no lookups
 * of their own. A caller either inflates the layout through an inflate method, which ends in bind,
 * or hands an already inflated root straight to bind. bind resolves each required ID in a fixed
 * order and throws on the first one that is absent. Otherwise it builds the holder through the
 * private constructor. The finished object only stores references: it keeps no other state and
 * never changes the views it holds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputLayout;
import com.ralleria.king.R;

/**
 * The constructor is private and only bind calls it, after a null check on each view, so every
 * public field refers to a view that was present.
 */
public final class BuyerProfileBinding {
    /**
     * The root of the inflated hierarchy. bind casts the given view to RelativeLayout, so the
     * layout's top element must be a RelativeLayout or a subclass. It is private and reached only
     * through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AutoCompleteTextView actvCity;

    @NonNull
    public final AutoCompleteTextView actvState;

    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatButton btnUpdateProfile;

    @NonNull
    public final EditText edtAddress;

    @NonNull
    public final EditText edtCompanyName;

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
    public final EditText edtPincode;

    @NonNull
    public final ImageView imgActionBack;

    @NonNull
    public final LinearLayout llBirthDate;

    @NonNull
    public final LinearLayout llLogout;

    @NonNull
    public final RadioGroup rbAddressType;

    @NonNull
    public final RadioButton rbHome;

    @NonNull
    public final RadioButton rbWork;

    @NonNull
    public final TextView txtFromDate;

    /**
     * A Material TextInputLayout container, found by its own ID and kept separately from
     * edtCompanyName.
     */
    @NonNull
    public final TextInputLayout txtInputCompanyName;

    @NonNull
    public final TextInputLayout txtInputGstNumber;

    @NonNull
    public final TextView txtToolbarTitle;

    /**
     * Parameter order follows the order of the lookups in bind and of the arguments in its final
     * call. Only the root and the public fields are assigned here.
     */
    private BuyerProfileBinding(@NonNull RelativeLayout rootView, @NonNull AutoCompleteTextView actvCity,
                                @NonNull AutoCompleteTextView actvState, @NonNull AppCompatButton btnCancel,
                                @NonNull AppCompatButton btnUpdateProfile, @NonNull EditText edtAddress,
                                @NonNull EditText edtCompanyName, @NonNull EditText edtCountry,
                                @NonNull EditText edtEmail, @NonNull EditText edtFirstName,
                                @NonNull EditText edtGstNumber, @NonNull EditText edtLastName,
                                @NonNull EditText edtMobileNumber, @NonNull EditText edtPincode,
                                @NonNull ImageView imgActionBack, @NonNull ImageView imgActionLogout,
                                @NonNull LinearLayout llBirthDate, @NonNull LinearLayout llLogout,
                                @NonNull RadioGroup rbAddressType, @NonNull RadioButton rbHome,
                                @NonNull RadioButton rbWork, @NonNull RelativeLayout relativeToolbar,
                                @NonNull TextView txtFromDate, @NonNull TextInputLayout txtInputCompanyName,
                                @NonNull TextInputLayout txtInputGstNumber, @NonNull TextView txtLogout,
                                @NonNull TextView txtToolbarTitle) {
        this.rootView = rootView;
        this.actvCity = actvCity;
        this.actvState = actvState;
        this.btnCancel = btnCancel;
        this.btnUpdateProfile = btnUpdateProfile;
        this.edtAddress = edtAddress;
        this.edtCompanyName = edtCompanyName;
        this.edtEmail = edtEmail;
        this.edtFirstName = edtFirstName;
        this.edtGstNumber = edtGstNumber;
        this.edtLastName = edtLastName;
        this.edtMobileNumber = edtMobileNumber;
        this.edtPincode = edtPincode;
        this.imgActionBack = imgActionBack;
        this.llBirthDate = llBirthDate;
        this.llLogout = llLogout;
        this.rbAddressType = rbAddressType;
        this.rbHome = rbHome;
        this.rbWork = rbWork;
        this.txtFromDate = txtFromDate;
        this.txtInputCompanyName = txtInputCompanyName;
        this.txtInputGstNumber = txtInputGstNumber;
        this.txtToolbarTitle = txtToolbarTitle;
    }

    /**
     * Returns the same view that bind was given. Every field is this view or one of its
     * descendants, because bind found them all through rootView.findViewById.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. LayoutInflater then has nothing to resolve the XML root's layout_
     * attributes against, and the view is attached nowhere.
     */
    @NonNull
    public static BuyerProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. If attachToParent is true and parent
     * is null, parent.addView throws a NullPointerException.
     */
    @NonNull
    public static BuyerProfileBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent, while parent still supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_buyer_profile, parent, false);
        // Attaching by hand keeps root pointing at the new view, which bind needs both to search
        // for the IDs and to cast to RelativeLayout.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the IDs, since findViewById checks the view itself and
     * then its descendants. The lookups run in the order below, so when several are absent the
     * message names the earliest. For example, if both edt_address and edt_email are missing, the
     * method throws NullPointerException("Missing required view with ID: edtAddress").
     */
    @NonNull
    public static BuyerProfileBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the name of the first missing view.
        int id;
        // Assigned only on a failing path. Java's definite-assignment rules accept its use after
        // the block, because the successful path returns inside it.
        String missingId;
        // A labelled block: each break skips the return at its end and lands on the throw below.
        missingId: {
            // id is reassigned before each lookup and is only read by findViewById. The thrown
            // message uses missingId, a field-style name, not this number.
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

            id = R.id.btn_cancel;
            AppCompatButton btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                missingId = "btnCancel";
                break missingId;
            }

            id = R.id.btn_update_profile;
            AppCompatButton btnUpdateProfile = rootView.findViewById(id);
            if (btnUpdateProfile == null) {
                missingId = "btnUpdateProfile";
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

            // A layout lacking edt_country stops binding here, so this ID must stay in the XML.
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

            // The XML ID is edt_Pincode, with a capital P, while the message reports it as
            // edtPincode.
            id = R.id.edt_Pincode;
            EditText edtPincode = rootView.findViewById(id);
            if (edtPincode == null) {
                missingId = "edtPincode";
                break missingId;
            }

            id = R.id.img_action_back;
            ImageView imgActionBack = rootView.findViewById(id);
            if (imgActionBack == null) {
                missingId = "imgActionBack";
                break missingId;
            }

            // img_action_logout, like relative_toolbar and txt_logout further down, must exist for
            // bind to succeed.
            id = R.id.img_action_logout;
            ImageView imgActionLogout = rootView.findViewById(id);
            if (imgActionLogout == null) {
                missingId = "imgActionLogout";
                break missingId;
            }

            id = R.id.ll_birth_date;
            LinearLayout llBirthDate = rootView.findViewById(id);
            if (llBirthDate == null) {
                missingId = "llBirthDate";
                break missingId;
            }

            id = R.id.ll_logout;
            LinearLayout llLogout = rootView.findViewById(id);
            if (llLogout == null) {
                missingId = "llLogout";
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

            id = R.id.rb_work;
            RadioButton rbWork = rootView.findViewById(id);
            if (rbWork == null) {
                missingId = "rbWork";
                break missingId;
            }

            id = R.id.relative_toolbar;
            RelativeLayout relativeToolbar = rootView.findViewById(id);
            if (relativeToolbar == null) {
                missingId = "relativeToolbar";
                break missingId;
            }

            id = R.id.txt_from_date;
            TextView txtFromDate = rootView.findViewById(id);
            if (txtFromDate == null) {
                missingId = "txtFromDate";
                break missingId;
            }

            id = R.id.txt_input_company_name;
            TextInputLayout txtInputCompanyName = rootView.findViewById(id);
            if (txtInputCompanyName == null) {
                missingId = "txtInputCompanyName";
                break missingId;
            }

            id = R.id.txt_input_gst_number;
            TextInputLayout txtInputGstNumber = rootView.findViewById(id);
            if (txtInputGstNumber == null) {
                missingId = "txtInputGstNumber";
                break missingId;
            }

            id = R.id.txt_logout;
            TextView txtLogout = rootView.findViewById(id);
            if (txtLogout == null) {
                missingId = "txtLogout";
                break missingId;
            }

            id = R.id.txt_toolbar_title;
            TextView txtToolbarTitle = rootView.findViewById(id);
            if (txtToolbarTitle == null) {
                missingId = "txtToolbarTitle";
                break missingId;
            }

            // Reached only when all lookups returned non-null. The cast throws a
            // ClassCastException if rootView is not a RelativeLayout, and because it comes after
            // the lookups, a missing view is reported before a wrong root type.
            return new BuyerProfileBinding((RelativeLayout) rootView, actvCity, actvState, btnCancel,
                    btnUpdateProfile, edtAddress, edtCompanyName, edtCountry, edtEmail, edtFirstName,
                    edtGstNumber, edtLastName, edtMobileNumber, edtPincode, imgActionBack,
                    imgActionLogout, llBirthDate, llLogout, rbAddressType, rbHome, rbWork,
                    relativeToolbar, txtFromDate, txtInputCompanyName, txtInputGstNumber, txtLogout,
                    txtToolbarTitle);
        }
        // Reached only through a break, with missingId naming the first absent view. For example,
        // a missing actv_state gives "Missing required view with ID: actvState".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
