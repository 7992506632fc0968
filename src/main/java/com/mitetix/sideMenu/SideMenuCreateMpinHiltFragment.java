/*
 * Abstract Hilt base for CreateMpinFragment. Attaching builds a context wrapper and the fragment
 * component, in that order. It then injects once by passing this fragment to
 * CreateMpinListener.injectSideMenuCreateMpinFragment on the component. getContext and the layout
 * inflater return the cached wrapper, and Hilt's factory sits in front of the default view model
 * factory.
 */
package com.mitetix.sideMenu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

@SuppressWarnings("all")
public abstract class SideMenuCreateMpinHiltFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Created once around the host context and reused by getContext and by every attach.
   */
  public ViewComponentManager.FragmentContextWrapper componentManager;

  public boolean injected;

  public volatile FragmentComponentManager generatedComponentManager;

  /**
   * Lock used only while the component manager is first being created.
   */
  public final Object componentManagerLock = new Object();

  public boolean injectionDone = false;

  public SideMenuCreateMpinHiltFragment() {
    super(R.layout.fragment_side_menu_create_mpin);
  }

  /**
   * Returns null before attach unless the fix flag is set; otherwise it builds the wrapper on
   * first use and returns it.
   */
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !injected) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  /**
   * Must run while attached, since the wrapper and the fix flag are both taken from the host
   * context.
   */
  public final void ensureComponentManager() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    // Prevents a second injection when both overloads run; the cast throws ClassCastException
    // unless this is a CreateMpinFragment.
    if (!injectionDone) {
      injectionDone = true;
      // Inject dependencies once, on first attach.
      ((CreateMpinListener) generatedComponent()).injectSideMenuCreateMpinFragment((CreateMpinFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper componentContextWrapper = componentManager;
    // The check runs before ensureComponentManager. On the first attach no wrapper exists and it
    // passes; a later attach to another activity throws IllegalStateException.
    Preconditions.checkState(
        componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injectionDone) {
      injectionDone = true;
      // Inject dependencies once, on first attach.
      ((CreateMpinListener) generatedComponent()).injectSideMenuCreateMpinFragment((CreateMpinFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
