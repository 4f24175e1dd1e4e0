/*
 * A Switch that stores its checked-change listener so its state can be set from code without that
 * listener firing.
 */
package com.solrotix.droid.tc.ui.alerts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.Switch;

public class AlertSwitch extends Switch {

    private CompoundButton.OnCheckedChangeListener mOptionChangedListener;

    public AlertSwitch(Context context) {
        super(context);
    }

    public AlertSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlertSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Detaches the listener, sets the state, then reattaches the stored one, so the listener must
     * have been set through setOptionChangedListener or this call restores the stored one,
     * possibly null.
     */
    public void setCheckedWithoutFiringListener(boolean checked) {

        setOnCheckedChangeListener(null);
        super.setChecked(checked);
        setOnCheckedChangeListener(mOptionChangedListener);
    }

    public void setOptionChangedListener(CompoundButton.OnCheckedChangeListener listenerIn) {
        super.setOnCheckedChangeListener(listenerIn);
        mOptionChangedListener = listenerIn;
    }
}
