/*
 * Sets up and launches the paywall and answers entitlement questions. Constructing it starts a
 * fetch of the DTC library configuration, which is saved to a file on success. It also stores the
 * client environment, the config manager provider and OneIdService in PaywallInterface's shared
 * static fields, which showPaywallActivity reads, so nothing is shown until an instance has been
 * built. Each entitlement query fetches the user entitlement manager afresh from
 * BaseBamSdkUtils.bamComponent. The extensions at the end map an Airing to its matching
 * entitlement and to the Content model the paywall builder takes.
 */
package com.evtetec.paywall

import android.app.Activity
import android.app.Application

import com.evtetec.courier.Courier
import com.evtetec.paywall.events.DtcLaunchPaywallEvent
import com.evtetec.paywall.implementation.PaywallAccountLinkActivityPresenter
import com.evtetec.paywall.implementation.PaywallAccountLinkPresenter
import com.evtetec.telx.event.ErrorEvent
import com.solrotix.billing.paywall.PaywallActivityIntentBuilder
import com.solrotix.billing.user.BaseUserEntitlementManager
import com.solrotix.billing.utils.BaseBamSdkUtils
import com.solrotix.billing.utils.PaywallClientInterfaceContract
import com.solrotix.billing.utils.PaywallConfigManagerProvider
import com.solrotix.billing.utils.PaywallInterface
import com.solrotix.model.article.ArticleData
import com.solrotix.onboarding.OneIdService
import com.solrotix.watchespn.sdk.Airing
import com.solrotix.http.models.watch.Content
import com.solrotix.http.models.watch.Links
import com.solrotix.http.models.watch.Source
import com.solrotix.http.models.watch.Stream
import java.util.ArrayList
import java.util.Locale

