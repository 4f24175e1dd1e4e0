package com.evtetec.mediaplayer.gateway;

import com.evtetec.dependencyinjection.ActivityScope;
import com.evtetec.dependencyinjection.ApplicationHelperModule;
import com.evtetec.mediaplayer.inject.VideoServiceModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides dependencies for {@link MediaGatewayActivity} through its subcomponent
 * {@link MediaGatewayActivitySubcomponent}.
 */
@dagger.Module(subcomponents = MediaGatewayActivityInjectorModule_ProvideMediaGatewayActivity.MediaGatewayActivitySubcomponent.class)
public abstract class MediaGatewayActivityInjectorModule_ProvideMediaGatewayActivity {
    /**
     * The private constructor keeps this abstract holder from being instantiated. Only its
     * annotations and the abstract binding are used.
     */
    private MediaGatewayActivityInjectorModule_ProvideMediaGatewayActivity() {}

    /**
     * This is the subcomponent, providing dependencies for the {@link MediaGatewayActivity}
     * at its activity scope.
     */
    @ActivityScope
    @Subcomponent(modules = {VideoServiceModule.class, MediaGatewayActivityModule.class, ApplicationHelperModule.class})
    public interface MediaGatewayActivitySubcomponent extends AndroidInjector<MediaGatewayActivity> {

        // Every MediaGatewayActivity injection gets its own subcomponent from this factory. Scoped
        // objects from the three listed modules live only as long as that activity's graph.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MediaGatewayActivity> {}
    }

    /**
     * binds the {@link MediaGatewayActivitySubcomponent.Factory} to its corresponding activity,
     * {@link MediaGatewayActivity}, to facilitate dependency injection.
     */
    @Binds
    @IntoMap
    @ClassKey(MediaGatewayActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MediaGatewayActivitySubcomponent.Factory factory);
}
