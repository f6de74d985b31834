/*
 * Inflates or wraps the forgot-password layout and returns typed references to its email field,
 * submit button and embedded toolbar. Both inflate overloads end in bind, which looks up each
 * required ID under the root and throws NullPointerException naming the first absent one. bind
 * builds a ToolbarBinding from the toolbar subtree before the remaining lookups, then casts the
 * root and calls the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.ralleria.king.R;

/**
 * View Binding for activity_forgot_password.xml
 */
public final class ForgotPasswordBinding {

    private final RelativeLayout root;

    public final EditText edtEmail;
    public final AppCompatButton btnForgotPassword;
    public final ToolbarBinding toolbar;

    private ForgotPasswordBinding(@NonNull RelativeLayout root,
                                  @NonNull EditText edtEmail,
                                  @NonNull AppCompatButton btnForgotPassword,
                                  @NonNull ToolbarBinding toolbar,
                                  @NonNull com.google.android.material.textfield.TextInputLayout txtInputEmail,
                                  @NonNull TextView txtTitle) {
        this.root = root;
        this.edtEmail = edtEmail;
        this.btnForgotPassword = btnForgotPassword;
        this.toolbar = toolbar;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no layout params from a container and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Passing false keeps the returned view the layout's own root rather than the parent,
        // which bind needs for its cast; a given parent only supplies layout params, and
        // attachment happens in the next step.
        final View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
        // A true flag needs a non-null parent, or addView is called on null and throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForgotPasswordBinding bind(@NonNull View rootView) {
        // Each lookup searches rootView and all its descendants, and the checks run in this order,
        // so the first missing ID is the one named in the exception.
        final AppCompatButton btnForgotPassword = rootView.findViewById(R.id.btn_forgot_password);
        if (btnForgotPassword == null) {
            throw new NullPointerException("Missing required view with ID: btnForgotPassword");
        }

        final EditText edtEmail = rootView.findViewById(R.id.edt_email);
        if (edtEmail == null) {
            throw new NullPointerException("Missing required view with ID: edtEmail");
        }

        final View toolbarView = rootView.findViewById(R.id.toolbar);
        if (toolbarView == null) {
            throw new NullPointerException("Missing required view with ID: toolbar");
        }
        // Toolbar IDs resolve only inside the toolbar subtree, and a missing one there aborts this
        // bind with ToolbarBinding's own exception before txt_input_email is checked.
        final ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

        final com.google.android.material.textfield.TextInputLayout txtInputEmail = rootView.findViewById(R.id.txt_input_email);
        if (txtInputEmail == null) {
            throw new NullPointerException("Missing required view with ID: txtInputEmail");
        }

        final TextView txtTitle = rootView.findViewById(R.id.txt_title);
        if (txtTitle == null) {
            throw new NullPointerException("Missing required view with ID: txtTitle");
        }

        // The root must be a RelativeLayout; any other type throws ClassCastException, but only
        // after every lookup has passed.
        return new ForgotPasswordBinding((RelativeLayout) rootView, edtEmail, btnForgotPassword, toolbar, txtInputEmail, txtTitle);
    }
}
