package com.mitetix.lubes;

/**
 * Receives member injection for FaqFragment. HiltFaqFragment calls it once, on first attach.
 */
public interface FaqFragment_GeneratedInjector {
  void injectFaqFragment(FaqFragment fragment);
}
