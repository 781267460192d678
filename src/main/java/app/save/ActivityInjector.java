package app.save;

/**
 * Type that InjectableActivity's generated component is cast to before injecting.
 */
public interface ActivityInjector {
   void inject();
}
