/*
 * LiveData observer that rebuilds the generations pager each time the list of generation results
 * changes. A non-empty list is copied into the view model and sized into a new ImagePagerAdapter.
 * The pager is then linked to the tab strip through a TabLayoutMediator and to a
 * PageChangeListener. An empty list switches to the empty container instead. The fragment keeps
 * the mediator and the listener between calls, so each new list replaces the previous ones.
 */
package bc;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import ui.binding.GenerationsBinding;

import com.google.android.gms.internal.ads.NoOpTabConfigurationStrategy;
import com.google.android.material.tabs.TabLayoutMediator;
import com.renvomex.magicai.artify.ui.fragments.generations.MyGenerationFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import adapters.ImagePagerAdapter;

import kotlin.collections.CollectionsKt;

public final class ResultsObserver implements Observer {
    public final GenerationsBinding binding;

    public final MyGenerationFragment fragment;

    public ResultsObserver(GenerationsBinding binding, MyGenerationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /** Shows the generated images in the pager, or the empty state when there are none. */
    @Override
    public final void onChanged(Object value) {
        List results = (List) value;
        GenerationsBinding generationsBinding = this.binding;
        Intrinsics.checkNotNullParameter(generationsBinding, "$this_initObservers");
        MyGenerationFragment myGenerationFragment = this.fragment;
        Intrinsics.checkNotNullParameter(myGenerationFragment, "this$0");
        // A null value changes nothing: neither container's visibility is touched, and the
        // previous list stays in the view model.
        if (results != null) {
            if (!results.isEmpty()) {
                View contentContainer = generationsBinding.contentContainer;
                Intrinsics.checkNotNullExpressionValue(contentContainer, "contentContainer");
                contentContainer.setVisibility(View.VISIBLE);
                View emptyContainer = generationsBinding.emptyContainer;
                Intrinsics.checkNotNullExpressionValue(emptyContainer, "emptyContainer");
                // INVISIBLE rather than GONE keeps the empty container's space in the layout.
                emptyContainer.setVisibility(View.INVISIBLE);
                // toList takes a copy, so later changes to the observed list do not shift what
                // selectedIndex points into.
                myGenerationFragment.getViewModel().generations = CollectionsKt.toList(results);
                int size = results.size();
                // Any exception while building the adapter or wiring the pager ends the update
                // quietly and leaves the content container visible.
                try {
                    AppCompatActivity activity = myGenerationFragment.activity;
                    // The adapter is rebuilt only when an activity is available; otherwise the
                    // adapter kept from the last call is set again.
                    if (activity != null) {
                        myGenerationFragment.pagerAdapter = new ImagePagerAdapter(activity, size);
                    }
                    ImagePagerAdapter imagePagerAdapter = myGenerationFragment.pagerAdapter;
                    ViewPager2 viewPager2 = generationsBinding.viewPager;
                    try {
                        if (imagePagerAdapter != null) {
                            viewPager2.setAdapter(imagePagerAdapter);
                        }
                        // Attaching needs an adapter on the pager; if there is none, the exception
                        // is swallowed below.
                        // The mediator and listener of an earlier list are replaced, not added to.
                        if (myGenerationFragment.tabMediator != null) {
                            myGenerationFragment.tabMediator.detach();
                        }
                        (myGenerationFragment.tabMediator = new TabLayoutMediator(generationsBinding.tabLayout, viewPager2, new NoOpTabConfigurationStrategy())).attach();
                        if (myGenerationFragment.pageChangeListener != null) {
                            viewPager2.unregisterOnPageChangeCallback(myGenerationFragment.pageChangeListener);
                        }
                        viewPager2.registerOnPageChangeCallback(myGenerationFragment.pageChangeListener = new PageChangeListener(generationsBinding, myGenerationFragment));
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } catch (Exception ignored) {
                    return;
                }
            }
            // Reached only for an empty list, because every path in the non-empty branch returns.
            View contentContainer = generationsBinding.contentContainer;
            Intrinsics.checkNotNullExpressionValue(contentContainer, "contentContainer");
            contentContainer.setVisibility(View.INVISIBLE);
            View emptyContainer = generationsBinding.emptyContainer;
            Intrinsics.checkNotNullExpressionValue(emptyContainer, "emptyContainer");
            emptyContainer.setVisibility(View.VISIBLE);
        }
    }
}
