/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package com.moengage.hms.pushkit.listener;

public interface PushEventListener {
  
  public void onEvent();
}
