/*
 * Holds the ConstraintLayout root and four children of one notification row, set once by the
 * public constructor; nothing here inflates or looks views up, so the caller finds them.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of list_notification_constraint: one notification row (title, date, message).
 */
public final class ListNotificationConstraintBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * A Guideline only positions constrained siblings and draws nothing itself.
   */
  public final Guideline guidelineOne;

  public final AppCompatTextView notificationDate;

  public final AppCompatTextView title;

  public final AppCompatTextView tvMessages;

  /**
   * The arguments are stored unchecked, in this order.
   */
  public ListNotificationConstraintBinding(ConstraintLayout rootView, Guideline guidelineOne,
      AppCompatTextView notificationDate, AppCompatTextView title, AppCompatTextView tvMessages) {
    this.rootView = rootView;
    this.guidelineOne = guidelineOne;
    this.notificationDate = notificationDate;
    this.title = title;
    this.tvMessages = tvMessages;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
