/*
 * Drives paging for NotificationFragment. When a downward scroll reaches the end of the list, it
 * sets the fragment's isRefreshing flag, increments its page, and posts a task 100 ms later.
 */
package com.mitetix.notification;

import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class NotificationScrollListener extends RecyclerView.OnScrollListener {
  public NotificationScrollListener(NotificationFragment fragment) {
    super();
    this.fragment = fragment;
  }

  public final NotificationFragment fragment;

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    // The RecyclerView must use a LinearLayoutManager; any other manager throws
    // ClassCastException.
    LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
    int visibleItemCount = layoutManager.getChildCount();
    int totalItemCount = layoutManager.getItemCount();
    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

    // Request the next page when scrolling down reaches the end of the list
    if (!this.fragment.isRefreshing && !this.fragment.pagingError
        && visibleItemCount + firstVisibleItem >= totalItemCount && firstVisibleItem >= 0) {
      // Example: 10 rows visible from position 40 of 50 gives 50 >= 50, so a downward scroll asks
      // for the next page, and isRefreshing blocks repeats.
      if (dy > 0) {
        this.fragment.isRefreshing = true;
        this.fragment.page++;
        (new Handler()).postDelayed(new androidx.activity.m(this.fragment, 8), 100L);
      }

    }
  }
}
