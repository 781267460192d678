/*
 * Receives the selected style, which may be null, and copies it into both the home screen and the
 * generation request in the fragment's view model. The picture loads asynchronously into a
 * StyleImageTarget. The label and seven request fields are written at once: prompt, negative
 * prompt, guidance scale, lora model, lora strength, scheduler and step count. The negative prompt
 * is also written by the template click handlers, so whichever of them runs last decides its
 * value.
 */
package app.home.callbacks;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.renvomex.magicai.artify.repository.models.style.StyleResponseItem;
import com.renvomex.magicai.artify.ui.fragments.home.HomeFragment;

import ui.binding.MainScreenBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StyleItemConsumer extends Lambda implements Function1 {
    public final MainScreenBinding binding;
    public final HomeFragment fragment;

    public StyleItemConsumer(MainScreenBinding mainScreenBinding, HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
        this.binding = mainScreenBinding;
    }

    @Override
    public Object invoke(Object obj) {
        StyleResponseItem styleResponseItem = (StyleResponseItem) obj;
        Unit unit = Unit.INSTANCE;
        if (styleResponseItem != null) {
            HomeFragment homeFragment = this.fragment;
            // The whole update is skipped when the item is null or the fragment is not added. A
            // missing context skips only the image load.
            if (homeFragment.isAdded()) {
                Context context = homeFragment.hostContext;
                MainScreenBinding mainScreenBinding = this.binding;
                if (context != null) {
                    RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap().load(styleResponseItem.getModel_image());
                    requestBuilder.into(new StyleImageTarget(mainScreenBinding));
                }
                mainScreenBinding.styleNameTv.setText(styleResponseItem.getModel_name());
                homeFragment.getViewModel().request.setPrompt(styleResponseItem.getInstance_prompt());
                homeFragment.getViewModel().request.setNegative_prompt(styleResponseItem.getNegative_prompt());
                homeFragment.getViewModel().request.setGuidance_scale(styleResponseItem.getCfg());
                homeFragment.getViewModel().request.setLora_model(styleResponseItem.getLora_models());
                homeFragment.getViewModel().request.setLora_strength(styleResponseItem.getLora_strengths());
                homeFragment.getViewModel().request.setScheduler(styleResponseItem.getSchedulers());
                homeFragment.getViewModel().request.setNum_inference_steps(styleResponseItem.getSteps());
            }
        }
        return unit;
    }
}
