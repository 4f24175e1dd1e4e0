package com.solrotix.droid.tc.ui;

import android.os.Bundle;

/**
 * Base of the screens that set their own content view (bracket, article viewer, web view, Twitter
 * reply): the view is set during onCreate, so a subclass can read its views right after
 * super.onCreate. It keeps no controller listener (BaseActivity's): a screen that needs one
 * registers its own, as VertBracActivity does from onCreate to onDestroy.
 */
public abstract class AbstractBaseActivity extends AbstractTCActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callSetContentView();
    }

    /** Inflates and sets the screen's content view. */
    protected abstract void callSetContentView();
}
