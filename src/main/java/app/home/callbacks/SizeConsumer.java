/*
 * Applies a chosen output size to the generation request kept in the fragment's view model, and
 * ignores a null size change. Width and height are stored as strings, cast from the pair without
 * any parsing.
 */
package app.home.callbacks;

import com.renvomex.magicai.artify.repository.models.texttoimage.TextToImageRequest;
import com.renvomex.magicai.artify.ui.fragments.home.HomeFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import sizes.SizeChange;
import kotlin.Pair;
import kotlin.Unit;

public final class SizeConsumer extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public SizeConsumer(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        SizeChange sizeChange = (SizeChange) obj;
        Unit unit = Unit.INSTANCE;
        if (sizeChange != null) {
            HomeFragment homeFragment = this.fragment;
            TextToImageRequest textToImageRequest = homeFragment.getViewModel().request;
            // first is the width, second the height
            Pair pair = sizeChange.size;
            // For a pair of "512" and "768", width becomes "512" and height becomes "768". A pair
            // element that is not a String would throw a ClassCastException here.
            textToImageRequest.setWidth((String) pair.getFirst());
            homeFragment.getViewModel().request.setHeight((String) pair.getSecond());
        }
        return unit;
    }
}
