package com.solrotix.droid.tc.control;

/**
 * Tracks status of the user sign in
 */
public enum SignInState {
    /**
     * Progress of sign-in: not started, in flight, or finished.
     */
    None,
    InProgress,
    Complete;
}
