package com.solrotix.droid.tc.ui;

import android.os.Bundle;

import com.solrotix.droid.tc.app.BaseActivity;

/**
 * Base of the screens that set their own content view (bracket, article viewer, web view, Twitter
 * reply): the view is set during onCreate, so a subclass can read its views right after
 * super.onCreate.
 */
public abstract class AbstractBaseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callSetContentView();
    }

    /** Inflates and sets the screen's content view. */
    protected abstract void callSetContentView();
}
