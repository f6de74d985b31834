/*
 * Wraps the views of the password-change layout so callers reach them through typed final fields
 * instead of repeated lookups. Both inflate methods build the view tree and hand it to bind. bind
 * finds each required child by ID, builds the nested toolbar binding and returns the instance. A
 * missing child makes bind throw a NullPointerException naming it, so an instance either holds
 * every view or is never created.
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

public final class ChangePasswordBinding {
  /**
   * Top view of the layout. bind casts the given root to RelativeLayout, so the layout's root must
   * be one or the cast throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatButton changeButton;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ChangePasswordBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatButton changeButton, @NonNull EditText confirmPassword,
      @NonNull EditText newPassword, @NonNull EditText oldPassword,
      @NonNull ToolbarBinding toolbar) {
    this.root = root;
    this.changeButton = changeButton;
    this.confirmPassword = confirmPassword;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Creates a detached tree, which the caller typically passes to setContentView or adds elsewhere
   * through getRoot.
   */
  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it only supplies layout
   * parameters. Attaching happens separately through addView, and if attachToParent is true a null
   * parent makes addView throw.
   */
  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    String missingId;
    // Lookups run in a fixed order, so when several views are missing only the first one in this
    // order is named.
    missingId: {
      missingId = "btnChangePassword";
      AppCompatButton changeButton = rootView.findViewById(R.id.btn_change_password);
      if (changeButton == null) {
        break missingId;
      }

      missingId = "edtConfirmNewPassword";
      EditText confirmPassword = rootView.findViewById(R.id.edt_confirm_new_password);
      if (confirmPassword == null) {
        break missingId;
      }

      missingId = "edtNewPassword";
      EditText newPassword = rootView.findViewById(R.id.edt_new_password);
      if (newPassword == null) {
        break missingId;
      }

      missingId = "edtOldPassword";
      EditText oldPassword = rootView.findViewById(R.id.edt_old_password);
      if (oldPassword == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar child is wrapped by ToolbarBinding.bind. Any failure there comes from that
      // call, not from this block.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Trace for a missing view: if edt_new_password is absent, the lookups for the button and
      // the confirm field succeed. The block then sets missingId to "edtNewPassword" and breaks
      // before this line runs.
      return new ChangePasswordBinding((RelativeLayout) rootView, changeButton, confirmPassword,
          newPassword, oldPassword, binding_toolbar);
    }
    // Reached only through a break. The message is the fixed prefix followed by the name recorded
    // just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
