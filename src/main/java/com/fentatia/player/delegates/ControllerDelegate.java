package com.fentatia.player.delegates;

import androidx.lifecycle.LifecycleOwner;

import com.fentatia.player.PlayerView;
import com.fentatia.player.config.PlayerViewParameters;

/**
 * Callbacks a player view delegate receives: binding to the view and its parameters, then activity
 * lifecycle and navigation events.
 */
public interface ControllerDelegate {

    void observe(LifecycleOwner lifecycleOwner, PlayerView controllerView, PlayerViewParameters defaultParameters);

    void onActivityFinish();

    void onBackPressed();

    void onLifecycleResume();

    void onLifecyclePause();

    void onLifecycleStart();

    void onLifecycleStop();

    void onLifecycleDestroy();

    void onUserLeaveHint();
}
