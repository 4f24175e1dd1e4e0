/*
 * Dagger module exposing the push-notification brain, callbacks, commands and supports under the
 * engine's generic types. The brain takes its Context from the ActivityHelper in
 * WebAppPushNotificationDependencies and its permission helper from the same holder, along with a
 * PushNotificationCommands instance. The callbacks wrap the brain so that the settings command
 * reaches it.
 */
package com.evtetec.cuento.webapp.pushnotification.injection

import com.evtetec.cuento.webapp.pushnotification.PushNotificationBrain
import com.evtetec.cuento.webapp.pushnotification.PushNotificationCallbacks
import com.evtetec.cuento.webapp.pushnotification.PushNotificationCommands
import com.evtetec.webapp.core.engine.brains.WebAppBrain
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback
import com.evtetec.webapp.core.engine.commands.WebAppCommands
import com.evtetec.webapp.core.engine.supports.ConstantSupportsProvider
import com.evtetec.webapp.core.engine.supports.SupportsProvider
import dagger.Module
import dagger.Provides

@Module
class PushNotificationModule {

    @Provides
    fun bindBrain(pushNotificationBrain: PushNotificationBrain): WebAppBrain = pushNotificationBrain

    /**
     * Arguments follow the brain's constructor order: context, permission helper, then commands.
     */
    @Provides
    fun providePushNotificationBrain(
        dependencies: WebAppPushNotificationDependencies,
        pushNotificationCommands: PushNotificationCommands
    ): PushNotificationBrain =
        PushNotificationBrain(
            dependencies.activityHelper.context,
            dependencies.permissionsHelper,
            pushNotificationCommands
        )

    @Provides
    fun providePushNotificationCallbacks(pushNotificationBrain: PushNotificationBrain): WebAppCallback = PushNotificationCallbacks(pushNotificationBrain)

    @Provides
    fun bindCommands(pushNotificationCommands: PushNotificationCommands): WebAppCommands =
        pushNotificationCommands

    @Provides
    fun createPushNotificationCommands(): PushNotificationCommands = PushNotificationCommands()

    /**
     * Advertises only openOsPushNotificationSettings, the one command PushNotificationCallbacks
     * handles, with the value 1.
     */
    @Provides
    fun provideSupports(): SupportsProvider = ConstantSupportsProvider(mapOf(
        "openOsPushNotificationSettings" to 1
    ))
}
