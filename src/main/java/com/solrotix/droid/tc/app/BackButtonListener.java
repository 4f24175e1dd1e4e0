/*
 * Click handler for a back control that hides the soft keyboard and ends the activity with a
 * cancelled result.
 */
package com.solrotix.droid.tc.app;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class BackButtonListener implements View.OnClickListener{

    private Activity mActivity;
    public BackButtonListener(Activity activity){
        super();
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // The result is set before finish, so the caller receives RESULT_CANCELED. The keyboard is
        // closed using the clicked view's window token.
        mActivity.setResult(Activity.RESULT_CANCELED);
        InputMethodManager inputMan = (InputMethodManager)mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMan.hideSoftInputFromWindow(v.getWindowToken(),0);
        mActivity.finish();
    }
}
