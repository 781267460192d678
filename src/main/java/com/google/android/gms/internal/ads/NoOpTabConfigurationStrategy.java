package com.google.android.gms.internal.ads;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Tabs of the generations pager are plain dots: nothing to configure. */
public final class NoOpTabConfigurationStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
    }
}
