/*
 * Supplies the host activity's default ViewModel creation extras when invoked;
 * ImageToImageFragment passes it to createViewModelLazy, and requireActivity throws if the
 * fragment is not attached.
 */
package com.renvomex.magicai.artify.ui.fragments.imagegenerations;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
