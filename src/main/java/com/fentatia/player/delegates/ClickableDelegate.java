/*
 * Base for delegates backed by one clickable view. The constructor registers the delegate as the
 * view's click listener and keeps the player events for subclasses. observe and every lifecycle
 * callback pass this delegate to the same-named static method in ControllerDelegates. onClick is
 * empty, so subclasses override what they need.
 */
package com.fentatia.player.delegates;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.fentatia.player.PlayerEvents;
import com.fentatia.player.PlayerView;
import com.fentatia.player.config.PlayerViewParameters;

@Deprecated
public abstract class ClickableDelegate implements ControllerDelegate, View.OnClickListener {

    /**
     * Only stored here, for subclasses to use.
     */
    protected final PlayerEvents events;
    protected final View view;

    /**
     * Takes in a view and registers this delegate as its click listener.
     *
     * @param view
     * @param events
     */
    @SuppressLint("CheckResult")
    public ClickableDelegate(View view, PlayerEvents events) {
        this.view = view;
        this.events = events;
        if (view != null) {
            // A null view is accepted; then no listener is registered and onClick is never invoked
            // through the view.
            view.setOnClickListener(this);
        }
    }

    @Override
    public void observe(LifecycleOwner lifecycleOwner, PlayerView controllerView, PlayerViewParameters defaultParameters) {
        ControllerDelegates.observe(this, lifecycleOwner, controllerView, defaultParameters);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onActivityFinish() {
        ControllerDelegates.onActivityFinish(this);
    }

    @Override
    public void onBackPressed() {
        ControllerDelegates.onBackPressed(this);
    }

    @Override
    public void onLifecycleResume() {
        ControllerDelegates.onLifecycleResume(this);
    }

    @Override
    public void onLifecyclePause() {
        ControllerDelegates.onLifecyclePause(this);
    }

    @Override
    public void onLifecycleStart() {
        ControllerDelegates.onLifecycleStart(this);
    }

    @Override
    public void onLifecycleStop() {
        ControllerDelegates.onLifecycleStop(this);
    }

    @Override
    public void onLifecycleDestroy() {
        ControllerDelegates.onLifecycleDestroy(this);
    }

    @Override
    public void onUserLeaveHint() {
        ControllerDelegates.onUserLeaveHint(this);
    }

}
