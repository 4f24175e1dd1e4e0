/*
 * Callbacks reporting a scroll adjustment and an animation's completion, each for a hidden
 * BracketState.
 */
package com.solrotix.droid.tc.ui.vertbrac;

public interface AnimationCompletedListener
{
    public void adjustScroll( BracketState hiddenState, int hiddenStartVal, int showStartVal, int offsetVal );

    public void animationCompleted( BracketState hiddenState );
}
