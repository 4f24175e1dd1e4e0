/*
 * Static hooks that take a ControllerDelegate along with lifecycle, back-press, finish or observe
 * arguments. Every method body here is empty, so each call returns at once without touching the
 * delegate or any other argument.
 */
package com.fentatia.player.delegates;

import androidx.lifecycle.LifecycleOwner;

import com.fentatia.player.PlayerView;
import com.fentatia.player.config.PlayerViewParameters;

public final class ControllerDelegates {

    public static void onLifecycleStart(final ControllerDelegate delegate) {
    }

    public static void onLifecycleStop(final ControllerDelegate delegate) {
    }

    public static void onLifecycleResume(final ControllerDelegate delegate) {
    }

    public static void onLifecyclePause(final ControllerDelegate delegate) {
    }

    public static void onLifecycleDestroy(final ControllerDelegate delegate) {
    }

    public static void onUserLeaveHint(final ControllerDelegate delegate) {
    }

    public static void onActivityFinish(final ControllerDelegate delegate) {
    }

    public static void onBackPressed(final ControllerDelegate delegate) {
    }

    /**
     * The lifecycle owner, view and view parameters are accepted but not read, and nothing is
     * forwarded to the delegate.
     */
    public static void observe(final ControllerDelegate delegate, LifecycleOwner lifecycleOwner, PlayerView playerView, final PlayerViewParameters playerViewParameters) {
    }

}
