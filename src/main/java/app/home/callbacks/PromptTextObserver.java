/*
 * Copies a non-null prompt string into the search input, then sets the view model's hintText to
 * null; a null value changes nothing.
 */
package app.home.callbacks;

import com.renvomex.magicai.artify.ui.fragments.home.HomeFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.binding.MainScreenBinding;
import kotlin.Unit;

public final class PromptTextObserver extends Lambda implements Function1 {
    public final MainScreenBinding binding;
    public final HomeFragment fragment;

    public PromptTextObserver(MainScreenBinding binding, HomeFragment fragment) {
        super(1);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        if (str != null) {
            // setText replaces the whole input, so any text the user had typed is lost.
            this.binding.searchInput.setText(str);
            this.fragment.getViewModel().hintText.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
