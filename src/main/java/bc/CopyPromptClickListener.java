/*
 * Handles clicks on the copy button of the generations screen. It looks up the generation at the
 * view model's selectedIndex, which PageChangeListener sets when a page is selected, and copies
 * that generation's prompt to the clipboard through ClipboardHelper. It logs a named event through
 * AppHelpers first, but only if the host activity and its application are available.
 */
package bc;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.ads.AppHelpers;
import com.renvomex.magicai.artify.repository.models.texttoimage.common.Meta;
import com.renvomex.magicai.artify.repository.models.texttoimage.success.SuccessResponse;
import com.renvomex.magicai.artify.ui.fragments.generations.MyGenerationFragment;

import common.ClipboardHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

public final class CopyPromptClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final MyGenerationFragment fragment;

    public CopyPromptClickListener(MyGenerationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(View view) {
        MyGenerationFragment myGenerationFragment;
        Meta meta;
        SuccessResponse successResponse;
        Application application;
        Intrinsics.checkNotNullParameter(view, "it");
        List<SuccessResponse> list = this.fragment.getViewModel().generations;
        // The size check guards the index. For example, with 3 generations and selectedIndex 3,
        // nothing is copied. A null item or a null meta also ends the click without any effect.
        if (!list.isEmpty() && list.size() > (myGenerationFragment = this.fragment).getViewModel().selectedIndex && (successResponse = list.get(myGenerationFragment.getViewModel().selectedIndex)) != null && (meta = successResponse.getMeta()) != null) {
            String prompt = meta.getPrompt();
            // A missing prompt returns before the event is logged, so no event is recorded when
            // there is nothing to copy.
            if (prompt == null) {
                return Unit.INSTANCE;
            }
            Activity activity = this.fragment.activity;
            if (activity != null && (application = activity.getApplication()) != null) {
                AppHelpers.logEvent(application, "generation_copy_btn_click", null, null);
            }
            AppCompatActivity hostActivity = this.fragment.activity;
            if (hostActivity != null) {
                ClipboardHelper.copyText(hostActivity, prompt);
            }
        }
        return Unit.INSTANCE;
    }
}
