package app.upscale;

/**
 * Cast target for the generated component, invoked once per fragment on its first attach.
 */
public interface UpscaleInjector {
    void inject();
}
