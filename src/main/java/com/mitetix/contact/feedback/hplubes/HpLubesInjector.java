/*
 * Declares the inject call Hilt_HpLubesFragment invokes on its cast component.
 */
package com.mitetix.contact.feedback.hplubes;

public interface HpLubesInjector {
  void inject();
}
