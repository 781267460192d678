/*
 * Binding for the result screen. inflate creates the layout under parent without attaching it, and
 * the constructor looks up the image container, the two buttons and the included native ad card by
 * id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.internal.ads.MediumNativeLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.renvomex.magicai.artify.R;

public final class ResultScreenBinding {
    public final LinearLayout root;
    public final MediumNativeLayoutBinding cardTop;
    public final LinearLayout imagesContainer;
    public final MaterialButton upscale;
    public final MaterialButton feedback;

    private ResultScreenBinding(LinearLayout root) {
        this.root = root;
        // The included card gets its own binding through MediumNativeLayoutBinding.bind, so its
        // inner views are reached through cardTop.
        cardTop = MediumNativeLayoutBinding.bind(root.findViewById(R.id.cardTop));
        imagesContainer = root.findViewById(R.id.imagesContainer);
        upscale = root.findViewById(R.id.upscale);
        feedback = root.findViewById(R.id.feedback);
    }

    public static ResultScreenBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: the parent only supplies layout parameters, and the caller must
        // add root itself.
        return new ResultScreenBinding((LinearLayout) inflater.inflate(R.layout.result_screen, parent, false));
    }
}
