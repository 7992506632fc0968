package com.mitetix.fragments;

/**
 * Obtained from generatedComponent() in CreateMpinHiltFragment and called once, on first attach, with that
 * fragment.
 */
public interface CallbackRegistrar {
  void register(CreateMpinFragment fragment);
}
