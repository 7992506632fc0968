/*
 * Callback through which NotificationAdapter reports an untapped notification, passing its
 * getNot_Id() value.
 */
package com.mitetix.notification.communication;

public interface NotificationActionListener {
  void onNotificationRead(int pos);
}
