package com.mitetix.viewlimit;

/**
 * Cast target of generatedComponent() in ViewLimitsBaseFragment.onAttach; it runs once per instance.
 */
public interface ViewLimitsInjector {
  void inject(ViewLimitFragment viewLimitFragment);
}
