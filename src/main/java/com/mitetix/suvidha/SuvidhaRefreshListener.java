package com.mitetix.suvidha;

/**
 * The fragment component's side of the Suvidha status check and mandatory inspection screens:
 * HiltStatusCheckFragment casts generatedComponent() to FragmentInjector and
 * HiltMiInspectionFragmentBase to RefreshListener for their one-time injection.
 */
public interface SuvidhaRefreshListener extends FragmentInjector, RefreshListener {
}
