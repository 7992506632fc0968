/*
 * Loads the next statement page when the user scrolls down to the end of the transactions list.
 */
package com.mitetix.viewstatement;

import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.misc.ActionRunnable;

public final class StatementScrollListener extends RecyclerView.OnScrollListener {
    public final StatementTransactionsFragment statementFragment;

    public StatementScrollListener(StatementTransactionsFragment viewStatementFragment2) {
        super();
        this.statementFragment = viewStatementFragment2;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The list must use a LinearLayoutManager or a subclass of it; any other manager throws
        // ClassCastException here.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int visibleCount = linearLayoutManager.getChildCount();
        int totalCount = linearLayoutManager.getItemCount();
        // Example: 8 rows visible from position 42 of 50 gives 50 >= 50, so a downward scroll
        // loads more. With no children, findFirstVisibleItemPosition returns -1, and the
        // firstVisible check rejects that.
        int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
        // Request the next page once the end of the list is reached while scrolling down
        if (!this.statementFragment.isFilterApplied() && !this.statementFragment.isRefreshing() && visibleCount + firstVisible >= totalCount && firstVisible >= 0 && dy > 0) {
            // Set before the page bump so that later scroll events fail the first check and cannot
            // add more pages until something clears the flag.
            this.statementFragment.setFilterApplied(true);
            StatementTransactionsFragment viewStatementFragment2 = this.statementFragment;
            viewStatementFragment2.setCurrentPage(viewStatementFragment2.getCurrentPage() + 1);
            // The Handler uses the current thread's looper, which is the main thread for scroll
            // callbacks, and runs the action 100 ms later.
            new Handler().postDelayed(new ActionRunnable(this.statementFragment, 10), 100L);
        }
    }
}
