/*
 * Binds the product-activation screen: an EditText, a TextInputLayout, a status Spinner, a product
 * RecyclerView and a nested toolbar. inflate produces the tree and bind resolves each child by
 * resource ID, wrapping the toolbar in a ToolbarBinding. A missing child stops bind with a
 * NullPointerException that names it, so a usable binding always has all five children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.ralleria.king.R;

public final class ActivityProductActivationBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final Spinner spProductStatus;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextInputLayout txtInputSearch;

  private ActivityProductActivationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSearch, @NonNull RecyclerView rvProductList,
      @NonNull Spinner spProductStatus, @NonNull ToolbarBinding toolbar,
      @NonNull TextInputLayout txtInputSearch) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.rvProductList = rvProductList;
    this.spProductStatus = spProductStatus;
    this.toolbar = toolbar;
    this.txtInputSearch = txtInputSearch;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root gets no layout
    // params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductActivationBinding bind(@NonNull View rootView) {
    // missingId names the view looked up last; it is reported if that view is absent.
    String missingId;
    missingId: {
      missingId = "edtSearch";
      // edt_search and txt_input_search are looked up independently from the root, so both IDs
      // must be present. Finding the text field says nothing about whether the layout wrapper will
      // be found.
      EditText edtSearch = rootView.findViewById(R.id.edt_search);
      if (edtSearch == null) {
        break missingId;
      }

      missingId = "rvProductList";
      RecyclerView rvProductList = rootView.findViewById(R.id.rv_product_list);
      if (rvProductList == null) {
        break missingId;
      }

      missingId = "spProductStatus";
      Spinner spProductStatus = rootView.findViewById(R.id.sp_product_status);
      if (spProductStatus == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      missingId = "txtInputSearch";
      TextInputLayout txtInputSearch = rootView.findViewById(R.id.txt_input_search);
      if (txtInputSearch == null) {
        break missingId;
      }

      // Built only after all five lookups pass. The cast of the root to RelativeLayout is the last
      // step that can fail.
      return new ActivityProductActivationBinding((RelativeLayout) rootView, edtSearch,
          rvProductList, spProductStatus, binding_toolbar, txtInputSearch);
    }
    // Thrown as an unchecked NullPointerException, so callers need no try block. The message ends
    // with the field-style name, e.g. spProductStatus, not the resource name sp_product_status.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
