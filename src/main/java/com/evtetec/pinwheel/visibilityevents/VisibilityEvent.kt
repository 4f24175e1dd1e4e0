package com.evtetec.pinwheel.visibilityevents

/**
 * States
 * Hidden: Below 5% visible.
 * VisibleBelowHalf: Over 5% visible, but still less than half visible (below 50%)
 * VisibleAboveHalf: Half visible or more, (50% and above) but not ever fully.
 * FullyVisible: Fully visible, 100%, always on screen.
 *
 * Events
 * Enter states:
 *  becameVisible
 *  becameHalfVisible
 * Exit states:
 *  wentUnderHalfVisible (Many ways to get from higher to lower states)
 *  becameInvisible
 * No Events:
 *  stayedUnderHalfVisible (visibility below 50%, but above 5%)
 *  stayedOverHalfVisible
 *
 * Transitions
 * Invisible (< 5), --BecameVisible--> Below Half (<50, >=5), --Went Over Half--> Over Half (<100, >=50), --Went Fully Visible--> Fully Visible (>=100, <= "infinity")
 * Invisible (< 5), --BecameVisible--> Below Half --Went Over Half--> Over Half --Went Fully Visible--> Fully Visible,  --BecameHidden--> Invisible
 * Invisible (< 5), --BecameVisible--> Below Half --Went Over Half--> Over Half --Went Under Half--> Below Half,  --BecameHidden--> Invisible
 * Invisible (< 5) --> Below Half (<50, >=5) --> Invisible (< 5)
 * Invisible -> Fully Visible -> Invisible
 *
 * State Management
 * When a view's position has been moved, recompute it's visible height and generate a VisibilityState
 * If the state changed, generate an event given the old state and the new state
 * We always "ignore" the magic order of states (a jump over a state works)
 */
public abstract class VisibilityEvent private constructor(public val id: Any) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Different subclasses with the same id stay unequal, e.g. BecameVisible and BecameHidden
        // for one view.
        if (javaClass != other?.javaClass) return false
        other as VisibilityEvent
        return id == other.id
    }

    /**
     * Only the id is hashed, which agrees with equals because equal events always share an id.
     */
    override fun hashCode() = id.hashCode()

    /** Below 5% to above 5% visibility, can happen by scrolling or by moving the view. */
    public class BecameVisible(id: Any) : VisibilityEvent(id)

    /** Above 5% to below 5% visibility. */
    public class BecameHidden(id: Any) : VisibilityEvent(id)

    /** Above 50% to below 50% visibility. */
    public class WentUnder50PctVisible(id: Any) : VisibilityEvent(id)

    /** Below 50% to at or above 50% visibility, fully visible implicitly passes through this state. */
    public class WentOver50PctVisible(id: Any) : VisibilityEvent(id)

}
