/*
 * Builds a state-dependent background from PaywallBackgroundEntity objects keyed by view state
 * (pressed, selected, focused, default). putState records one entity per state. asDrawable turns
 * the map into a StateListDrawable, and asColorStateList turns it into a ColorStateList, both
 * walking the states in a fixed order.
 */
package com.fentatia.paywall.model;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.fentatia.paywall.view.PaywallViewHelper;

import java.util.HashMap;
import java.util.Map;

public class PaywallDrawableStateList implements PaywallBackgroundEntity {

    private final Map<StateType, PaywallBackgroundEntity> statesList = new HashMap<>();

    /**
     * Android state lists use the first entry that matches the view's state, so the specific
     * states come first and DEFAULT comes last. If DEFAULT came first, it would match every state
     * and hide the others.
     */
    private final StateType[] stateSequence = new StateType[] {
            StateType.PRESSED,
            StateType.SELECTED,
            StateType.FOCUSED,
            StateType.DEFAULT
    };

    /**
     * The state name is matched case-insensitively, so "Pressed" maps to PRESSED. An unknown or
     * null name is silently ignored, and a repeated state replaces the earlier entity.
     */
    public void putState(String stateName, PaywallBackgroundEntity drawable) {

        StateType state = StateType.fromString(stateName);

        if (null != state) {
            statesList.put(state, drawable);
        }
    }

    @Override
    public Drawable asDrawable(PaywallViewHelper viewHelper) {

        StateListDrawable stateListDrawable = new StateListDrawable();

        for (StateType state : stateSequence) {
            if (statesList.containsKey(state)) {
                stateListDrawable.addState(
                        state.getViewStates(),
                        statesList.get(state).asDrawable(viewHelper)
                );
            }
        }

        return stateListDrawable;
    }

    public ColorStateList asColorStateList() {

        // The arrays are sized to the number of stored states. For example, with pressed and
        // default stored, colorStates ends as {{state_pressed}, {}} and colors as {pressedColor,
        // defaultColor}.
        int[][] colorStates = new int[statesList.size()][1];
        int colorStateIndex = 0;
        int[] colors = new int[statesList.size()];

        for (StateType state : stateSequence) {
            if (statesList.containsKey(state)) {
                // An empty state array in a ColorStateList matches any state, so it serves as the
                // fallback.
                if (state == StateType.DEFAULT) {
                    colorStates[colorStateIndex] = new int[]{};
                } else {
                    colorStates[colorStateIndex] = state.getViewStates();
                }
                // Every stored entity must be a PaywallColor, or this cast throws
                // ClassCastException.
                colors[colorStateIndex] = ((PaywallColor) statesList.get(state)).getColorValue();
                colorStateIndex++;
            }
        }

        return new ColorStateList(colorStates, colors);
    }

    @Override
    public void applyDrawable(View view, PaywallViewHelper viewHelper) {

        ViewCompat.setBackground(view, asDrawable(viewHelper));
    }

    private enum StateType {

        DEFAULT(StateSet.WILD_CARD),
        FOCUSED(new int[] { android.R.attr.state_focused }),
        PRESSED(new int[] { android.R.attr.state_pressed }),
        SELECTED(new int[] { android.R.attr.state_selected });

        private final int[] viewStates;

        StateType(int[] viewStates) {
            this.viewStates = viewStates;
        }

        private int[] getViewStates() {
            return viewStates;
        }

        /**
         * Returns null when no constant name matches. equalsIgnoreCase(null) is false, so a null
         * name also yields null.
         */
        private static StateType fromString(String stateName) {
           for (StateType stateType : StateType.values()) {
               if (stateType.name().equalsIgnoreCase(stateName)) {
                   return stateType;
               }
           }
           return null;
        }
    }
}
