/*
 * Casts a Hilt component, or a holder of one, to a requested entry-point interface.
 */
package dagger.hilt;

import dagger.hilt.internal.GeneratedComponentManager;

public final class a_2 {
  public static <T> T a(Object component, Class<T> entryPointInterface) {
    dagger.hilt.internal.GeneratedComponent entryPointComponent;
    // A component is cast directly. A GeneratedComponentManager holder is unwrapped, and the
    // method recurses on what it holds, so nested holders are peeled until a component is reached.
    // Any other object throws IllegalStateException naming its class.
    if (component instanceof dagger.hilt.internal.GeneratedComponent) {
      entryPointComponent = (dagger.hilt.internal.GeneratedComponent) component;
    } else {
      if (!(component instanceof GeneratedComponentManager)) {
        throw new IllegalStateException(
                String.format(
                        "Given component holder %s does not implement %s or %s",
                        component.getClass(),
                        dagger.hilt.internal.GeneratedComponent.class,
                        GeneratedComponentManager.class));
      }

      // Unwrap the holder and look again on the component it holds
      Object subcomponent = ((GeneratedComponentManager) component).generatedComponent();
      return a(subcomponent, entryPointInterface);
    }

    // cast throws ClassCastException if the component does not implement the entry point.
    return entryPointInterface.cast(entryPointComponent);
  }
}
