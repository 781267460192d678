/*
 * Hilt entry point on the activity component; ContextInjectionListener casts the generated
 * component to it to inject a SaveAndShareActivity.
 */
package app.save;

import com.renvomex.magicai.artify.ui.fragments.save.SaveAndShareActivity;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface ActivityInjector {
   void injectSaveAndShareActivity(SaveAndShareActivity activity);
}
