/*
 * Binding for the save-and-share screen. inflate creates the layout with no parent, and the
 * constructor looks up every button, text, image, shimmer and dialog view by id just once, so
 * later access does not search the tree. root is the FrameLayout itself; rootLayout is a separate
 * child found by id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.renvomex.magicai.artify.R;

public final class SaveAndShareBinding {
    public final FrameLayout root;
    public final MaterialButton backBtn;
    public final MaterialButton cancelBtn;
    public final TextView countdownText;
    public final MaterialButton doneBtn;
    public final MaterialButton proBtn;
    public final ConstraintLayout removeWatermarkDialog;
    public final MaterialButton removeWatermarkBtn;
    public final ShapeableImageView resultingIv;
    public final View rootLayout;
    public final View savingAnim;
    public final MaterialButton shareBtn;
    public final ShimmerFrameLayout shimmerViewContainer;
    public final MaterialButton showAdBtn;

    /**
     * Each field is read once here. A missing id leaves that field null, not an exception.
     */
    private SaveAndShareBinding(FrameLayout root) {
        this.root = root;
        backBtn = root.findViewById(R.id.backBtn);
        cancelBtn = root.findViewById(R.id.cancelBtn);
        countdownText = root.findViewById(R.id.countdownText);
        doneBtn = root.findViewById(R.id.doneBtn);
        proBtn = root.findViewById(R.id.proBtn);
        removeWatermarkDialog = root.findViewById(R.id.removeWatermarkDialog);
        removeWatermarkBtn = root.findViewById(R.id.removeWatermarkBtn);
        resultingIv = root.findViewById(R.id.resultingIv);
        // A child with the id rootLayout, not the same object as root.
        rootLayout = root.findViewById(R.id.rootLayout);
        savingAnim = root.findViewById(R.id.savingAnim);
        shareBtn = root.findViewById(R.id.shareBtn);
        shimmerViewContainer = root.findViewById(R.id.shimmerViewContainer);
        showAdBtn = root.findViewById(R.id.showAdBtn);
    }

    public static SaveAndShareBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the caller must attach root, for example as the activity
        // content.
        return new SaveAndShareBinding((FrameLayout) inflater.inflate(R.layout.activity_save_and_share, null, false));
    }
}
