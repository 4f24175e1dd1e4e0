/*
 * Fades views in or out by animating their alpha property to 1 or 0 together in one AnimatorSet,
 * which is started before it is returned so callers can hold or cancel it. Each direction accepts
 * either views directly or a list of WeakReferences, and that list is first turned into an array
 * in which cleared references become null slots. All four public methods funnel into fade, which
 * skips null views and returns null without starting anything when the array itself is null.
 */
package com.solrotix.utilities.animations;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FadeAnimationUtils {

    public static int HSV_FADE_IN_TIME = 600;
    public static int HSV_FADE_OUT_TIME = 300;
    public static int RECYCLER_VIEW_FADE_TIME = 600;

    public static Animator fadeIn(final long durationInMilliseconds, final AnimatorListenerAdapter animatorListenerAdapter, List<WeakReference<View>> viewList) {

        return fadeIn(durationInMilliseconds, animatorListenerAdapter, convertToViewArray(viewList));
    }

    public static Animator fadeIn(final long durationInMilliseconds, final AnimatorListenerAdapter animatorListenerAdapter, final View... view) {
        return fade(durationInMilliseconds, 1.0f, animatorListenerAdapter, view);
    }

    public static Animator fadeOut(final long durationInMilliseconds, final AnimatorListenerAdapter animatorListenerAdapter, List<WeakReference<View>> viewList) {

        return fadeOut(durationInMilliseconds, animatorListenerAdapter, convertToViewArray(viewList));
    }

    public static Animator fadeOut(final long durationInMilliseconds, final AnimatorListenerAdapter animatorListenerAdapter, final View... view) {
        return fade(durationInMilliseconds, 0.0f, animatorListenerAdapter, view);
    }


    private static Animator fade(final long durationInMilliseconds, float alpha, final AnimatorListenerAdapter animatorListenerAdapter, final View... view) {
        AnimatorSet animatorSet = null;

        if (view != null) {
            List<Animator> objectAnimator = new ArrayList<Animator>();
            for (short ii = 0; ii < view.length; ii++) {
                if(view[ii] != null) {
                    // Only the end value is given, so each view animates from its current alpha,
                    // and a view already at the target shows no visible change.
                    objectAnimator.add(ObjectAnimator.ofFloat(view[ii], "alpha", alpha));
                }
            }

            animatorSet = new AnimatorSet();
            animatorSet.playTogether(objectAnimator);
            // The duration set on the AnimatorSet applies to every child animator, so all views
            // fade over the same time.
            animatorSet.setDuration(durationInMilliseconds);

            if (animatorListenerAdapter != null) {
                animatorSet.addListener(animatorListenerAdapter);
            }
            animatorSet.start();
        }
        return animatorSet;

    }

    private static View[] convertToViewArray(List<WeakReference<View>> viewList) {
        // The array keeps the list's size and index positions, and null or cleared references
        // leave null entries that fade then skips. viewList itself must not be null, since size()
        // is called on it.
        View[] viewArray = new View[viewList.size()];
        for (int ii = 0; ii < viewList.size(); ii++) {
            final WeakReference<View> weakRef = viewList.get(ii);
            if (weakRef != null && weakRef.get() != null) {
                viewArray[ii] = weakRef.get();
            }
        }
        return viewArray;
    }


}
