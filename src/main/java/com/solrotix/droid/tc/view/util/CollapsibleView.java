package com.solrotix.droid.tc.view.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.solrotix.droid.bracket_bound.databinding.CollapsibleViewBinding;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * A header with a content below it that a click on the header opens and closes. Of the children
 * given in the layout, the first goes into the header and the others into the content.
 */
public class CollapsibleView extends LinearLayout {

    private static final int ANIMATION_TIME = 300;

    private final CollapsibleViewBinding binding;
    private final PublishSubject<Boolean> headerClicks = PublishSubject.create();
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    private boolean open = true;

    public CollapsibleView(Context context) {
        this(context, null);
    }

    public CollapsibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = CollapsibleViewBinding.inflate(LayoutInflater.from(context), this);
        binding.header.setOnClickListener(v -> {
            setOpen(!open);
            headerClicks.onNext(open);
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout's own children come after the header and content frames.
        while (getChildCount() > 2) {
            View child = getChildAt(2);
            removeViewAt(2);
            FrameLayout target = binding.header.getChildCount() == 0 ? binding.header : binding.content;
            target.addView(child);
        }
    }

    public FrameLayout getHeader() {
        return binding.header;
    }

    public FrameLayout getContent() {
        return binding.content;
    }

    /** Emits the new open state on each click on the header. */
    public Observable<Boolean> getHeaderClickObserver() {
        return headerClicks.asObservable();
    }

    public CompositeSubscription getCompositeSubscription() {
        return compositeSubscription;
    }

    public int getAnimationTime() {
        return ANIMATION_TIME;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
        binding.content.setVisibility(open ? VISIBLE : GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        compositeSubscription.clear();
        super.onDetachedFromWindow();
    }
}
