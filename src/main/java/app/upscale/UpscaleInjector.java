/*
 * Hilt entry point in the fragment component. Its single method lets HiltBottomSheetFragment
 * inject an UpscaleFragment's fields on the first attach.
 */
package app.upscale;

import com.renvomex.magicai.artify.ui.fragments.upscale.UpscaleFragment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface UpscaleInjector {
    void injectUpscaleFragment(UpscaleFragment fragment);
}
