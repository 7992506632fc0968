package com.mitetix.suvidhaclub;

/**
 * The fragment component's side of the Suvidha Club web view: HiltSuvidhaClubWebViewFragment casts
 * generatedComponent() to FragmentInjector for its one-time injection.
 */
public interface SuvidhaClubInjector extends FragmentInjector {
}
