/*
 * Implements every ControllerListener callback as an empty method, so a listener can extend it and
 * override only the events it cares about. Callbacks that are not overridden are ignored without
 * error. Adding a method to ControllerListener also requires an empty body here, or this class
 * stops compiling and so do the listeners built on it.
 */
package com.solrotix.droid.tc.control;

import android.os.AsyncTask;

import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.data.Group;

import java.util.List;

/**
 * Concrete rather than abstract, so it can also be used as a listener that ignores everything.
 */
public class ControllerListenerAdapter implements ControllerListener {
    /**
     * Entry creation results are dropped unless a subclass overrides this pair.
     */
    @Override public void createEntrySuccess( Controller controller, Entry entry ) {
    }

    @Override public void createEntryFailure( Controller controller, Entry entry, Exception ex ) {
    }

    @Override public void activeEntryLoadSuccess( Controller controller ) {
    }

    @Override public void activeEntryLoadFailure( Controller controller, Exception ex ) {
    }

    @Override public void activeEntrySaveSuccess( Controller controller ) {
    }

    @Override public void activeEntrySaveFailure( Controller controller, Exception ex ) {
    }

    /**
     * Sign-in, sign-in failure and sign-out are all ignored by default.
     */
    @Override public void signInSuccess( Controller controller ) {
    }

    @Override public void signInFailure( Controller controller, Exception ex ) {
    }

    @Override public void signOut( Controller controller ) {
    }

    @Override public void loadingSuccess( Controller controller ) {
    }

    @Override public void loadingFailure( Controller controller ) {
    }

    @Override public void bracketLoadingSuccess( Controller controller ) {
    }

    @Override public void bracketLoadingFailure( Controller controller ) {
    }

    /**
     * The final modifier on gameIds only stops this method from reassigning the parameter;
     * overrides may declare it either way.
     */
    @Override public void loadLiveBracketSuccess( Controller controller, final List<Integer> gameIds, boolean firstLoad ) {
    }

    @Override public void loadLiveBracketFailure( Controller controller, Exception ex ) {
    }

    /**
     * All four group pairs below (create, join, leave, update) default to doing nothing with the
     * entry, the group or the exception.
     */
    @Override public void createGroupSuccess( Controller controller, Entry entry, Group group ) {
    }

    @Override public void createGroupFailure( Controller controller, Entry entry, Group group, Exception ex ) {
    }

    @Override public void joinGroupSuccess( Controller controller, Entry entry, Group group ) {
    }

    @Override public void joinGroupFailure( Controller controller, Entry entry, Group group, Exception ex ) {
    }

    @Override public void leaveGroupSuccess( Controller controller, Entry entry, Group group ) {
    }

    @Override public void leaveGroupFailure( Controller controller, Entry entry, Group group, Exception ex ) {
    }

    @Override public void updateGroupSuccess( Controller controller, Entry entry, Group group ) {
    }

    @Override public void updateGroupFailure( Controller controller, Entry entry, Group group, Exception ex ) {
    }

    @Override public void renameEntrySuccess( Controller controller, Entry entry ) {
    }

    @Override public void renameEntryFailure( Controller controller, Entry entry, Exception ex ) {
    }

    @Override public void userEntryListLoadSuccess( Controller controller ) {
    }

    @Override public void userEntryListLoadFailure( Controller controller, Exception ex ) {
    }

    /**
     * Subscription callbacks, including the status check, do nothing by default.
     */
    @Override public void subscribeSuccess( Controller controller ) {
    }

    @Override public void subscribeFailure( Controller controller, Exception ex ) {
    }

    @Override public void subscribeStatusSuccess( Controller controller, AsyncTask.Status status ) {
    }

    @Override public void subscribeStatusFailure( Controller controller, Exception ex ) {
    }

    @Override public void unsubscribeSuccess( Controller controller ) {
    }

    @Override public void unsubscribeFailure( Controller controller, Exception ex ) {
    }

    /**
     * Registration errors are swallowed here, so a listener that must react to them has to
     * override this.
     */
    @Override public void registerFailure( Controller controller, List<String> loginArgs, Exception ex ) {

    }

    @Override
    public void activeEntryPicksOfOutSync( Controller controller ) {
    }

    /**
     * Last no-op callback, kept so every method in ControllerListener has an implementation.
     */
    @Override public void queryLocalEntry( Controller controller ) {
    }
}
