/*
 * Builds the LinkLanguageDependencies bundle for Dagger. provideLinkLanguageGlue makes an
 * MviLinkLanguageBridge from the PurchaseContainer's viewCycle. provideLinkLanguageHandler then
 * combines that bridge with the telemetry breadcrumber, the activity helper and the courier.
 */
package com.evtetec.tournamentchallenge.injection

import com.evtetec.courier.BaseCourier
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.tournamentchallenge.injection.glue.MviLinkLanguageBridge
import com.solrotix.linklanguage.injection.LinkLanguageDependencies
import dagger.Module
import dagger.Provides

@Module
class LinkLanguageModule {

    /**
     * Only breadCrumber is taken from TelemetrySubcomponent; nothing else from that subcomponent
     * reaches the dependencies.
     */
    @Provides
    fun provideLinkLanguageHandler(
        linkLanguageHandler: MviLinkLanguageBridge,
        telemetrySubcomponent: TelemetrySubcomponent,
        activityHelper: ActivityHelper,
        courier: BaseCourier
    ): LinkLanguageDependencies {
        return LinkLanguageDependencies(
            linkLanguageHandler = linkLanguageHandler,
            breadCrumber = telemetrySubcomponent.breadCrumber,
            activityHelper = activityHelper,
            courier = courier
        )
    }

    @Provides
    fun provideLinkLanguageGlue(
        mainActivityMviSubcomponent: PurchaseContainer
    ): MviLinkLanguageBridge {
        // The method has no scope annotation, so Dagger builds a new bridge for each request, each
        // holding the viewCycle of the container it is given.
        return MviLinkLanguageBridge(mainActivityMviSubcomponent.viewCycle)
    }
}
