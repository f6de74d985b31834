/*
 * Binds the contact form layout: five text inputs, a submit button and a nested toolbar binding.
 * inflate creates the tree and calls bind. bind looks up each child in order and throws a
 * NullPointerException naming the first absent one. Otherwise it returns an instance whose public
 * final fields are fixed for its lifetime.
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

public final class ContactUsBinding {
  /**
   * Root of the inflated form. bind casts the incoming view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final EditText description;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText subject;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, and filled only from bind. Five consecutive EditText parameters mean a swapped
   * argument would compile silently, so the order must match the lookups in bind.
   */
  private ContactUsBinding(@NonNull RelativeLayout root, @NonNull AppCompatButton submitButton,
      @NonNull EditText description, @NonNull EditText email, @NonNull EditText mobile,
      @NonNull EditText name, @NonNull EditText subject, @NonNull ToolbarBinding toolbar) {
    this.root = root;
    this.submitButton = submitButton;
    this.description = description;
    this.email = email;
    this.mobile = mobile;
    this.name = name;
    this.subject = subject;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Returns a detached tree with no parent supplying layout parameters.
   */
  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false lets it shape layout parameters without adding the
   * view. Passing true with a null parent throws at addView.
   */
  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    String missingId;
    // The checks run in a fixed order, and the first missing view ends the block, so at most one
    // name is ever reported.
    missingId: {
      missingId = "btnSubmit";
      AppCompatButton submitButton = rootView.findViewById(R.id.btn_submit);
      if (submitButton == null) {
        break missingId;
      }

      missingId = "edtDescription";
      EditText description = rootView.findViewById(R.id.edt_description);
      if (description == null) {
        break missingId;
      }

      missingId = "edtEmail";
      EditText email = rootView.findViewById(R.id.edt_email);
      if (email == null) {
        break missingId;
      }

      missingId = "edtMobile";
      EditText mobile = rootView.findViewById(R.id.edt_mobile);
      if (mobile == null) {
        break missingId;
      }

      missingId = "edtName";
      EditText name = rootView.findViewById(R.id.edt_name);
      if (name == null) {
        break missingId;
      }

      missingId = "edtSubject";
      EditText subject = rootView.findViewById(R.id.edt_subject);
      if (subject == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The found toolbar view is wrapped by ToolbarBinding.bind, and its own lookups happen
      // inside that call.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only when all seven lookups succeed. The root must be a RelativeLayout or this
      // cast throws.
      return new ContactUsBinding((RelativeLayout) rootView, submitButton, description, email,
          mobile, name, subject, binding_toolbar);
    }
    // Example: if edt_email is missing, the message ends in "edtEmail", even if later views such
    // as edt_mobile are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
