package com.mitetix.lubes;

/**
 * Receives member injection for FaqFragment (FragmentComponentImpl). HiltFaqFragment calls it once, on first attach.
 */
public interface FaqFragment_GeneratedInjector {
  void injectLubesFaqFragment(FaqFragment fragment);
}
