/*
 * Holds user settings, currently only whether the guess bracket is shown, which starts as true.
 * Listeners registered through the add and remove methods are notified through
 * PropertyChangeSupport when that value changes.
 */
package com.solrotix.droid.tc.data;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class Settings {
    protected final PropertyChangeSupport mPropertyChange;

    private boolean mShowGuessBracket = true;

    public Settings() {
        mPropertyChange = new PropertyChangeSupport(this);
    }

    public boolean showGuessBracket() {
        return mShowGuessBracket;
    }

    public void setShowGuessBracket(boolean showGuessBracket) {
        // Fires only on a real change, so setting the current value again notifies no listener.
        // The field is updated before firing, so listeners that read showGuessBracket() see the
        // new value.
        if (mShowGuessBracket != showGuessBracket) {
            boolean oldVal = mShowGuessBracket;
            mShowGuessBracket = showGuessBracket;
            mPropertyChange.firePropertyChange("showGuessBracket", oldVal,
                    showGuessBracket);
        }
    }

    public void addPropertyChangeListener(final PropertyChangeListener pl) {
        mPropertyChange.addPropertyChangeListener(pl);
    }

    public void removePropertyChangeListener(final PropertyChangeListener pl) {
        mPropertyChange.removePropertyChangeListener(pl);
    }
}
