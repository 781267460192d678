/*
 * Click handler for home template 8. It logs a template click with id "8", jumps the scroll view
 * to its top, fills the search input with the template's prompt and sets the template's negative
 * prompt directly on the view model's request. The view model only gets the prompt later, when
 * GenerateClickHandler reads the input. There, a non-null view-model negativePrompt replaces the
 * negative prompt written here.
 */
package app.home.callbacks;

import android.app.Activity;
import android.app.Application;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.gms.internal.ads.AppHelpers;
import com.renvomex.magicai.artify.repository.models.remoteconfig.TemplateItem;
import com.renvomex.magicai.artify.ui.fragments.home.HomeFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.MainScreenBinding;
import kotlin.Unit;

public final class Template8ClickHandler extends Lambda implements Function1 {
    public final HomeFragment fragment;
    public final MainScreenBinding binding;
    public final TemplateItem template;

    @Override // Function1
    public final Object invoke(Object obj) {
        // The clicked view is only checked for null and is otherwise ignored.
        Intrinsics.checkNotNullParameter((View) obj, "<anonymous parameter 0>");
        HomeFragment homeFragment = this.fragment;
        Activity activity = homeFragment.hostActivity;
        if (activity != null) {
            Application application = activity.getApplication();
            if (application != null) {
                AppHelpers.logEvent(application, "home_template_btn_click", "item_selected_id", "8");
            }
        }
        MainScreenBinding mainScreenBinding = this.binding;
        mainScreenBinding.scrollView.fullScroll(View.FOCUS_UP);
        AppCompatEditText promptInput = mainScreenBinding.searchInput;
        Editable text = promptInput.getText();
        if (text != null) {
            text.clear();
        }
        TemplateItem templateItem = this.template;
        promptInput.setText(templateItem.getPrompt());
        // The template's negative prompt goes onto the request even when it is null.
        homeFragment.getViewModel().request.setNegative_prompt(templateItem.getNegative_prompt());
        return Unit.INSTANCE;
    }

    public Template8ClickHandler(HomeFragment fragment, MainScreenBinding binding, TemplateItem template) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
        this.template = template;
    }
}
