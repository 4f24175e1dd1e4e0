/*
 * Four loading states, from one that cannot load through to complete.
 */
package com.solrotix.droid.tc.control;

public enum LoadingState {
    CannotLoad, NotLoaded, InProgress, Complete;
}
