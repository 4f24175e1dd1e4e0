/*
 * An Observable that marks itself changed first, so each notifyObservers call reaches the
 * observers.
 */
package com.solrotix.droid.tc.app;

import java.util.Observable;

public class TCFragmentObserver extends Observable {


    @Override
    public void notifyObservers() {
        setChanged();
        super.notifyObservers();
    }
}
