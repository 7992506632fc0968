package com.mitetix.fragments;

/**
 * Obtained from generatedComponent() in ForgotMpinHiltFragment and called once, on first attach, with that
 * fragment.
 */
public interface ListenerRegistrar {
  void registerListener(ForgotMpinFragment fragment);
}
