/*
 * Wraps the buyer login layout in typed, final references to the login button, password check box,
 * email and password fields, new-user layout, nested toolbar binding and forgot-password text. The
 * inflate overloads build the layout and hand its root to bind. bind looks up views in a fixed
 * order and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.ralleria.king.R;

/**
 * Created only through inflate or bind, because the constructor is private.
 */
public final class BuyerLoginBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final CheckBox passwordCheckBox;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final LinearLayout newUserLayout;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final TextView forgotPasswordText;

  private BuyerLoginBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton loginButton,
      @NonNull CheckBox passwordCheckBox, @NonNull EditText emailEdit,
      @NonNull EditText passwordEdit, @NonNull ImageView logoImage,
      @NonNull LinearLayout newUserLayout, @NonNull ToolbarBinding toolbarBinding,
      @NonNull TextView forgotPasswordText) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.passwordCheckBox = passwordCheckBox;
    this.emailEdit = emailEdit;
    this.passwordEdit = passwordEdit;
    this.newUserLayout = newUserLayout;
    this.toolbarBinding = toolbarBinding;
    this.forgotPasswordText = forgotPasswordText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyerLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means nothing is attached, and the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_buyer_login, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyerLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported.
    String missingId;
    // A break from any lookup jumps to the throw with missingId naming that view. For example, a
    // layout lacking ll_new_user but having every earlier view produces the message ending
    // "llNewUser".
    missingId: {
      missingId = "btnLogin";
      AppCompatButton loginButton = rootView.findViewById(R.id.btn_login);
      if (loginButton == null) {
        break missingId;
      }

      missingId = "chkPassword";
      CheckBox passwordCheckBox = rootView.findViewById(R.id.chk_password);
      if (passwordCheckBox == null) {
        break missingId;
      }

      missingId = "edtEmail";
      EditText emailEdit = rootView.findViewById(R.id.edt_email);
      if (emailEdit == null) {
        break missingId;
      }

      missingId = "edtPassword";
      EditText passwordEdit = rootView.findViewById(R.id.edt_password);
      if (passwordEdit == null) {
        break missingId;
      }

      missingId = "imgLogo";
      ImageView logoImage = rootView.findViewById(R.id.img_logo);
      if (logoImage == null) {
        break missingId;
      }

      missingId = "llNewUser";
      LinearLayout newUserLayout = rootView.findViewById(R.id.ll_new_user);
      if (newUserLayout == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar;
      toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the toolbar view; the lookups for the views inside it belong to ToolbarBinding.bind.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      missingId = "txtForgotPassword";
      TextView forgotPasswordText = rootView.findViewById(R.id.txt_forgot_password);
      if (forgotPasswordText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and happens only after all eight lookups
      // succeed.
      return new BuyerLoginBinding((LinearLayout) rootView, loginButton, passwordCheckBox,
          emailEdit, passwordEdit, logoImage, newUserLayout, toolbarBinding, forgotPasswordText);
    }
    // Reached only through a break, never after a successful construction.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
