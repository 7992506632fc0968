package com.mitetix.viewlimit;

/**
 * Cast target of n() in ViewLimitsBaseFragment.onAttach; it runs once per instance.
 */
public interface ViewLimitsInjector {
  void inject(ViewLimitFragment viewLimitFragment);
}
