/*
 * Binds one list-item layout, item_category_list_main, to typed references to its RecyclerView and
 * two text views. inflate builds the layout and passes the root to bind. bind requires four IDs in
 * order and throws a NullPointerException naming the first missing one. The root must be a
 * RelativeLayout, and the holder keeps only the root and the three public views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.king.R;

public final class CategoryListItemBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvProductList;

    @NonNull
    public final TextView tvSeeAll;

    @NonNull
    public final TextView txtCategoryName;

    /**
     * Parameter order matches bind's lookups. Only the root and the three public fields are
     * assigned.
     */
    private CategoryListItemBinding(@NonNull RelativeLayout rootView,
                                    @NonNull LinearLayout llSellerContainer,
                                    @NonNull RecyclerView rvProductList, @NonNull TextView tvSeeAll,
                                    @NonNull TextView txtCategoryName) {
        this.rootView = rootView;
        this.rvProductList = rvProductList;
        this.tvSeeAll = tvSeeAll;
        this.txtCategoryName = txtCategoryName;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Only this three-argument form exists here. Passing parent with attachToParent false still
     * lets the root take LayoutParams built for that parent without being added to it. With
     * attachToParent true, parent must be non-null.
     */
    @NonNull
    public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that the returned view is the item's own root, which
        // bind casts to RelativeLayout.
        View root = inflater.inflate(R.layout.item_category_list_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * ll_seller_container is checked first, so a layout missing both it and tvSeeAll reports
     * "Missing required view with ID: llSellerContainer".
     */
    @NonNull
    public static CategoryListItemBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the name of the first missing view.
        int id;
        String missingId;
        missingId: {
            // This ID must be present for bind to succeed, although the holder exposes no field
            // for it.
            id = R.id.ll_seller_container;
            LinearLayout llSellerContainer = rootView.findViewById(id);
            if (llSellerContainer == null) {
                missingId = "llSellerContainer";
                break missingId;
            }

            id = R.id.rv_product_list;
            RecyclerView rvProductList = rootView.findViewById(id);
            if (rvProductList == null) {
                missingId = "rvProductList";
                break missingId;
            }

            // The ID is already camel case, so the reported name and the XML ID are the same.
            id = R.id.tvSeeAll;
            TextView tvSeeAll = rootView.findViewById(id);
            if (tvSeeAll == null) {
                missingId = "tvSeeAll";
                break missingId;
            }

            id = R.id.txt_category_name;
            TextView txtCategoryName = rootView.findViewById(id);
            if (txtCategoryName == null) {
                missingId = "txtCategoryName";
                break missingId;
            }

            // The cast to RelativeLayout happens only after all four lookups, so a missing view is
            // reported before a wrong root type.
            return new CategoryListItemBinding((RelativeLayout) rootView, llSellerContainer,
                    rvProductList, tvSeeAll, txtCategoryName);
        }
        // Reached only through a break, with missingId holding the field-style name of the first
        // absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
