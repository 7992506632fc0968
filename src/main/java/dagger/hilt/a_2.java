package dagger.hilt;

import dagger.hilt.internal.b_2;

public final class a_2 {
  /**
   * Accepts the component itself or a chain of holders. Anything else throws
   * IllegalStateException, and a null component throws NullPointerException at getClass.
   */
  public static <T> T a(Object component, Class<T> entryPointInterface) {
    dagger.hilt.internal.a_2 entryPointComponent;
    if (component instanceof dagger.hilt.internal.a_2) {
      entryPointComponent = (dagger.hilt.internal.a_2) component;
    } else {
      if (!(component instanceof b_2)) {
        throw new IllegalStateException(
                String.format(
                        "Given component holder %s does not implement %s or %s",
                        component.getClass(),
                        dagger.hilt.internal.a_2.class,
                        b_2.class));
      }

      // Unwrap the holder and look again on the component it holds
      Object subcomponent = ((b_2) component).n();
      return a(subcomponent, entryPointInterface);
    }

    // Throws ClassCastException if the component does not implement the requested entry point.
    return entryPointInterface.cast(entryPointComponent);
  }
}
