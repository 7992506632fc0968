/*
 * Declares the inject call Hilt_PetrolPumpsFragment runs once on its component.
 */
package com.mitetix.contact.feedback.hppetrolpumps;

public interface PetrolPumpsInjector {
  void inject();
}
