/*
 * Wraps the main drawer layout, exposing the DrawerLayout and two nested bindings: a
 * MainActivityBinding for the app bar subtree and a SideMenuBinding for the menu subtree. inflate
 * hands the inflated root to bind, which checks four IDs in a fixed order and calls each nested
 * binder as soon as its subtree is found. The root is then cast to DrawerLayout and passed with
 * the parts to the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ralleria.king.R;

/**
 * View Binding for activity_main.xml
 */
public final class MainActivityBinding2 {

    private final DrawerLayout root;

    public final DrawerLayout drawerLayout;
    public final MainActivityBinding appBarLayout;
    public final SideMenuBinding menuLayout;

    /**
     * Parameters are positional; appBarLayout and menuLayout have distinct types, so the compiler
     * catches a swap between them, but a second DrawerLayout argument would not be caught.
     */
    private MainActivityBinding2(@NonNull DrawerLayout root,
                                @NonNull MainActivityBinding appBarLayout,
                                @NonNull DrawerLayout drawerLayout,
                                @NonNull SideMenuBinding menuLayout,
                                @NonNull com.google.android.material.navigation.NavigationView navView) {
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
    public static MainActivityBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityBinding2 inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Passing false keeps the returned view the DrawerLayout root; a parent, if given, only
        // supplies layout params.
        final View root = inflater.inflate(R.layout.activity_main, parent, false);
        // A true flag requires a non-null parent, and because the view is added before bind, a
        // failing bind leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityBinding2 bind(@NonNull View rootView) {
        // MainActivityBinding.bind runs on this subtree before the remaining IDs are checked.
        // Anything it throws passes through unchanged.
        final View appBarLayoutView = rootView.findViewById(R.id.app_bar_layout);
        if (appBarLayoutView == null) {
            throw new NullPointerException("Missing required view with ID: appBarLayout");
        }
        final MainActivityBinding appBarLayout = MainActivityBinding.bind(appBarLayoutView);

        // findViewById also tests the view it is called on, so if the root itself carries this ID,
        // this field and getRoot return the same DrawerLayout.
        final DrawerLayout drawerLayout = rootView.findViewById(R.id.drawer_layout);
        if (drawerLayout == null) {
            throw new NullPointerException("Missing required view with ID: drawerLayout");
        }

        final View menuLayoutView = rootView.findViewById(R.id.menu_layout);
        if (menuLayoutView == null) {
            throw new NullPointerException("Missing required view with ID: menuLayout");
        }
        // SideMenuBinding resolves its IDs only inside menuLayoutView, so a matching ID elsewhere
        // in the screen cannot satisfy it.
        final SideMenuBinding menuLayout = SideMenuBinding.bind(menuLayoutView);

        final com.google.android.material.navigation.NavigationView navView = rootView.findViewById(R.id.nav_view);
        if (navView == null) {
            throw new NullPointerException("Missing required view with ID: navView");
        }

        // Throws ClassCastException if the layout root is not a DrawerLayout, after all four
        // lookups have passed.
        return new MainActivityBinding2((DrawerLayout) rootView, appBarLayout, drawerLayout, menuLayout, navView);
    }
}
