/*
 * Ties an ActivityControllerListener to the activity lifecycle. The listener is made in onCreate
 * through an overridable factory, registered with the controller in onStart and removed in onStop,
 * so controller callbacks arrive only while the activity is started.
 */
package com.solrotix.droid.tc.app;

import android.os.Bundle;
import android.view.View;

import com.solrotix.droid.tc.ui.AbstractTCActivity;

public abstract class BaseActivity extends AbstractTCActivity {

	protected ActivityControllerListener mControllerListener = null;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mControllerListener = createControllerListener();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mControllerListener.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mControllerListener.stop();
    }

    protected ActivityControllerListener createControllerListener() {
        return new ActivityControllerListener(this);
    }

    /**
     * Gives subclasses an inner listener already bound to this activity, which they can return
     * from createControllerListener after overriding its callbacks.
     */
    protected class ControllerListener extends ActivityControllerListener {
        public ControllerListener() {
            super(BaseActivity.this);
        }
    }

    /**
     * Only valid after onCreate, because the listener is null until then.
     */
    protected void sendInitialPropertyValue(String propertyName, Object propertyValue) {
        mControllerListener.sendInitialPropertyValue(propertyName, propertyValue);
    }

	public void noClick(View v) {}
		
}
