/*
 * Callbacks that each receive the Controller and report how a loading, entry, group, sign-in or
 * subscription operation ended. Most come as a success and failure pair, and the failure carries
 * the exception. loadingFailure and bracketLoadingFailure carry no exception, and a few callbacks
 * have no pair at all. An implementer must provide every method; ControllerListenerAdapter
 * supplies empty ones so only some need overriding.
 */
package com.solrotix.droid.tc.control;

import android.os.AsyncTask;

import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.data.Group;

import java.util.List;

public interface ControllerListener {
    /**
     * Receives the ids of the games in the load and a flag for whether this is the first load.
     */
    void loadLiveBracketSuccess( Controller controller, List<Integer> gameIds, boolean firstLoad );
    void loadLiveBracketFailure( Controller controller, Exception ex );

    void userEntryListLoadSuccess( Controller controller );
    void userEntryListLoadFailure( Controller controller, Exception ex );

    void createEntrySuccess( Controller controller, Entry entry );
    void createEntryFailure( Controller controller, Entry entry, Exception ex );

    void activeEntryLoadSuccess( Controller controller );
    void activeEntryLoadFailure( Controller controller, Exception ex );

    void activeEntrySaveSuccess( Controller controller );
    void activeEntrySaveFailure( Controller controller, Exception ex );

    void signInSuccess( Controller controller );
    void signInFailure( Controller controller, Exception ex );
    void signOut( Controller controller );

    /**
     * Unlike most failures, this one and bracketLoadingFailure carry no exception to inspect.
     */
    void loadingSuccess( Controller controller );
    void loadingFailure( Controller controller );

    void bracketLoadingSuccess( Controller controller );
    void bracketLoadingFailure( Controller controller );

    void createGroupSuccess( Controller controller, Entry entry, Group group );
    void createGroupFailure( Controller controller, Entry entry, Group group, Exception ex );

    void joinGroupSuccess( Controller controller, Entry entry, Group group );
    void joinGroupFailure( Controller controller, Entry entry, Group group, Exception ex );

    void leaveGroupSuccess( Controller controller, Entry entry, Group group );
    void leaveGroupFailure( Controller controller, Entry entry, Group group, Exception ex );

    void updateGroupSuccess( Controller controller, Entry entry, Group group );
    void updateGroupFailure( Controller controller, Entry entry, Group group, Exception ex );

    void renameEntrySuccess( Controller controller, Entry entry );
    void renameEntryFailure( Controller controller, Entry entry, Exception ex );

    void subscribeSuccess( Controller controller );
    void subscribeFailure( Controller controller, Exception ex );

    /**
     * The result arrives as an AsyncTask.Status value instead of a boolean.
     */
    void subscribeStatusSuccess( Controller controller, AsyncTask.Status status );
    void subscribeStatusFailure( Controller controller, Exception ex );

    void unsubscribeSuccess( Controller controller );
    void unsubscribeFailure( Controller controller, Exception ex );

    /**
     * Has no success counterpart; it passes back the login arguments used along with the error.
     */
    void registerFailure( Controller controller, List<String> loginArgs, Exception ex );

    /**
     * A notification with no success or failure form and no exception.
     */
    void activeEntryPicksOfOutSync( Controller controller );

    void queryLocalEntry( Controller controller );
}
