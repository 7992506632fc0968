package com.mitetix.notification;

/** Injects the dependencies of the notification fragment. */
public interface NotificationFragmentComponent {
  /**
   * Called at most once per fragment, from the first onAttach.
   */
  void inject();
}
