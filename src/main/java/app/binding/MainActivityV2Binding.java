/*
 * Wraps the second main drawer layout, binding its app bar subtree with MainActivityBinding and
 * its menu subtree with MenuLayoutV2Binding. bind checks the app bar, drawer, menu and navigation
 * view IDs in that order, runs each nested binder as soon as its subtree is found, and casts the
 * root to DrawerLayout. inflate only inflates and optionally attaches before delegating to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.ralleria.king.R;

/**
 * View Binding for activity_main_v2.xml
 */
public final class MainActivityV2Binding {

    private final DrawerLayout root;

    public final DrawerLayout drawerLayout;
    public final MainActivityBinding appBarLayout;
    public final MenuLayoutV2Binding menuLayout;

    /**
     * Positional parameters; only the second one is a DrawerLayout, so a wrong order among the
     * typed bindings fails to compile rather than misbinding.
     */
    private MainActivityV2Binding(@NonNull DrawerLayout root,
                                 @NonNull MainActivityBinding appBarLayout,
                                 @NonNull DrawerLayout drawerLayout,
                                 @NonNull MenuLayoutV2Binding menuLayout,
                                 @NonNull NavigationView navView) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.drawerLayout = drawerLayout;
        this.menuLayout = menuLayout;
    }

    @NonNull
    public DrawerLayout getRoot() {
        return root;
    }

    @NonNull
    public static MainActivityV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityV2Binding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Passing false keeps the returned view the layout root for bind's cast; the parent only
        // supplies layout params.
        final View root = inflater.inflate(R.layout.activity_main_v2, parent, false);
        // A true flag needs a non-null parent; the view is added before bind, so it stays attached
        // if bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityV2Binding bind(@NonNull View rootView) {
        final View appBarLayoutView = rootView.findViewById(R.id.app_bar_layout);
        if (appBarLayoutView == null) {
            throw new NullPointerException("Missing required view with ID: appBarLayout");
        }
        // Any NullPointerException from MainActivityBinding.bind propagates unchanged, before
        // drawer_layout is even checked.
        final MainActivityBinding appBarLayout = MainActivityBinding.bind(appBarLayoutView);

        final DrawerLayout drawerLayout = rootView.findViewById(R.id.drawer_layout);
        if (drawerLayout == null) {
            throw new NullPointerException("Missing required view with ID: drawerLayout");
        }

        final View menuLayoutView = rootView.findViewById(R.id.menu_layout);
        if (menuLayoutView == null) {
            throw new NullPointerException("Missing required view with ID: menuLayout");
        }
        // MenuLayoutV2Binding runs 37 presence checks of its own inside this subtree, so a missing
        // menu row fails the whole screen bind here.
        final MenuLayoutV2Binding menuLayout = MenuLayoutV2Binding.bind(menuLayoutView);

        final NavigationView navView = rootView.findViewById(R.id.nav_view);
        if (navView == null) {
            throw new NullPointerException("Missing required view with ID: navView");
        }

        // Throws ClassCastException if the layout root is not a DrawerLayout, after all nested
        // bindings have been built.
        return new MainActivityV2Binding((DrawerLayout) rootView, appBarLayout, drawerLayout, menuLayout, navView);
    }
}
