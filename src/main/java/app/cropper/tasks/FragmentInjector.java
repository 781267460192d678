package app.cropper.tasks;

import com.renvomex.magicai.artify.ui.fragments.cropper.CropFragment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Cast target for generatedComponent(). Both attach paths call injectCropFragment at most once per fragment
 * instance.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjector {
    void injectCropFragment(CropFragment fragment);
}
