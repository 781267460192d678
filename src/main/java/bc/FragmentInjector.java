package bc;

/** Entry point used to inject the generations fragment. */
public interface FragmentInjector {

  /**
   * Runs at most once per fragment, guarded by HiltFragment.injected.
   */
  void injectMyGenerationFragment();
}
