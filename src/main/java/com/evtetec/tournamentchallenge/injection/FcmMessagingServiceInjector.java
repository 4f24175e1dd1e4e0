/*
 * Declares the Dagger Android injector for FcmMessagingService, with a nested factory type that
 * creates an injector for a given service instance.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.notifications.fcm.FcmMessagingService;

public interface FcmMessagingServiceInjector extends dagger.android.AndroidInjector<FcmMessagingService> {

    interface Builder extends dagger.android.AndroidInjector.Factory<FcmMessagingService> {

    }

}
