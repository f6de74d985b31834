/*
 * Binds the toolbar subtree included in other screens, exposing the back image, the cart
 * container, the quantity text and the title text. It has only bind, which callers such as
 * ForgotPasswordBinding run on the view found at their toolbar ID. bind checks five IDs in order,
 * throws NullPointerException for the first missing one, and casts the subtree root to
 * RelativeLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralleria.king.R;

/**
 * View Binding for the included toolbar layout
 */
public final class ToolbarBinding {
    public final ImageView imgActionBack;
    public final RelativeLayout rlCart;
    public final TextView txtQuantity;
    public final TextView txtToolbarTitle;

    /**
     * Parameters are positional, and txtQuantity and txtToolbarTitle are both TextViews, so
     * swapping them in bind compiles but mislabels the views.
     */
    private ToolbarBinding(@NonNull RelativeLayout rootView,
                          @NonNull ImageView imgActionBack,
                          @NonNull ImageView imgCart,
                          @NonNull RelativeLayout rlCart,
                          @NonNull TextView txtQuantity,
                          @NonNull TextView txtToolbarTitle) {
        this.imgActionBack = imgActionBack;
        this.rlCart = rlCart;
        this.txtQuantity = txtQuantity;
        this.txtToolbarTitle = txtToolbarTitle;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        final ImageView imgActionBack = rootView.findViewById(R.id.img_action_back);
        if (imgActionBack == null) {
            throw new NullPointerException("Missing required view with ID: imgActionBack");
        }

        final ImageView imgCart = rootView.findViewById(R.id.img_cart);
        if (imgCart == null) {
            throw new NullPointerException("Missing required view with ID: imgCart");
        }

        final RelativeLayout rlCart = rootView.findViewById(R.id.rl_cart);
        if (rlCart == null) {
            throw new NullPointerException("Missing required view with ID: rlCart");
        }

        // Searched across the whole toolbar subtree, so txt_quantity may sit inside rl_cart or
        // anywhere else under the root.
        final TextView txtQuantity = rootView.findViewById(R.id.txt_quantity);
        if (txtQuantity == null) {
            throw new NullPointerException("Missing required view with ID: txtQuantity");
        }

        final TextView txtToolbarTitle = rootView.findViewById(R.id.txt_toolbar_title);
        if (txtToolbarTitle == null) {
            throw new NullPointerException("Missing required view with ID: txtToolbarTitle");
        }

        // Throws ClassCastException if the toolbar root is not a RelativeLayout, after all five
        // lookups pass.
        return new ToolbarBinding((RelativeLayout) rootView, imgActionBack, imgCart, rlCart, txtQuantity, txtToolbarTitle);
    }
}
