/*
 * Shows a long, centered toast built from the tc_toast layout, with text given directly or as a
 * string resource, and returns the shown Toast so callers can cancel it.
 */
package com.solrotix.droid.tc.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.solrotix.droid.bracket_bound.R;

public class ToastHelper {

    public static Toast showSimpleToast(Context context, View aViewGroup, String message) {
        // aViewGroup is cast to ViewGroup and used as the inflation root, so it must be a
        // ViewGroup or null.
        View layout = LayoutInflater.from(context).inflate(R.layout.tc_toast, (ViewGroup) aViewGroup);

        // set text
        TextView text = (TextView) layout.findViewById(androidx.work.R.id.text);
        text.setText(message);

        Toast toast = new Toast(context.getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
        return toast;
    }

    /**
     * Same as the String overload, except the resource id is resolved through mContext's resources
     * first.
     */
    public static Toast showSimpleToast(Context mContext, View aViewGroup, @StringRes int stringId) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.tc_toast, (ViewGroup) aViewGroup);

        // set text
        TextView text = (TextView) layout.findViewById(androidx.work.R.id.text);
        text.setText(mContext.getResources().getString(stringId));

        Toast toast = new Toast(mContext.getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
        return toast;
    }
}
