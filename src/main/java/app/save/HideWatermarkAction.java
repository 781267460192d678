/*
 * Callback that ActivityResultHelper.showAd receives from ShowAdClickHandler and WatermarkAdTimer.
 * It hands the remove-watermark dialog to ClipboardHelper.hide without saving anything, which sets
 * it apart from SaveAndHideWatermarkAction.
 */
package app.save;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renvomex.magicai.artify.ui.fragments.save.SaveAndShareActivity;

import common.ClipboardHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.binding.SaveAndShareBinding;

public final class HideWatermarkAction extends Lambda implements Function0 {
   public final SaveAndShareActivity activity;

   public HideWatermarkAction(SaveAndShareActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // The binding is read when the callback runs, not when it is constructed.
      SaveAndShareBinding binding = this.activity.binding;
      ConstraintLayout dialog = binding.removeWatermarkDialog;
      ClipboardHelper.hide(dialog);
      return Unit.INSTANCE;
   }
}
