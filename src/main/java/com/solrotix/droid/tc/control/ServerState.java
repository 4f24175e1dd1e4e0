package com.solrotix.droid.tc.control;

/**
 * States relevant to timing for the ESPN Tourney Challenge state machine
 */
public enum ServerState {
    WAITING,
    PRE_LAUNCH,
    PRE_LOCK,
    POST_LOCK,
    EOL;

    /**
     * Matching is case-sensitive. Any unrecognised value falls back to WAITING, and null throws.
     */
    public static ServerState fromString(String state) {
        if(state.equals("lander")) {
            return PRE_LAUNCH;
        } else if(state.equals("pre-lock")) {
            return PRE_LOCK;
        } else if(state.equals("post-lock")) {
            return POST_LOCK;
        } else if(state.equals("end-of-life")) {
            return EOL;
        }

        return WAITING;
    }
}
