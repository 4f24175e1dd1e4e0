/*
 * Declares the injector for MediaGatewayActivity, with a nested factory type that Dagger's Android
 * support uses to create it.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.mediaplayer.gateway.MediaGatewayActivity;

import dagger.android.AndroidInjector;

public interface MediaGatewayActivitySubcomponent
    extends AndroidInjector<MediaGatewayActivity> {

  interface Builder extends AndroidInjector.Factory<MediaGatewayActivity> { }
}
