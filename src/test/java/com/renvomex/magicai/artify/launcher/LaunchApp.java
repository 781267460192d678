package com.renvomex.magicai.artify.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import imageapi.ImageApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.time.Duration;

/**
 * Starts the app as the Android host would: the launcher activity named by the manifest, its main
 * looper left to run, the ids of -Dartify.click clicked (on screen, else in the open dialog; an
 * "id=text" types the text into it; "back" presses Back, "pick=file" answers the picker), then a PNG of the screen (native graphics)
 * or the view tree (where native graphics can't load). With -Dartify.api.url it first starts the
 * image API stand-in on that URL's port. Not a test: RunApp runs it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        String api = System.getProperty("artify.api.url", "");
        if (!api.isBlank()) ImageApiServer.start(URI.create(api).getPort(), System.getProperty("artify.api.key", ""));
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        top = Robolectric.buildActivity(launcher, main).setup().get();
        settle();
        for (String id : System.getProperty("artify.click", "").split(",")) {
            if (id.isBlank()) continue;
            // "id=text" types the text into that view instead of clicking it.
            String[] typed = id.split("=", 2);
            // "back" presses Back; "pick=file" answers the open picker with that file.
            String name = typed[0].trim();
            if (name.equals("back") || name.equals("pick")) {
                current(top);
                System.out.println(id.trim());
                if (name.equals("back")) ((ComponentActivity) top).getOnBackPressedDispatcher().onBackPressed();
                else shadowOf(top).receiveResult(shadowOf(top).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                        new Intent().setData(Uri.fromFile(new File(typed[1].trim()))));
                settle();
                continue;
            }
            View view = current(top).findViewById(Integer.decode(name));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (view == null && dialog != null && dialog.isShowing()) view = dialog.findViewById(Integer.decode(name));
            System.out.println((typed.length > 1 ? "type into " : "click ") + id + (view == null ? ": not on screen" : ""));
            if (view != null && typed.length > 1) ((android.widget.TextView) view).setText(typed[1]);
            else if (view != null) view.performClick();
            settle();
        }
        View root = current(top);
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/screenshots/launcher.png");
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("Screen of " + top.getClass().getSimpleName() + " written to " + out.getAbsolutePath());
        } else {
            System.out.println("Native graphics are off on this machine: no PNG; the view tree of "
                    + top.getClass().getSimpleName() + ":");
            print(root, "");
        }
    }

    /** The activity on top: the launcher, or the one it handed over to. */
    private static Activity top;

    /** The window on top: the started activity, or the one it handed over to. */
    private static View current(Activity activity) {
        Intent next = shadowOf(activity).peekNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            try {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                shadowOf(activity).getNextStartedActivity();
                Activity started = Robolectric.buildActivity(type, next).setup().get();
                settle();
                return current(started);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        top = activity;
        return activity.getWindow().getDecorView();
    }

    private static void settle() {
        long end = System.currentTimeMillis() + Long.getLong("artify.settleMs", 1500L);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            SystemClock.sleep(20);
        }
    }

    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
