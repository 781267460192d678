package app.cropper.tasks;

/**
 * Cast target for generatedComponent(). Both attach paths call inject4 at most once per fragment
 * instance.
 */
public interface FragmentInjector {
    void inject4();
}
