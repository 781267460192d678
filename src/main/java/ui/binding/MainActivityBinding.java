/*
 * Binding for the main activity layout. inflate builds the layout with no parent, casts its root
 * to DrawerLayout, and looks up the content layout and navigation drawer by id once. getRoot
 * returns the drawer for use as the content view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.renvomex.magicai.artify.R;

public final class MainActivityBinding implements ViewBinding {
    public final DrawerLayout drawerLayout;
    public final View rootLayout;
    public final NavigationView navigationView;

    private MainActivityBinding(DrawerLayout drawerLayout, View rootLayout, NavigationView navigationView) {
        this.drawerLayout = drawerLayout;
        this.rootLayout = rootLayout;
        this.navigationView = navigationView;
    }

    @Override
    public DrawerLayout getRoot() {
        return drawerLayout;
    }

    public static MainActivityBinding inflate(LayoutInflater inflater) {
        // No parent, so the root's XML layout parameters are not resolved against a container
        // here. The cast fails if the layout root is not a DrawerLayout.
        DrawerLayout root = (DrawerLayout) inflater.inflate(R.layout.activity_main, null, false);
        // findViewById returns null for an id missing from the layout, and that null is stored as
        // is.
        return new MainActivityBinding(root, root.findViewById(R.id.rootLayout), root.findViewById(R.id.navigationView));
    }
}
