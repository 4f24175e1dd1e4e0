/*
 * Asks for the next page of a list when the user scrolls to its last item. The listener watches
 * the adapter's item count to tell when a requested page has arrived, and only then allows another
 * request. The page size is taken as the first non-zero item count it sees. For example, with 20
 * items the first request passes offset 20 and the second passes offset 40.
 */
package com.solrotix.droid.tc.app;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PagingScrollListener extends RecyclerView.OnScrollListener {

    private int currentPage = 0;
    private int currentItemCount = 0;
    /**
     * Starts true so that nothing is requested until the first items appear and the count grows
     * above zero.
     */
    private boolean isLoading = true;
    private int offset = 0;

    @Override
    public void onScrolled(RecyclerView recyclerView,
                           int dx, int dy) {

        // Only a LinearLayoutManager, or a subclass of it, can report the visible positions used
        // here; any other layout manager never triggers paging.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (linearLayoutManager.getChildCount() > 0) {
                int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                int visibleItemCount = linearLayoutManager.findLastVisibleItemPosition() - firstVisibleItem + 1;
                int totalItemCount = linearLayoutManager.getItemCount();

                onScroll(firstVisibleItem, visibleItemCount, totalItemCount);

            }
        }

    }

    private void onScroll(int firstVisibleItem, int visibleItemCount, int itemCount) {
        // Only the first positive count is kept as the page size; later calls leave it unchanged.
        setOffset(itemCount);
        if (itemCount < currentItemCount) {
            this.currentItemCount = itemCount;
            this.currentPage = 0;
            // A reset list that still has items is a fresh first page, so a load left pending
            // for the old list (its last page was never seen arriving) does not block paging.
            this.isLoading = itemCount == 0;
        }

        // A larger count means the requested page arrived. For example, going from 20 to 40 items
        // clears isLoading so the next page may be asked for.
        if (itemCount > currentItemCount) {
            this.currentItemCount = itemCount;
            if (isLoading) {
                isLoading = false;
            }
        }

        if (isLoading) {
            return;
        }
        // This fires when the last visible position reaches the end, for example first 15 plus 5
        // visible items against 20 in all. The firstVisibleItem check skips the case where
        // findFirstVisibleItemPosition reports no position as -1.
        if (firstVisibleItem + visibleItemCount >= itemCount
                && firstVisibleItem >= 0) {

            currentPage++;
            loadMore(currentPage, offset * currentPage, currentItemCount);
            isLoading = true;
        }
    }

    public abstract void loadMore(int page, int offset, int totalItemsCount);

    public void setOffset(int offset) {
        if (this.offset <= 0 && offset > 0) {
            this.offset = offset;
        }
    }

    public int getOffset() {
        return offset;
    }
}
