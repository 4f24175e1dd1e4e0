/*
 * Forwards the controller callbacks it overrides to a listener held only through a weak reference,
 * so registering this adapter with a controller does not keep that listener alive. Every override
 * asks getListener for the listener and calls the same method with the same arguments while it is
 * still reachable. Once it has been collected, getListener removes this adapter from the
 * controller that delivered the callback, and the event is dropped. Cleanup is therefore lazy: it
 * happens on the first callback after collection, not when the listener is collected.
 */
package com.solrotix.droid.tc.control;

import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.data.Group;

import java.lang.ref.WeakReference;
import java.util.List;

public class WeakControllerListenerAdapter extends ControllerListenerAdapter {
    /**
     * Only this weak reference points at the listener, so whoever created the listener must keep a
     * strong reference for callbacks to keep arriving.
     */
    private WeakReference<ControllerListener> mListenerRef;

    /**
     * The adapter itself, not the listener, is what gets registered with a controller.
     */
    public WeakControllerListenerAdapter(ControllerListener listener) {
        mListenerRef = new WeakReference<ControllerListener>(listener);
    }

    @Override
    public void loadingSuccess(Controller controller) {
        // Each callback follows this pattern: look up the listener, and if it is gone, do nothing
        // after getListener has unregistered the adapter.
        ControllerListener listener = getListener(controller);
        if (listener != null) {
            listener.loadingSuccess(controller);
        }
    }


    @Override
    public void loadingFailure(Controller controller) {
        ControllerListener listener = getListener(controller);
        if (listener != null) {
            listener.loadingFailure(controller);
        }
    }

    @Override
    public void signInSuccess(Controller controller) {
        ControllerListener listener = getListener(controller);
        if (listener != null) {
            listener.signInSuccess(controller);
        }
    }

    @Override
    public void signInFailure(Controller controller, Exception e) {
        ControllerListener listener = getListener(controller);
        if (listener != null) {
            listener.signInFailure(controller, e);
        }
    }

    @Override
    public void signOut(Controller controller) {
        ControllerListener listener = getListener(controller);
        if (listener != null) {
            listener.signOut(controller);
        }
    }

    @Override
    public void registerFailure(Controller controller, List<String> errors, Exception e) {
        ControllerListener listener = getListener(controller);
        if (listener != null) {
            listener.registerFailure(controller, errors, e);
        }
    }

    @Override
    public void userEntryListLoadSuccess(Controller controller) {
        ControllerListener listener = getListener(controller);
        if (listener != null) {
            listener.userEntryListLoadSuccess(controller);
        }
    }

    @Override
    public void userEntryListLoadFailure(Controller controller, Exception e) {
        ControllerListener listener = getListener(controller);
        if (listener != null) {
            listener.userEntryListLoadFailure(controller, e);
        }
    }

    @Override
    public void createEntrySuccess(Controller controller, Entry entry) {
        ControllerListener listener = getListener(controller);
        if (listener != null) {
            listener.createEntrySuccess(controller, entry);
        }
    }

    @Override
    public void createEntryFailure(Controller controller, Entry entry, Exception e) {
        ControllerListener listener = getListener(controller);
        if (listener != null) {
            listener.createEntryFailure(controller, entry, e);
        }
    }

    @Override
    public void renameEntrySuccess(Controller controller, Entry entry) {
        ControllerListener listener = getListener(controller);
        if (listener != null) {
            listener.renameEntrySuccess(controller, entry);
        }
    }

    @Override
    public void renameEntryFailure(Controller controller, Entry entry, Exception e) {
        ControllerListener listener = getListener(controller);
        if (listener != null) {
            listener.renameEntryFailure(controller, entry, e);
        }
    }

    @Override
    public void joinGroupSuccess(Controller controller, Entry entry, Group group) {
        ControllerListener listener = getListener(controller);
        if (listener != null) {
            listener.joinGroupSuccess(controller, entry, group);
        }
    }

    @Override
    public void joinGroupFailure(Controller controller, Entry entry, Group group, Exception e) {
        ControllerListener listener = getListener(controller);
        if (listener != null) {
            listener.joinGroupFailure(controller, entry, group, e);
        }
    }

    @Override
    public void leaveGroupSuccess(Controller controller, Entry entry, Group group) {
        ControllerListener listener = getListener(controller);
        if (listener != null) {
            listener.leaveGroupSuccess(controller, entry, group);
        }
    }

    @Override
    public void leaveGroupFailure(Controller controller, Entry entry, Group group, Exception e) {
        ControllerListener listener = getListener(controller);
        if (listener != null) {
            listener.leaveGroupFailure(controller, entry, group, e);
        }
    }

    @Override
    public void activeEntryLoadSuccess(Controller controller) {
        ControllerListener listener = getListener(controller);
        if (listener != null) {
            listener.activeEntryLoadSuccess(controller);
        }
    }

    @Override
    public void activeEntryLoadFailure(Controller controller, Exception e) {
        ControllerListener listener = getListener(controller);
        if (listener != null) {
            listener.activeEntryLoadFailure(controller, e);
        }
    }

    @Override
    public void loadLiveBracketSuccess(final Controller controller, final List<Integer> updatedGames, boolean didGoFinal) {
        ControllerListener listener = getListener(controller);
        if (listener != null) {
            listener.loadLiveBracketSuccess(controller, updatedGames, didGoFinal);
        }
    }

    @Override
    public void loadLiveBracketFailure(Controller controller, Exception e) {
        ControllerListener listener = getListener(controller);
        if (listener != null) {
            listener.loadLiveBracketFailure(controller, e);
        }
    }

    @Override
    public void activeEntrySaveSuccess(Controller controller) {
        ControllerListener listener = getListener(controller);
        if (listener != null) {
            listener.activeEntrySaveSuccess(controller);
        }
    }

    @Override
    public void activeEntrySaveFailure(Controller controller, Exception e) {
        ControllerListener listener = getListener(controller);
        if (listener != null) {
            listener.activeEntrySaveFailure(controller, e);
        }
    }

    @Override
    public void queryLocalEntry(Controller controller) {
        ControllerListener listener = getListener(controller);
        if (listener != null) {
            listener.queryLocalEntry(controller);
        }
    }

    @Override
    public void activeEntryPicksOfOutSync(Controller controller) {
        ControllerListener listener = getListener(controller);
        if (listener != null) {
            listener.activeEntryPicksOfOutSync(controller);
        }
    }

    protected ControllerListener getListener(Controller controller) {
        // A null from get means the listener has been garbage collected, since the constructor
        // stored a non-null reference unless null was passed in.
        ControllerListener listener = mListenerRef.get();
        if (listener != null) {
            return listener;
        }
        // The controller that delivered this callback is the one this adapter is removed from;
        // other controllers it is registered with keep it until they call back too.
        controller.removeControllerListener(this);
        return null;
    }
}
