/*
 * Defines the callbacks a controller delegate receives: observe, which binds it to a lifecycle
 * owner, a player view and default parameters, plus activity finish, back press, the lifecycle
 * start, resume, pause, stop and destroy steps, and the user-leave hint. Every default body passes
 * this delegate to the same-named static method in ControllerDelegates. Implementers therefore
 * override only the callbacks they handle.
 */
package com.fentatia.player.delegates;

import androidx.lifecycle.LifecycleOwner;

import com.fentatia.player.PlayerView;
import com.fentatia.player.config.PlayerViewParameters;

public interface ControllerDelegate {

    default void observe(LifecycleOwner lifecycleOwner, PlayerView controllerView, PlayerViewParameters defaultParameters) { ControllerDelegates.observe(this, lifecycleOwner, controllerView, defaultParameters); }

    default void onActivityFinish() { ControllerDelegates.onActivityFinish(this); }

    default void onBackPressed() { ControllerDelegates.onBackPressed(this); }

    default void onLifecycleResume() { ControllerDelegates.onLifecycleResume(this); }

    default void onLifecyclePause() { ControllerDelegates.onLifecyclePause(this); }

    default void onLifecycleStart() { ControllerDelegates.onLifecycleStart(this); }

    default void onLifecycleStop() { ControllerDelegates.onLifecycleStop(this); }

    default void onLifecycleDestroy() { ControllerDelegates.onLifecycleDestroy(this); }

    default void onUserLeaveHint() { ControllerDelegates.onUserLeaveHint(this); }

    /** A delegate's state, kept in the StateStore by its class so it outlives the delegate. */
    interface State {
    }
}
