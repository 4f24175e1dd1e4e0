/*
 * Single-method callback that implementers use to move to an int position.
 */
package com.solrotix.droid.tc.ui.vertbrac;

public interface RoundListener
{
    void moveTo(int position);
}
