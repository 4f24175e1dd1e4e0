package com.solrotix.droid.tc.control;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.ref.WeakReference;

/**
 * Forwards events to a weakly referenced listener; once the listener is gone,
 * unregisters itself from the given source.
 */
public class WeakPropertyChangeListener implements PropertyChangeListener {
    WeakReference<PropertyChangeListener> mListenerRef;
    /**
     * The source is held strongly and must have a public
     * removePropertyChangeListener(PropertyChangeListener) method for the cleanup to work.
     */
    Object mSource;

    public WeakPropertyChangeListener(PropertyChangeListener listener, Object src) {
        mListenerRef = new WeakReference<PropertyChangeListener>(listener);
        mSource = src;
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        PropertyChangeListener listener = mListenerRef.get();
        if (listener == null) {
            // The event that arrives after the listener is collected is dropped and used only to
            // trigger unregistration.
            removeListener();
        } else {
            listener.propertyChange(evt);
        }
    }

    private void removeListener() {
        try {
            // getMethod finds only public methods with exactly this parameter type; if it fails or
            // the call throws, the error is printed and the wrapper stays registered, so the next
            // event tries again.
            mSource.getClass()
                .getMethod("removePropertyChangeListener", PropertyChangeListener.class)
                .invoke(mSource, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
