/*
 * Countdown shown in the remove-watermark dialog. Each tick writes the remaining seconds into
 * countdownText; when the countdown finishes, it shows the ad with the same callbacks as
 * ShowAdClickHandler. RemoveWatermarkClickHandler creates it with 3000 ms and a 1000 ms interval,
 * and the cancel and show-ad handlers can stop it first.
 */
package app.save;

import android.os.CountDownTimer;

import com.renvomex.magicai.artify.R;
import com.renvomex.magicai.artify.ui.fragments.save.SaveAndShareActivity;

import java.util.concurrent.TimeUnit;

import helpers.ActivityResultHelper;
import ui.binding.SaveAndShareBinding;

public final class WatermarkAdTimer extends CountDownTimer {
    public final SaveAndShareBinding binding;
    public final SaveAndShareActivity activity;

    @Override
    public final void onFinish() {
        // The field is cleared because the timer has run out, so later cancel calls find nothing
        // to stop.
        this.activity.adCountDownTimer = null;
        // The countdown text is replaced with the ad_starting string just before the ad is shown.
        this.binding.countdownText.setText(this.activity.getString(R.string.ad_starting));
        ActivityResultHelper.showAd(this.activity, new SaveImageAction(this.activity), AdDismissAction.INSTANCE, new HideWatermarkAction(this.activity), new SaveAndHideWatermarkAction(this.activity));
    }

    public WatermarkAdTimer(SaveAndShareBinding binding, SaveAndShareActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Rounded up: 3000 ms and 2001 ms show "Ad Starts in 3", 500 ms shows 1.
        this.binding.countdownText.setText("Ad Starts in " + TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished + 999L));
    }
}
