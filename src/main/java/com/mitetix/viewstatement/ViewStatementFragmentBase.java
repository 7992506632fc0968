/*
 * Hilt base for the statement transactions fragment. It wraps the host context in a component
 * context, builds the fragment component lazily, injects once on attach, and supplies Hilt's view
 * model factory. For as long as its view exists, it also listens to the activity-scoped
 * ViewStatementViewModel's filterLiveData and reloads the transaction list whenever a non-empty
 * filter arrives while the fragment is resumed.
 */
package com.mitetix.viewstatement;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.base.BaseFragment;

/**
 * The casts in onAttach require that StatementTransactionsFragment is the only subclass; any other
 * subclass fails with ClassCastException on attach.
 */
public abstract class ViewStatementFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  /**
   * Created once from the first host context; getContext returns this wrapper instead of the raw
   * context.
   */
  public android.content.ContextWrapper componentManager;

  /**
   * This lock guards the lazy creation in generatedComponent(). Because generatedComponentManager is volatile, the
   * unlocked first check sees either null or a fully built instance.
   */
  public final Object componentLock = new Object();

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

  public boolean disableGetContextFix;

  /**
   * Prevents a second inject when onAttach(Context) reaches onAttach(Activity) through super.
   */
  public boolean injected = false;

  public ViewStatementFragmentBase() {
    super(com.mitetix.R.layout.fragment_view_statement_constraint);
  }

  @Override
  public final Context getContext() {
    // Any non-null result is the component wrapper, never the raw host context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      StatementInjector bindingComponent = ((StatementInjector) generatedComponent());
      StatementTransactionsFragment fragment = (StatementTransactionsFragment) this;
      bindingComponent.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wrap the inflater so inflated views get the component context
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper componentManager = this.componentManager;
    // Only the first attach, or a reattach to the same activity, passes; the wrapper is not
    // rebuilt for a new activity.
    dagger.hilt.internal.Preconditions.checkState(
        componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      StatementInjector bindingComponent = ((StatementInjector) generatedComponent());
      StatementTransactionsFragment fragment = (StatementTransactionsFragment) this;
      bindingComponent.inject();
    }
  }

  /** The filter screen's Apply (FilterTransactionsBinding) posts its codes; FilterAppliedHandler reloads the rows with them. */
  @Override
  public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
    // Subclasses that override onViewCreated must call super, or the filter observer is never
    // registered.
    super.onViewCreated(view, savedInstanceState);
    StatementTransactionsFragment fragment = (StatementTransactionsFragment) this;
    // The view model is scoped to the activity, so every fragment in that activity that fetches it
    // sees the same filterLiveData. Observing with the view lifecycle owner drops the observer
    // when the view is destroyed, so a recreated view does not add a second one. LiveData replays
    // the latest value when the view starts, which happens before resume, so isResumed keeps a
    // stored filter from reloading a new view.
    new ViewModelProvider(requireActivity()).get(com.mitetix.viewstatement.viewmodel.ViewStatementViewModel.class).filterLiveData
        .observe(getViewLifecycleOwner(), filter -> {
          // Only a filter applied while the list is shown; the list's own empty post on create is skipped.
          if (isResumed() && !filter.equals(new com.mitetix.viewstatement.model.FilterModel("", "", "", "", ""))) {
            // Clearing the backing list and then notifying the adapter removes the old rows before
            // the filtered load starts.
            fragment.getTransactions().clear();
            // statementList must already have an adapter here, or getAdapter() returns null.
            fragment.getBinding().statementList.getAdapter().notifyDataSetChanged();
            // FilterAppliedHandler receives the whole FilterModel and performs the reload.
            new FilterAppliedHandler(fragment).invoke(filter);
          }
        });
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt view models are built from the fragment component.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
