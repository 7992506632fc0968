/*
 * Shows notifications in a RecyclerView from a private copy of the given list. onCreateViewHolder
 * inflates a row and builds a ListNotificationConstraintBinding from four child views, and it
 * throws if any of them is absent. onBindViewHolder fills the title, message and date. When a
 * listener is set, it also reports each untapped item through onNotificationRead.
 */
package com.mitetix.notification;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.ListNotificationConstraintBinding;
import com.mitetix.modelLiveData.regiserUser.model.getNotificationList.Data;
import com.mitetix.notification.communication.NotificationActionListener;

import java.util.ArrayList;

import unnamed.ViewInflater;

public final class NotificationAdapter extends BaseRecyclerAdapter {
  /**
   * Optional; while it is null, binding reports nothing.
   */
  public NotificationActionListener communicationListener;

  public final ArrayList<Data> notificationList;

  public NotificationAdapter(ArrayList<Data> notificationList) {
    super();
    // Copied, so later changes to the caller's list do not reach the adapter.
    this.notificationList = new ArrayList<>(notificationList);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    NotificationAdapter.NotificationViewHolder viewHolder = (NotificationAdapter.NotificationViewHolder)holder;
    Data data = this.notificationList.get(position);
    ListNotificationConstraintBinding binding = viewHolder.binding;
    binding.title.setText(data.getTitle());
    binding.tvMessages.setText(data.getNotification_Text());
    String time = data.getNotification_Date();
    // A null or empty date hides the date view. Any other value shows it.
    if ((time == null ? "" : time).length() == 0) {
      binding.notificationDate.setVisibility(View.GONE);
    } else {
      binding.notificationDate.setVisibility(View.VISIBLE);
      binding.notificationDate.setText(data.getNotification_Date());
    }

    // Passes the value of getNot_Id(), not the position. Nothing here changes is_Tapped(), so each
    // rebind of an untapped item reports it again.
    if (this.communicationListener != null && !data.is_Tapped()) {
      this.communicationListener.onNotificationRead(data.getNot_Id());
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = ViewInflater.inflate(parent, R.layout.list_notification_constraint, parent, false);
    // Look up each row view; the id of the first missing one goes into the error
    int missingId = R.id.guidelineOne;
    Guideline guidelineOne = (Guideline) com.payu.socketverification.util.a_2.W(R.id.guidelineOne, view);
    if (guidelineOne != null) {
      missingId = R.id.notificationDate;
      AppCompatTextView notificationDate = (AppCompatTextView) com.payu.socketverification.util.a_2.W(
          R.id.notificationDate, view);
      if (notificationDate != null) {
        missingId = R.id.title;
        AppCompatTextView title = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.title, view);
        if (title != null) {
          missingId = R.id.tv_Messages;
          AppCompatTextView tvMessages = (AppCompatTextView) com.payu.socketverification.util.a_2.W(
              R.id.tv_Messages, view);
          if (tvMessages != null) {
            // The row layout's root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            ListNotificationConstraintBinding notificationConstraintBinding = new ListNotificationConstraintBinding(
                root, guidelineOne, notificationDate, title, tvMessages);
            parent.getContext();
            NotificationViewHolder viewHolder = new NotificationViewHolder(notificationConstraintBinding);
            return viewHolder;
          }
        }
      }
    }
    // Reached only when a lookup returns null; getResourceName turns the id into its
    // package:type/entry name for the message.
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }

  @Override
  public final int getItemCount() {
    // Counts the copy, so positions match what onBindViewHolder reads.
    return this.notificationList.size();
  }

  /**
   * Holds the binding so onBindViewHolder reaches the row's views without looking them up again.
   */
  public final class NotificationViewHolder extends BaseViewHolder {
    public final ListNotificationConstraintBinding binding;

    public NotificationViewHolder(ListNotificationConstraintBinding binding) {
      super(binding.rootView);
      this.binding = binding;
    }
  }
}
