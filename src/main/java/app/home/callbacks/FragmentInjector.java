/*
 * Hilt entry point installed in the fragment component. HiltFragment casts its generated component
 * to this type to inject a HomeFragment's fields.
 */
package app.home.callbacks;

import com.renvomex.magicai.artify.ui.fragments.home.HomeFragment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjector {
    void injectHomeFragment(HomeFragment fragment);
}
