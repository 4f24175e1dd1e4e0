package com.jalvivik.seekbar.seekbar

/** Drawable state values the seek bar's decorators add to the view's state. */
object DrawableStates {
    /** The state of an active marker (one the playhead is inside). */
    const val activeState = android.R.attr.state_activated
}
