/*
 * Function0 that does nothing and returns Unit; its shared INSTANCE is the second argument of the
 * repeated ActivityResultHelper.launch inside ImageToImageFragment's RelaunchAction.
 */
package com.renvomex.magicai.artify.ui.fragments.imagegenerations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpNestedAction extends Lambda implements Function0 {

    public static final NoOpNestedAction INSTANCE = new NoOpNestedAction();

    public NoOpNestedAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
