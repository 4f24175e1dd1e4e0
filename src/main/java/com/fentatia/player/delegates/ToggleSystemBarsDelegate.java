/*
 * Shows or hides the system bars around a player according to orientation and whether the player
 * controls are visible. The constructor subscribes to control visibility and orientation events
 * and applies the current orientation once; each event then runs one decision in
 * showOrHideSystemBars. The last controls visibility is kept in the supplied State so orientation
 * changes can reuse it.
 */
package com.fentatia.player.delegates;

import android.app.Activity;
import android.content.res.Configuration;

import com.fentatia.player.PlayerEvents;
import com.fentatia.player.config.PlayerViewParameters;

import me.zhanghai.android.systemuihelper.SystemUiHelper;

public class ToggleSystemBarsDelegate implements ControllerDelegate, SystemUiHelper.OnVisibilityChangeListener {
    private final ToggleSystemBarsDelegate.State state;
    private final SystemUiHelperFactory factory;
    private final boolean toggleSystemBars;
    private final PlayerViewParameters.SystemBarState portraitBarState;
    private final PlayerViewParameters.SystemBarState landscapeBarState;
    final private Activity activity;
    final private SystemUiHelper helper;
    final private PlayerEvents events;

    public ToggleSystemBarsDelegate(Activity activity,
                                    boolean toggleSystemBars,
                                    ToggleSystemBarsDelegate.State state,
                                    PlayerViewParameters.SystemBarState portraitBarState,
                                    PlayerViewParameters.SystemBarState landscapeBarState,
                                    PlayerEvents events) {
        // Uses a SystemUiHelperFactory that builds immersive sticky helpers; the package-level
        // constructor accepts another factory.
        this(activity, new SystemUiHelperFactory(), toggleSystemBars, state, portraitBarState, landscapeBarState, events);
    }

    ToggleSystemBarsDelegate(Activity activity,
                             SystemUiHelperFactory factory,
                             boolean toggleSystemBarsIfDecorSet,
                             ToggleSystemBarsDelegate.State state,
                             PlayerViewParameters.SystemBarState portraitBarState,
                             PlayerViewParameters.SystemBarState landscapeBarState,
                             PlayerEvents events) {
        this.activity = activity;
        this.factory = factory;
        this.state = state;
        this.events = events;
        // Created once with this delegate as its visibility listener; every show and hide call in
        // this class goes through it.
        this.helper = factory.create(activity, this);
        this.toggleSystemBars = toggleSystemBarsIfDecorSet;
        this.portraitBarState = portraitBarState;
        this.landscapeBarState = landscapeBarState;

        events.onControlsVisible().subscribe(this::onControlsVisible);
        events.onOrientationChanged().subscribe(this::onOrientationChanged);

        // Applies the rule for the current orientation right away, using whatever controlsVisible
        // the State already holds, so the bars match before any event arrives.
        onOrientationChanged(activity.getResources().getConfiguration().orientation);
    }

    /**
     * True when the current orientation's setting is Show; for example landscape with
     * landscapeBarState Show gives true whatever the portrait setting is. Any orientation other
     * than landscape or portrait gives false.
     */
    private boolean shouldShowSystemBars(int orientation) {
        return orientation == Configuration.ORIENTATION_LANDSCAPE && landscapeBarState == PlayerViewParameters.SystemBarState.Show ||
                orientation == Configuration.ORIENTATION_PORTRAIT && portraitBarState == PlayerViewParameters.SystemBarState.Show;
    }

    private boolean shouldHideSystemBars(int orientation) {
        return orientation == Configuration.ORIENTATION_LANDSCAPE && landscapeBarState == PlayerViewParameters.SystemBarState.Hide ||
                orientation == Configuration.ORIENTATION_PORTRAIT && portraitBarState == PlayerViewParameters.SystemBarState.Hide;
    }

    public void onControlsVisible(boolean controlsVisible) {
        // Stored before applying so a later orientation change uses the newest visibility.
        state.controlsVisible = controlsVisible;

        showOrHideSystemBars(controlsVisible, activity.getResources().getConfiguration().orientation);
    }

    public void onOrientationChanged(int orientation) {
        showOrHideSystemBars(state.controlsVisible, orientation);
    }

    /**
     * A Show setting is checked first, then Hide, and only when neither applies does toggling let
     * the bars follow the controls. For example, portrait with neither setting, toggling on and
     * controls hidden calls hide; with toggling off the bars are left untouched.
     */
    private void showOrHideSystemBars(boolean controlsVisible, int orientation) {
        if (shouldShowSystemBars(orientation)) {
            helper.show();
        } else if (shouldHideSystemBars(orientation)) {
            helper.hide();
        } else if (toggleSystemBars) {
            if (controlsVisible) {
                helper.show();
            } else {
                helper.hide();
            }
        }
    }

    @Override
    public void onVisibilityChange(boolean visible) {

    }

    public static class SystemUiHelperFactory {
        public SystemUiHelper create(Activity activity, SystemUiHelper.OnVisibilityChangeListener onVisibilityChangeListener) {
            return new SystemUiHelper(activity, SystemUiHelper.LEVEL_IMMERSIVE, SystemUiHelper.FLAG_IMMERSIVE_STICKY, onVisibilityChangeListener);
        }
    }

    /**
     * Supplied from outside, so the controls visibility it records is shared with any other holder
     * of the same State object.
     */
    public static class State implements ControllerDelegate.State {
        boolean controlsVisible;
    }
}
