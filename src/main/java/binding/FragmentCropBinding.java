/*
 * View binding for the crop screen: inflate builds the layout, looks up each required child by id
 * and wraps them in one object with public final fields. The constructor is private, so inflate is
 * the only way to get an instance, and it throws before construction if any child is missing, so
 * every field is non-null.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renvomex.magicai.artify.R;

import cropper.CropImageView;

/** View binding of the crop screen (layout fragment_crop). */
public final class FragmentCropBinding {
    public final ConstraintLayout root;
    public final MaterialButton applyBtn;
    public final MaterialButton closeBtn;
    public final CropImageView cropImageView;
    public final MaterialButton flipHorizontalBtn;
    public final MaterialButton flipVerticalBtn;
    public final LinearLayout ratioList;
    public final MaterialButton rotateAntiClockwiseBtn;
    public final MaterialButton rotateClockwiseBtn;
    /**
     * Kept as a plain View, so no widget type is assumed for it.
     */
    public final View uploadingDialog;

    private FragmentCropBinding(ConstraintLayout root, MaterialButton applyBtn, MaterialButton closeBtn, CropImageView cropImageView, MaterialButton flipHorizontalBtn, MaterialButton flipVerticalBtn, LinearLayout ratioList, MaterialButton rotateAntiClockwiseBtn, MaterialButton rotateClockwiseBtn, View uploadingDialog) {
        this.root = root;
        this.applyBtn = applyBtn;
        this.closeBtn = closeBtn;
        this.cropImageView = cropImageView;
        this.flipHorizontalBtn = flipHorizontalBtn;
        this.flipVerticalBtn = flipVerticalBtn;
        this.ratioList = ratioList;
        this.rotateAntiClockwiseBtn = rotateAntiClockwiseBtn;
        this.rotateClockwiseBtn = rotateClockwiseBtn;
        this.uploadingDialog = uploadingDialog;
    }

    public static FragmentCropBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_crop, parent, attachToParent);
        // The order of ids fixes the array index of each view, and the constructor call below
        // relies on it; inserting an id shifts every later cast.
        int[] ids = {R.id.applyBtn, R.id.closeBtn, R.id.cropImageView, R.id.flipHorizontalBtn, R.id.flipVerticalBtn, R.id.ratioList, R.id.rotateAntiClockwiseBtn, R.id.rotateClockwiseBtn, R.id.uploadingDialog};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            // The first missing id stops the loop, and its resource name goes into the message.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The inflated root itself is cast to ConstraintLayout, so the layout's top element must
        // be one.
        return new FragmentCropBinding((ConstraintLayout) view, (MaterialButton) views[0], (MaterialButton) views[1], (CropImageView) views[2], (MaterialButton) views[3], (MaterialButton) views[4], (LinearLayout) views[5], (MaterialButton) views[6], (MaterialButton) views[7], views[8]);
    }
}
