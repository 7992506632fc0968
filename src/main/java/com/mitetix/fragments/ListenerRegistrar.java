package com.mitetix.fragments;

/**
 * Obtained from n() in ForgotMpinHiltFragment and called once, on first attach, with that
 * fragment.
 */
public interface ListenerRegistrar {
  void registerListener(ForgotMpinFragment fragment);
}
