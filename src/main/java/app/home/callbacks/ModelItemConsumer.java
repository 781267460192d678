/*
 * Receives the currently selected model, which may be null, and applies it to the home screen and
 * to the generation request held by the fragment's view model. The image loads asynchronously into
 * a ModelImageTarget. The name label and the request's model id are set at once, so the text can
 * appear before the picture does.
 */
package app.home.callbacks;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.renvomex.magicai.artify.repository.models.model.ModelResponseItem;
import com.renvomex.magicai.artify.ui.fragments.home.HomeFragment;

import ui.binding.MainScreenBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ModelItemConsumer extends Lambda implements Function1 {
    public final MainScreenBinding binding;
    public final HomeFragment fragment;

    public ModelItemConsumer(MainScreenBinding mainScreenBinding, HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
        this.binding = mainScreenBinding;
    }

    @Override
    public Object invoke(Object obj) {
        ModelResponseItem modelResponseItem = (ModelResponseItem) obj;
        Unit unit = Unit.INSTANCE;
        // Nothing happens when the item is null or the fragment is no longer added to its host.
        if (modelResponseItem != null) {
            HomeFragment homeFragment = this.fragment;
            if (homeFragment.isAdded()) {
                Context context = homeFragment.hostContext;
                MainScreenBinding mainScreenBinding = this.binding;
                // Without a host context only the image load is skipped; the name and the model id
                // below are still applied.
                if (context != null) {
                    RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap().load(modelResponseItem.getModel_image());
                    requestBuilder.into(new ModelImageTarget(mainScreenBinding));
                }
                mainScreenBinding.modelNameTv.setText(modelResponseItem.getModel_name());
                homeFragment.getViewModel().request.setModel_id(modelResponseItem.getModel_id());
            }
        }
        return unit;
    }
}
