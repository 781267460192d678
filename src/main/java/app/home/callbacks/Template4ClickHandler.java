/*
 * Handles a tap on one template card by logging the tap, scrolling the screen to its top and
 * loading the template into the prompt input. The template's prompt goes only into the search
 * input field. Its negative prompt goes straight into the view model's request. Unlike
 * StyleItemConsumer, this handler leaves the request's prompt field alone.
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

import ui.binding.MainScreenBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Click handler for template slot 4. The "4" sent under item_selected_id identifies this slot.
 * Template5ClickHandler and Template6ClickHandler differ only in that value.
 */
public final class Template4ClickHandler extends Lambda implements Function1 {
    public final MainScreenBinding binding;
    public final HomeFragment fragment;
    public final TemplateItem template;

    public Template4ClickHandler(HomeFragment homeFragment, MainScreenBinding mainScreenBinding, TemplateItem templateItem) {
        super(1);
        this.fragment = homeFragment;
        this.binding = mainScreenBinding;
        this.template = templateItem;
    }

    @Override
    public Object invoke(Object view) {
        // The clicked view is only null-checked and otherwise unused; all data comes from the
        // fields set at construction.
        Intrinsics.checkNotNullParameter((View) view, "<anonymous parameter 0>");
        HomeFragment homeFragment = this.fragment;
        Activity activity = homeFragment.hostActivity;
        // No try block guards this method, so an exception from logEvent reaches the caller before
        // the scroll or the input change happens.
        if (activity != null) {
            Application application = activity.getApplication();
            if (application != null) {
                AppHelpers.logEvent(application, "home_template_btn_click", "item_selected_id", "4");
            }
        }
        MainScreenBinding mainScreenBinding = this.binding;
        // fullScroll with FOCUS_UP scrolls to the top, where the search input sits.
        mainScreenBinding.scrollView.fullScroll(View.FOCUS_UP);
        AppCompatEditText appCompatEditText = mainScreenBinding.searchInput;
        Editable text = appCompatEditText.getText();
        // getText may return null, in which case clearing is skipped and setText alone fills the
        // field.
        if (text != null) {
            text.clear();
        }
        TemplateItem templateItem = this.template;
        appCompatEditText.setText(templateItem.getPrompt());
        homeFragment.getViewModel().request.setNegative_prompt(templateItem.getNegative_prompt());
        return Unit.INSTANCE;
    }
}
