/*
 * Dagger module base that keeps the Activity and the session passed to its constructor. It
 * provides a StringKeyOverrideStrings and a PaywallViewHelper, both built from that activity. The
 * fields are protected so subclasses can read them.
 */
package com.fentatia.paywall.model.dagger;

import android.app.Activity;

import com.calvetra.config.strings.StringKeyOverrideStrings;
import com.fentatia.paywall.view.PaywallViewHelper;
import com.jalnovo.sdk.Session;

import dagger.Provides;

@dagger.Module
public abstract class BaseModule {

    protected Activity activity;
    protected Session bamSdkSession;

    public BaseModule(Activity activity, Session bamSdkSession) {
        this.activity = activity;
        this.bamSdkSession = bamSdkSession;
    }

    /**
     * Each call builds a new instance, since the method has no scope annotation.
     */
    @Provides
    StringKeyOverrideStrings getStringKeyOverrideStrings() {
        //TODO Remove hardcoded language
        return new StringKeyOverrideStrings(activity, activity.getResources(), "en");
    }

    @Provides
    PaywallViewHelper getPaywallViewHelper() {
        return new PaywallViewHelper(activity);
    }
}