class PaywallService(
    private val application: Application,
    private val paywallServiceDataHelper: PaywallServiceDataHelper,
    private val oneIdService: OneIdService,
    private val courier: Courier
) {

    /**
     * Declared before the init block so it is already set when initPaywallConfig reads it, because
     * Kotlin runs property initializers and init blocks in source order.
     */
    private val dtcConfigurationOverrideUrl: String =
        paywallServiceDataHelper.paywallManager.getDefaultPaywallOverrideURL()

    init {
        initPaywallConfig()

        initializePaywall()
    }

    // Fetches the DTC library configuration and stores it in the "dtc" file.
    private fun initPaywallConfig() {
        // Subscribes during construction without waiting; a failed fetch goes to courier as an
        // ErrorEvent and does not propagate to the constructor.
        paywallServiceDataHelper.directToConsumerConfigurationService.libraryConfiguration(
            dtcConfigurationOverrideUrl
        ).subscribe({ response ->
            paywallServiceDataHelper.paywallFileManager.stringToFile(
                response,
                "dtc"
            )
        }, { error ->
            courier.send(ErrorEvent("Failed to fetch DefaultPaywallOverrideURL", error))
        })
    }

    /**
     * Initialize paywall with necessary data.
     */
    private fun initializePaywall() {
        // These as casts throw ClassCastException if the helper's objects do not implement the
        // expected interfaces.
        PaywallInterface.clientEnvironmentProvider = paywallServiceDataHelper.paywallClientContract as PaywallClientInterfaceContract
        PaywallInterface.paywallConfigManagerProvider = paywallServiceDataHelper.paywallConfigurationManagerProvider as PaywallConfigManagerProvider
        PaywallInterface.oneIdService = oneIdService
    }

    /**
     * Launches the paywall unless no client environment provider is set or the user already has ESPN+.
     *
     * @param activity Needed to launch the paywall
     * @param airing Airing passed to the paywall as content
     * @param articleData article data
     */
    fun showPaywallActivity(
        activity: Activity,
        navMethod: PaywallNavMethod,
        airing: Airing? = null,
        previousPage: String? = null,
        articleData: ArticleData? = null
    ) {
        // Returns silently when no client environment provider has been set in PaywallInterface.
        val mPaywallClientInterfaceContract = PaywallInterface.clientEnvironmentProvider
            ?: return

        // Users for whom hasESPNPlus() is true never see the paywall; for all others, the launch
        // event is sent before the activity starts.
        if (!userEntitlementManager().hasESPNPlus()) {
            courier.send(DtcLaunchPaywallEvent(navMethod))

            // Provide items required by paywall to be initialized from the calling module
            PaywallActivityIntentBuilder(
                activity,
                navMethod.value,
                userEntitlementManager()
            ).also {
                it.clientEnvironmentProvider(mPaywallClientInterfaceContract)
                it.paywallConfigManagerProvider(PaywallInterface.paywallConfigManagerProvider)
                // Both account-link listeners are bound to the launching activity.
                it.accountLinkActivityListener(PaywallAccountLinkActivityPresenter(activity))
                it.accountLinkPresenterListener(PaywallAccountLinkPresenter(activity))
                it.hasShownPaywall(false)
                // Optional inputs set builder fields only when present: an airing becomes Content
                // via content(), and an article supplies its id as text plus its tracking byline,
                // which may be null.
                airing?.let { mAiring ->
                    it.content(mAiring.content())
                }
                articleData?.let { mArticleData ->
                    it.articleId("${mArticleData.id}")
                    it.columnist(mArticleData.tracking?.byline)
                }
                // previousPage may be null; the built intent is then started for a result tagged
                // PAYWALL_REQUEST_CODE, which is delivered to the activity's onActivityResult.
                it.previousPage(previousPage)
            }.startActivityForResult(activity, PAYWALL_REQUEST_CODE)
        }
    }

    fun userEntitlementManager(): BaseUserEntitlementManager {
        return BaseBamSdkUtils.bamComponent.userEntitlementManager
    }

    fun hasESPNPlus(): Boolean {
        return userEntitlementManager().hasESPNPlus()
    }

    fun preRollAdFreeEntitled(): Boolean {
        return userEntitlementManager().hasPreRollAdFreeEntitlement(application)
    }

    /**
     * True when the user has DTC entitlement or temporary access but no linked DTC account. For
     * example, temporary access with isDtcLinked false gives true, while a linked account always
     * gives false.
     */
    fun entitledAccountUnlinked(): Boolean {
        return (userEntitlementManager().isDtcEntitled || userEntitlementManager().hasTempAccess()) &&
            !userEntitlementManager().isDtcLinked
    }
}

/**
 * content() replaces %s with the airing id.
 */
private const val DEEPLINK_FORMAT = "sportscenter://x-callback-url/showWatchStream?playID=%s"
private const val DIRECT_TO_CONSUMER_CONFIGURATION = "dtc"

/**
 * Returns the first of the given entitlements that is also among the airing's packages, following
 * the entitlements set's iteration order, or null when none match; e.g. {"A","B"} against packages
 * ["B","C"] gives "B".
 */
fun Airing.entitlement(entitlements: Set<String>): String? {
    return entitlements.intersect(packages()).firstOrNull()
}

/**
 * Builds the paywall Content for an airing with exactly one Stream, which carries the airing's id
 * and name, its network as source, an empty authTypes list and a play deep link.
 */
internal fun Airing.content(): Content =
    Content().also { content ->
        val authTypes: List<String> = ArrayList<String>()
        content.streams = listOf(
            Stream().apply {
                // this@content names the Airing receiver, because a bare id here would resolve to
                // the Stream's own id.
                id = this@content.id
                name = this@content.name
                this.authTypes = authTypes
                source = Source().apply {
                    id = networkId()
                    name = networkName()
                }
                links = Links().apply {
                    appPlay = DEEPLINK_FORMAT.format(this@content.id)
                }
            }
        )
        content.id = id
        // Lowercased with the device's default locale, so the result depends on that locale.
        content.type = type.toLowerCase(Locale.getDefault())
        content.name = name
        content.imageHref = imageUrl()
        content.adobeRSS = adobeRSS
        content.includeSponsor = isSponsored()
    }
