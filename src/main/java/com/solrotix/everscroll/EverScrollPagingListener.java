package com.solrotix.everscroll;

/**
 * Asks for the next page when the reader nears the newest loaded item, with at most one request in
 * flight.
 */
public abstract class EverScrollPagingListener {
    private boolean mIsLoading;
    private int mBufferCount = 2;
    private int mCurrentItemCount = 0;
    private int mPageCount = 0;

    public abstract void loadMore(int page, int lastFishId, int latestFishId);

    public void onPageChange(int lastFishId, int latestFishId, boolean shouldTriggerOnPageChange) {
        if (latestFishId < 0) {
            return;
        }

        // A larger count means the previous page has arrived
        if (latestFishId > mCurrentItemCount) {
            mCurrentItemCount = latestFishId;
            mIsLoading = false;
        }

        // With a buffer of 2, latest 10 and last 8, the gap is 2, so page mPageCount+1 is
        // requested.
        if (!mIsLoading && latestFishId >= 1 && (latestFishId - lastFishId) <= mBufferCount && shouldTriggerOnPageChange) {
            loadMore(mPageCount+1, lastFishId, latestFishId);
            mIsLoading = true;
        }
    }

    public void setBufferCount(int bufferCount) {
        mBufferCount = bufferCount;
    }

    public void initListenerData(int newPageCount, int categoryVideoCount) {
        // A non-empty starting list counts as loading until a larger latestFishId shows up.
        if(categoryVideoCount > 0) {
            mIsLoading = true;
        }
        mCurrentItemCount = categoryVideoCount;
        mPageCount = newPageCount;
    }

}
