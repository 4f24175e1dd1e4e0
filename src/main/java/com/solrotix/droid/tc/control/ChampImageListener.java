/*
 * Callback fired after ChampImageTask saves the champion image to storage.
 */
package com.solrotix.droid.tc.control;

public interface ChampImageListener {
    public void champImageLoaded();
}
