/*
 * Inflates or wraps the login-type selection layout and exposes the seller and buyer buttons as
 * TextViews. Both inflate overloads end in bind, which requires five IDs under the root, throws
 * NullPointerException for the first one missing, then casts the root to RelativeLayout and calls
 * the private constructor.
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

import com.ralleria.king.R;

/**
 * View Binding for activity_login_type_selection.xml
 */
public final class LoginTypeSelectionBinding {

    private final RelativeLayout root;

    public final TextView btnSeller;
    public final TextView btnBuyer;

    /**
     * Arguments are matched by position, and btnSeller, btnBuyer and txtTitle share the TextView
     * type, so swapping two of them in bind still compiles but puts the wrong view into a field.
     */
    private LoginTypeSelectionBinding(@NonNull RelativeLayout root,
                                      @NonNull TextView btnSeller,
                                      @NonNull TextView btnBuyer,
                                      @NonNull ImageView imgLogo,
                                      @NonNull LinearLayout llBtnContainer,
                                      @NonNull TextView txtTitle) {
        this.root = root;
        this.btnSeller = btnSeller;
        this.btnBuyer = btnBuyer;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoginTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing false keeps the returned view the layout root, which bind casts; the parent,
        // when present, only supplies layout params.
        final View root = inflater.inflate(R.layout.activity_login_type_selection, parent, false);
        // Needs a non-null parent when true; the one-argument overload always passes false, so it
        // never reaches this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is already attached when bind runs, so if bind throws, the inflated layout
        // stays in the parent.
        return bind(root);
    }

    @NonNull
    public static LoginTypeSelectionBinding bind(@NonNull View rootView) {
        // Buyer is looked up before seller although the constructor takes seller first; lookup
        // order only decides which missing ID the exception names.
        final TextView btnBuyer = rootView.findViewById(R.id.btn_buyer);
        if (btnBuyer == null) {
            throw new NullPointerException("Missing required view with ID: btnBuyer");
        }

        final TextView btnSeller = rootView.findViewById(R.id.btn_seller);
        if (btnSeller == null) {
            throw new NullPointerException("Missing required view with ID: btnSeller");
        }

        final ImageView imgLogo = rootView.findViewById(R.id.img_logo);
        if (imgLogo == null) {
            throw new NullPointerException("Missing required view with ID: imgLogo");
        }

        final LinearLayout llBtnContainer = rootView.findViewById(R.id.ll_btn_container);
        if (llBtnContainer == null) {
            throw new NullPointerException("Missing required view with ID: llBtnContainer");
        }

        final TextView txtTitle = rootView.findViewById(R.id.txt_title);
        if (txtTitle == null) {
            throw new NullPointerException("Missing required view with ID: txtTitle");
        }

        // Throws ClassCastException if the layout root is not a RelativeLayout.
        return new LoginTypeSelectionBinding((RelativeLayout) rootView, btnSeller, btnBuyer, imgLogo, llBtnContainer, txtTitle);
    }
}
