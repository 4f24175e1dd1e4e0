/*
 * Factory methods that build the media player view and the objects it depends on, all from
 * arguments the caller passes in. createViewHelpers and createAdEngineService produce objects that
 * createDisneyMediaPlayerView takes as arguments, and createBamAuthenticator builds the
 * authenticator from the entitlement manager that the view factory also receives. The caller
 * therefore has to build those objects before the view. The module keeps no fields: each call
 * constructs new objects from its arguments only.
 */
package com.evtetec.mediaplayer.player.local.injection

import android.app.Application
import androidx.savedstate.SavedStateRegistry
import com.evtetec.advertising.id.AdvertisingIdProvider2 as AdvertisingIdProvider
import com.evtetec.common.DeviceInfo
import com.evtetec.courier.BaseCourier
import com.evtetec.gam.ServerSideAdService
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.activity.DialogHelper
import com.evtetec.helper.activity.ShareLauncher
import com.evtetec.helper.app.DrawableHelper
import com.evtetec.helper.app.StringResources
import com.evtetec.mediaplayer.data.PlayerConfiguration
import com.evtetec.mediaplayer.data.PlayerControlResources
import com.evtetec.mediaplayer.player.closedcaption.ClosedCaptionActionProvider
import com.evtetec.mediaplayer.player.local.AdEngineService
import com.evtetec.mediaplayer.player.local.DrmInfoHolder
import com.evtetec.mediaplayer.player.local.relay.MediaDataRelay
import com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerView
import com.evtetec.mediaplayer.player.local.view.MediaInfoSource
import com.evtetec.mvi.view.helper.activity.ActivityToolbarHelper
import com.evtetec.mvi.view.helper.activity.MenuHelper
import com.evtetec.purchase.FentatiaPurchaseProvider
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.billing.BamAuthenticator as DtvSessionAuthCallback
import com.solrotix.onboarding.OneIdService
import com.solrotix.watchespn.sdk.SessionAnalyticsCallback
import com.solrotix.watchsdk.WatchSdkService
import javax.inject.Provider

class DisneyMediaPlayerViewModule {

    /**
     * Parameter names differ from the view's: fentaTiaProvider becomes implicitRefreshUseCase and
     * bamAuthenticator becomes dtvSessionAuthCallback. The closed caption provider is passed as a
     * Provider, so the view decides when to obtain an instance.
     */
    fun createDisneyMediaPlayerView(
        disneyMediaPlayerFragmentHelper: DisneyMediaPlayerFragmentHelper,
        playerControlResources: PlayerControlResources,
        viewHelpers: DisneyMediaPlayerViewHelpers,
        closedCaptionActionProvider: Provider<ClosedCaptionActionProvider>,
        watchSdkService: WatchSdkService,
        videoMetricsRelay: MediaDataRelay,
        serverSideAdService: ServerSideAdService,
        userEntitlementManager: BaseUserEntitlementManager,
        courier: BaseCourier,
        adobeSessionAnalyticsCallback: SessionAnalyticsCallback,
        bamAuthenticator: DtvSessionAuthCallback,
        playerConfiguration: PlayerConfiguration,
        drmInfoDelegate: DrmInfoHolder,
        fentaTiaProvider: FentatiaPurchaseProvider,
        disneyMediaPrivacy: MediaInfoSource,
        adEngineService: AdEngineService,
        savedStateRegistry: SavedStateRegistry,
        exceptionHandler: (String, Throwable) -> Unit
    ): DisneyMediaPlayerView {
        // Most arguments pass straight through. adobeSessionAnalyticsCallback is also renamed, to
        // adobeAnalyticsCallback. The caller's handler takes a tag and a Throwable, while the
        // view's handler takes only the Throwable, so the wrapper fills the tag with the fully
        // qualified name from Class.name.
        return DisneyMediaPlayerView(
            disneyMediaPlayerFragmentHelper = disneyMediaPlayerFragmentHelper,
            playerControlResources = playerControlResources,
            viewHelpers = viewHelpers,
            closedCaptionActionProvider = closedCaptionActionProvider,
            watchSdkService = watchSdkService,
            videoMetricsRelay = videoMetricsRelay,
            serverSideAdService = serverSideAdService,
            userEntitlementManager = userEntitlementManager,
            courier = courier,
            adobeAnalyticsCallback = adobeSessionAnalyticsCallback,
            bamAuthenticator = bamAuthenticator,
            playerConfiguration = playerConfiguration,
            drmInfoDelegate = drmInfoDelegate,
            purchaseProvider = fentaTiaProvider,
            disneyMediaPrivacy = disneyMediaPrivacy,
            adEngineService = adEngineService,
            savedStateRegistry = savedStateRegistry,
            // Errors from the view are reported under the view's class name
            exceptionHandler = {
                exceptionHandler.invoke(DisneyMediaPlayerView::class.java.name, it)
            }
        )
    }

    /**
     * Copies each helper into the DisneyMediaPlayerViewHelpers field of the same name, one to one,
     * so the view gets them as one argument.
     */
    fun createViewHelpers(
        drawableHelper: DrawableHelper,
        activityHelper: ActivityHelper,
        stringHelper: StringResources,
        menuHelper: MenuHelper,
        toolbarHelper: ActivityToolbarHelper,
        shareHelper: ShareLauncher,
        dialogHelper: DialogHelper
    ): DisneyMediaPlayerViewHelpers {
        return DisneyMediaPlayerViewHelpers(
            drawableHelper = drawableHelper,
            activityHelper = activityHelper,
            stringHelper = stringHelper,
            menuHelper = menuHelper,
            toolbarHelper = toolbarHelper,
            shareHelper = shareHelper,
            dialogHelper = dialogHelper
        )
    }

    /**
     * Passes the five parameters in order, with a fixed false as the fifth constructor argument
     * between application and disneyMediaPrivacy, so every AdEngineService built here gets that
     * same false; the advertising id type is reached through the import alias for
     * AdvertisingIdProvider2.
     */
    fun createAdEngineService(
        deviceInfo: DeviceInfo,
        advertisingIdService: AdvertisingIdProvider,
        oneIdService: OneIdService,
        application: Application,
        disneyMediaPrivacy: MediaInfoSource,
    ): AdEngineService = AdEngineService(deviceInfo, advertisingIdService, oneIdService, application, false, disneyMediaPrivacy)

    /**
     * DtvSessionAuthCallback is an import alias for BamAuthenticator, so this wraps the
     * entitlement manager in a BamAuthenticator; the view factory receives it under the parameter
     * name bamAuthenticator.
     */
    fun createBamAuthenticator(
        userEntitlementManager: BaseUserEntitlementManager
    ): DtvSessionAuthCallback {
        return DtvSessionAuthCallback(userEntitlementManager)
    }
}
