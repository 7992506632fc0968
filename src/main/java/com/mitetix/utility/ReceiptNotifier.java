/*
 * Posts a high-priority notification that opens a downloaded file, a QR code or a payment receipt,
 * in another app through a FileProvider content URI. Both methods share a lazily fetched
 * NotificationManager and notification id 1002, so a new notification replaces any still shown
 * from either method. On Android O and later they make sure a "Receipt" channel exists and build
 * the provider authority from the package name; below O they use no channel and a fixed authority.
 * The file must lie under a path the provider shares, or getUriForFile throws.
 */
package com.mitetix.utility;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.mitetix.R;

import java.io.File;

public final class ReceiptNotifier {
   /**
    * Filled from the first activity passed to either method and reused afterwards; if the lookup
    * returns null, nothing is posted.
    */
   public static NotificationManager notificationManager;

   public static final void showQrNotification(FragmentActivity activity, String title, File file) {
      if (notificationManager == null) {
         notificationManager = (NotificationManager)activity.getSystemService("notification");
      }

      NotificationChannel channel = null;
      NotificationChannel newChannel;
      PendingIntent pendingIntent;
      NotificationCompat.Builder builder;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         NotificationManager manager = notificationManager;
         if (manager != null) {
            // A non-null result here skips creating the channel below; a null manager leaves
            // channel null too.
            channel = androidx.appcompat.widget.Api26Calls.f(manager);
         }

         if (channel == null) {
            // IMPORTANCE_HIGH lets the notification pop up on screen on Android O and later.
            newChannel = new NotificationChannel("Receipt", "Receipt", NotificationManager.IMPORTANCE_HIGH);
            manager = notificationManager;
            if (manager != null) {
               manager.createNotificationChannel(newChannel);
            }
         }

         // This channel id must match the one created above for the notification to show on
         // Android O and later.
         builder = new NotificationCompat.Builder(activity, "Receipt");
         Intent intent = new Intent("android.intent.action.VIEW");
         // The read grant lets the app that handles the VIEW intent open the content URI.
         intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
         Context appContext = activity.getApplicationContext();
         // The authority is the package name plus ".provider", for example
         // "com.mitetix.provider" for a package of that name.
         StringBuilder authority = new StringBuilder();
         authority.append(appContext.getPackageName());
         authority.append(".provider");
         // getUriForFile maps the file to a content URI under that authority, which must match a
         // provider the app declares.
         Uri uri = FileProvider.getUriForFile(activity, authority.toString(), file);
         intent.setDataAndType(uri, "application/*");
         // Apps targeting API 31 and later must mark each PendingIntent as immutable or mutable.
         pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE);
         builder.setContentTitle(title);
         builder.setSmallIcon(R.drawable.hplogo_icon);
         builder.setContentText("Qr code Downloaded Successfully");
         builder.setDefaults(NotificationCompat.DEFAULT_ALL);
         // Auto-cancel removes the notification once the user taps it.
         builder.setAutoCancel(true);
         // PRIORITY_MAX stands in for channel importance on versions below O.
         builder.setPriority(NotificationCompat.PRIORITY_MAX);
         builder.setContentIntent(pendingIntent);
         // The inbox style shows an expanded title and summary; this QR variant adds no lines.
         NotificationCompat.Style style = new NotificationCompat.InboxStyle();
         ((NotificationCompat.InboxStyle) style).setBigContentTitle("Qr code Downloaded Successfully");
         ((NotificationCompat.InboxStyle) style).setSummaryText("More Details");
         builder.setStyle(style);
      } else {
         // Below O no channel id is needed, so null is passed.
         builder = new NotificationCompat.Builder(activity, (String)null);
         Intent intent = new Intent("android.intent.action.VIEW");
         intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
         // Here the authority is a fixed string rather than built from the package name.
         Uri uri = FileProvider.getUriForFile(activity, "com.mitetix.provider", file);
         intent.setDataAndType(uri, "application/*");
         pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
         builder.setContentTitle(title);
         builder.setSmallIcon(R.drawable.hplogo_icon);
         builder.setContentText("Qr code Downloaded Successfully");
         // DEFAULT_ALL asks for the default sound, vibration and lights together.
         builder.setDefaults(NotificationCompat.DEFAULT_ALL);
         builder.setAutoCancel(true);
         builder.setPriority(NotificationCompat.PRIORITY_MAX);
         builder.setContentIntent(pendingIntent);
         NotificationCompat.Style style = new NotificationCompat.InboxStyle();
         ((NotificationCompat.InboxStyle) style).setBigContentTitle("Qr code Downloaded Successfully");
         ((NotificationCompat.InboxStyle) style).setSummaryText("More Details");
         builder.setStyle(style);
      }

      Notification notification = builder.build();
      NotificationManager manager = notificationManager;
      if (manager != null) {
         // Id 1002 is shared with showReceiptNotification, so posting here replaces a receipt
         // notification still on screen.
         manager.notify(1002, notification);
      }

   }

   /**
    * Same flow as showQrNotification, but with a fixed title and the transaction reference,
    * payment mode and status as three lines of the expanded view.
    */
   public static final void showReceiptNotification(FragmentActivity activity, File file, String transactionReference, String paymentMode, String status) {
      if (notificationManager == null) {
         notificationManager = (NotificationManager)activity.getSystemService("notification");
      }

      PendingIntent pendingIntent;
      NotificationCompat.Builder builder;
      NotificationChannel channel;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         NotificationManager manager = notificationManager;
         if (manager != null) {
            channel = androidx.appcompat.widget.Api26Calls.f(manager);
         } else {
            channel = null;
         }

         if (channel == null) {
            channel = new NotificationChannel("Receipt", "Receipt", NotificationManager.IMPORTANCE_HIGH);
            manager = notificationManager;
            if (manager != null) {
               manager.createNotificationChannel(channel);
            }
         }

         builder = new NotificationCompat.Builder(activity, "Receipt");
         Intent intent = new Intent("android.intent.action.VIEW");
         intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
         Context appContext = activity.getApplicationContext();
         StringBuilder authority = new StringBuilder();
         authority.append(appContext.getPackageName());
         authority.append(".provider");
         Uri uri = FileProvider.getUriForFile(activity, authority.toString(), file);
         intent.setDataAndType(uri, "application/*");
         pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE);
         builder.setContentTitle("Payment Receipt");
         builder.setSmallIcon(R.drawable.hplogo_icon);
         builder.setContentText("Receipt Downloaded Successfully");
         builder.setDefaults(NotificationCompat.DEFAULT_ALL);
         builder.setAutoCancel(true);
         builder.setPriority(NotificationCompat.PRIORITY_MAX);
         builder.setContentIntent(pendingIntent);
         NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
         // On O and later the three values are added as given, without the labels used in the
         // branch below.
         inboxStyle.addLine(transactionReference);
         inboxStyle.addLine(paymentMode);
         inboxStyle.addLine(status);
         inboxStyle.setBigContentTitle("Receipt Downloaded Successfully");
         inboxStyle.setSummaryText("More Details");
         builder.setStyle(inboxStyle);
      } else {
         builder = new NotificationCompat.Builder(activity, (String)null);
         Intent intent = new Intent("android.intent.action.VIEW");
         intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
         Uri uri = FileProvider.getUriForFile(activity, "com.mitetix.provider", file);
         intent.setDataAndType(uri, "application/*");
         pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
         builder.setContentTitle("Payment Receipt");
         builder.setSmallIcon(R.drawable.hplogo_icon);
         builder.setContentText("Receipt Downloaded Successfully");
         builder.setDefaults(NotificationCompat.DEFAULT_ALL);
         builder.setAutoCancel(true);
         builder.setPriority(NotificationCompat.PRIORITY_MAX);
         builder.setContentIntent(pendingIntent);
         NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
         // Labels are prefixed here; for example transactionReference "TX42" shows as "Transaction
         // Reference : TX42". A null value makes concat throw NullPointerException.
         inboxStyle.addLine("Transaction Reference : ".concat(transactionReference));
         inboxStyle.addLine("Payment Mode : ".concat(paymentMode));
         inboxStyle.addLine("Status : ".concat(status));
         inboxStyle.setBigContentTitle("Receipt Downloaded Successfully");
         inboxStyle.setSummaryText("More Details");
         builder.setStyle(inboxStyle);
      }

      Notification notification = builder.build();
      NotificationManager manager = notificationManager;
      if (manager != null) {
         manager.notify(1002, notification);
      }

   }
}
