/*
 * Dagger factory for the DeviceProfile: get() takes the Application from its provider and asks the
 * MVI module's provideDeviceProfile for a profile. It fails with NullPointerException if the
 * module returns null. The profile it yields is the input type that StreamConfigStoreFactory
 * takes.
 */
package com.evtetec.mediaplayer.player.local.injection;

import android.app.Application;

import com.fentatia.player.stream.config.DeviceProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceProfileFactory implements Factory<DeviceProfile> {
    public final DisneyMediaPlayerMviModule module;
    public final Provider<Application> applicationProvider;

    public DeviceProfileFactory(DisneyMediaPlayerMviModule mviModule, Provider<Application> provider) {
        this.module = mviModule;
        this.applicationProvider = provider;
    }

    public static DeviceProfileFactory create(DisneyMediaPlayerMviModule module, Provider<Application> provider) {
        return new DeviceProfileFactory(module, provider);
    }

    public static DeviceProfile provideDeviceProfile(DisneyMediaPlayerMviModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideDeviceProfile(application));
    }

    @Override
    public DeviceProfile get() {
        // Nothing is cached here: each get() calls the module again with a freshly fetched
        // Application.
        return provideDeviceProfile(this.module, this.applicationProvider.get());
    }
}
