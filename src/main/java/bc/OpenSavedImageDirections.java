/*
 * Navigation directions that carry one image Uri to the destination of the openSavedImage action.
 */
package bc;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.renvomex.magicai.artify.R;

/** From My generations to Save &amp; share with the saved image's Uri. */
public final class OpenSavedImageDirections implements NavDirections {
    public final Uri imageUri;

    public OpenSavedImageDirections(Uri imageUri) {
        this.imageUri = imageUri;
    }

    @Override
    public int getActionId() {
        return R.id.openSavedImage;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call; the key imageUri must match the argument name the
        // destination reads.
        Bundle arguments = new Bundle();
        arguments.putParcelable("imageUri", imageUri);
        return arguments;
    }
}
