/*
 * Draws a divider under each visible row of the group directory list and reserves the space for
 * it. getItemOffsets sets each row's bottom inset, and onDraw paints the matching divider into
 * that gap, so both methods must choose the same divider for the same row. Header rows and rows
 * directly above a header get the full-width header divider; other rows get a narrower divider
 * inset on both sides. The two methods share hasSections: once either sees a header it stays true,
 * and onDraw then also gives the last adapter item the full-width divider.
 */
package com.solrotix.droid.tc.app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solrotix.droid.bracket_bound.R;

public class GroupDirectoryItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Full-width divider used under headers, under the row just above a header, and under the last
     * item once sections exist.
     */
    private Drawable groupHeaderDivider;
    /**
     * Divider for ordinary rows, drawn inset by dividerSidePadding on each side.
     */
    private Drawable groupDivider;
    private int dividerSidePadding;
    /**
     * Starts false and is only ever set to true, never reset, so it reflects whether any header
     * has been seen so far by this decoration.
     */
    private boolean hasSections;

    GroupDirectoryItemDecoration(Context context) {
        groupHeaderDivider = context.getResources()
                .getDrawable(R.drawable.group_header_divider);
        groupDivider = context.getResources()
                .getDrawable(R.drawable.group_divider);
        // getDimension returns a float in pixels; the cast truncates it to whole pixels.
        dividerSidePadding = (int) context.getResources()
                .getDimension(R.dimen.group_directory_group_divider_side_padding);
        hasSections = false;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Dividers span the parent's width minus its left and right padding.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // Hidden or gone children get no divider, matching the empty offsets getItemOffsets
            // gives them.
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }

            final int position = parent.getChildAdapterPosition(child);
            // Each divider's top is the child's bottom plus its bottom margin, so it lands in the
            // gap getItemOffsets reserved below that child.
            if (isHeader(position, parent)) {
                hasSections = true;
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + groupHeaderDivider.getIntrinsicHeight();

                groupHeaderDivider.setBounds(left, top, right, bottom);
                groupHeaderDivider.draw(c);
            } else if (isHeader(position + 1, parent)) {
                hasSections = true;
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + groupHeaderDivider.getIntrinsicHeight();

                groupHeaderDivider.setBounds(left, top, right, bottom);
                groupHeaderDivider.draw(c);
            } else if (hasSections
                    && parent.getChildAdapterPosition(child) == parent.getAdapter().getItemCount() - 1) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + groupHeaderDivider.getIntrinsicHeight();

                groupHeaderDivider.setBounds(left, top, right, bottom);
                groupHeaderDivider.draw(c);
            } else {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + groupDivider.getIntrinsicHeight();

                groupDivider.setBounds(left + dividerSidePadding, top, right - dividerSidePadding,
                        bottom);
                groupDivider.draw(c);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (view.getVisibility() != View.VISIBLE) {
            // Invisible views reserve no space at all.
            outRect.setEmpty();
            return;
        }

        final int position = parent.getChildAdapterPosition(view);
        // Bottom space is reserved under a header for the divider onDraw draws there.
        if (isHeader(position, parent)) {
            hasSections = true;
            outRect.bottom = groupHeaderDivider.getIntrinsicHeight();
        } else if (isHeader(position + 1, parent)) {
            hasSections = true;
            outRect.bottom = groupHeaderDivider.getIntrinsicHeight();
        } else {
            outRect.bottom = groupDivider.getIntrinsicHeight();
        }
    }

    /**
     * The bounds check runs first, so asking about position + 1 past the last item returns false
     * without querying the adapter. A row counts as a header when its view type equals the header
     * layout id, which GroupDirectoryViewHolderCustodian gives non-empty section headers; the 0 it
     * gives empty headers does not match.
     */
    private boolean isHeader(int itemPosition, final RecyclerView parent) {
        return itemPosition < parent.getAdapter().getItemCount()
                && parent.getAdapter().getItemViewType(itemPosition) == R.layout.tc_group_directory_header;
    }
}
