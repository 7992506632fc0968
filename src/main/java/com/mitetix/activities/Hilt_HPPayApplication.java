/*
 * Base application class that builds the singleton component through an
 * ApplicationComponentManager and injects the application during onCreate, before the superclass's
 * onCreate runs.
 */
package com.mitetix.activities;

import com.google.android.play.core.splitcompat.SplitCompatApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class Hilt_HPPayApplication extends SplitCompatApplication implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public boolean injected = false;

  public final ApplicationComponentManager componentManager =

      new ApplicationComponentManager(

          new ComponentSupplier() {

            @Override

            public Object get() {

              // Called by the manager when the component is first needed; it receives the
              // application itself as its context module.
              return new SingletonComponentImpl(new ApplicationContextModule(Hilt_HPPayApplication.this));

            }

          });

  @Override

  public final Object generatedComponent() {

    return componentManager.generatedComponent();

  }


  @Override
  public void onCreate() {
    com.dynatrace.android.callback.a_2.r(this);
    // The injected flag makes any repeated onCreate skip injection. Injecting before
    // super.onCreate means the fields are set first.
    if (!injected) {
      injected = true;
      ((HPPayApplicationInjector) generatedComponent()).inject((HPPayApplication) this);
    }
    super.onCreate();
  }
}
