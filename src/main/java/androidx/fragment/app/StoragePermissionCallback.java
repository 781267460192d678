package androidx.fragment.app;

import androidx.activity.result.ActivityResultCallback;

import com.renvomex.magicai.artify.ui.fragments.generations.MyGenerationFragment;

/** The storage-permission answer of My generations: once granted, the current image is saved. */
public final class StoragePermissionCallback implements ActivityResultCallback<Boolean> {
    public final MyGenerationFragment fragment;

    public StoragePermissionCallback(MyGenerationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        if (Boolean.TRUE.equals(granted)) {
            fragment.saveCurrentImage();
        }
    }
}
