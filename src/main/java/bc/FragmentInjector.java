package bc;

import com.renvomex.magicai.artify.ui.fragments.generations.MyGenerationFragment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/** Entry point used to inject the generations fragment. */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjector {

  /**
   * Runs at most once per fragment, guarded by HiltFragment.injected.
   */
  void injectMyGenerationFragment(MyGenerationFragment fragment);
}
