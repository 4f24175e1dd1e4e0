/*
 * Keeps the current ad-playback phase as an inner PlayState object and turns player events into
 * moves between phases. Each event method calls the matching method on the current state and
 * stores what it returns, while the setState methods jump straight to a phase without checks.
 * States act in two places: init blocks fire on entry (clearing the listener in exoPlaybackState,
 * toggling seek permission, announcing ads), and transition methods fire on exit (ending or
 * cancelling an ad, marking it played). Events a state does not override fall back to PlayState
 * defaults.
 */
package com.fentatia.player.ads

import com.fentatia.player.PlayerEvents
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ads.AdsLoader
import javax.inject.Provider
import timber.log.Timber

/*
Tracks the playback phase (manifest, main content, ad pods, ads, bumpers/slugs).
Every event is passed to the current state, which returns the state to move to.
The machine starts in Initial.
*/
class PlayStateMachine(
        private val player: Provider<Player>,
        private val exoPlaybackState: ExoPlaybackState,
        private val events: PlayerEvents,
        private val adEvents: AdEvents = events.adEvents()
) {

    /**
     * Replaced on every transition; when a state returns this, the field keeps the same object and
     * no entry effects repeat.
     */
    var state: PlayState = Initial()

    /**
     * The setState methods construct the new state directly, so its init still runs (Initial
     * clears the listener, AdContent announces an ad), but no exit effect of the old state, such
     * as endAd or onAdPlayed, is sent.
     */
    fun setStateInitial() {
        state = Initial()
    }

    fun setStateManifestDownloaded() {
        state = ManifestDownloaded()
    }

    fun setStateReady() {
        state = Ready()
    }

    /**
     * adGroupIndex defaults to 0; LoadingAdPod uses it only when reporting a failure.
     */
    fun setLoadingAdPod(adGroupIndex: Int = 0) {
        state = LoadingAdPod(adGroupIndex)
    }

    fun setStateAdContent(adGroupIndex: Int, adIndexInAdGroup: Int) {
        state = AdContent(adGroupIndex, adIndexInAdGroup)
    }

    fun setStateBumperOrSlug(adGroupIndex: Int, adIndexInAdGroup: Int) {
        state = BumperOrSlug(adGroupIndex, adIndexInAdGroup)
    }

    fun setStateMainContent() {
        state = MainContent()
    }

    fun setStateStarted() {
        state = Started()
    }

    fun setStateStopped() {
        state = Stopped()
    }

    fun isLoadingAdPod() = state is LoadingAdPod

    /**
     * Which of these events has any effect depends on the current state, since each state
     * overrides only the events it handles.
     */
    fun manifest() {
        state = state.manifest()
    }

    /**
     * isNewAdSession matters only in Stopped, where false republishes the ad playback state.
     */
    fun start(eventListener: AdsLoader.EventListener, isNewAdSession: Boolean) {
        state = state.start(eventListener, isNewAdSession)
    }

    fun stop() {
        state = state.stop()
    }

    fun release() {
        state = state.release()
    }

    fun failed(throwable: Throwable) {
        state = state.failed(throwable)
    }

    fun loadingAdPod(adGroupIndex: Int) {
        state = state.loadingAdPod(adGroupIndex)
    }

    fun adContent(adGroupIndex: Int, adIndexInAdGroup: Int) {
        state = state.adContent(adGroupIndex, adIndexInAdGroup)
    }

    fun bumperOrSlug(adGroupIndex: Int, adIndexInAdGroup: Int) {
        state = state.bumperOrSlug(adGroupIndex, adIndexInAdGroup)
    }

    fun mainContent() {
        state = state.mainContent()
    }

    fun skip() {
        state = state.skip()
    }

    /**
     * Starting state and the target of release, so after release exoPlaybackState has no listener
     * until start is called again.
     */
    inner class Initial : PlayState() {
        init {
            exoPlaybackState.eventListener = null
        }

        /**
         * Manifest and start may arrive in either order: manifest then start goes Initial,
         * ManifestDownloaded, Ready; start then manifest goes Initial, Started, Ready.
         */
        override fun manifest(): PlayState = ManifestDownloaded()

        override fun start(eventListener: AdsLoader.EventListener, isNewAdSession: Boolean): PlayState {
            exoPlaybackState.eventListener = eventListener
            return Started()
        }
    }

    /**
     * Any state reaches this through stop; a later start puts a listener back.
     */
    inner class Stopped : PlayState() {
        init {
            exoPlaybackState.eventListener = null
        }

        override fun start(eventListener: AdsLoader.EventListener, isNewAdSession: Boolean): PlayState {
            exoPlaybackState.eventListener = eventListener
            // an existing ad session needs its playback state published again after a restart
            if (!isNewAdSession) {
                exoPlaybackState.publishAdPlaybackState()
            }
            return Started()
        }
    }

    /**
     * The listener is set but the manifest has not arrived, so only manifest moves forward from
     * here.
     */
    inner class Started : PlayState() {
        override fun manifest(): PlayState = Ready()
    }

    inner class ManifestDownloaded : PlayState() {
        override fun start(eventListener: AdsLoader.EventListener, isNewAdSession: Boolean): PlayState {
            exoPlaybackState.eventListener = eventListener
            return Ready()
        }
    }

    /**
     * Manifest and listener are both in place, so ad and content events are accepted from here.
     */
    inner class Ready : PlayState() {
        override fun loadingAdPod(adGroupIndex: Int): PlayState = LoadingAdPod(adGroupIndex)

        override fun adContent(adGroupIndex: Int, adIndexInAdGroup: Int): PlayState {
            // The position is reported before AdContent is built, so it goes out ahead of the
            // playAd sent by AdContent's init; MainContent's adContent sends no position.
            adEvents.timeChanged(player.get().currentPosition)
            return AdContent(adGroupIndex, adIndexInAdGroup)
        }

        override fun bumperOrSlug(adGroupIndex: Int, adIndexInAdGroup: Int): PlayState = BumperOrSlug(
                adGroupIndex, adIndexInAdGroup)

        override fun mainContent(): PlayState = MainContent()
    }

    /**
     * There is no loadingAdPod override, so a repeated loadingAdPod keeps this state and its first
     * group index.
     */
    inner class LoadingAdPod(val adGroupIndex: Int) : PlayState() {

        /**
         * A failure before any ad starts is charged to ad 0 of the group, e.g. group 2 gives
         * adError(2, 0); the state is kept so a later adContent or mainContent can still move on.
         */
        override fun failed(throwable: Throwable): PlayState {
            Timber.tag("BtmpAds").e("an error occurred while loading ad-pod $adGroupIndex")
            exoPlaybackState.adError(adGroupIndex, 0)
            adEvents.adFailed(AdError.AdPlaybackError(adGroupIndex, 0, Exception(throwable)))
            return this
        }

        override fun adContent(adGroupIndex: Int, adIndexInAdGroup: Int): PlayState {
            adEvents.timeChanged(player.get().currentPosition)
            return AdContent(adGroupIndex, adIndexInAdGroup)
        }

        override fun bumperOrSlug(adGroupIndex: Int, adIndexInAdGroup: Int): PlayState = BumperOrSlug(
                adGroupIndex, adIndexInAdGroup)

        override fun mainContent(): PlayState = MainContent()
    }

    /**
     * Entering main content re-enables both seek flags and reports the content position rather
     * than the ad position.
     */
    inner class MainContent : PlayState() {
        init {
            events.jumpSeekPermittedChanged(true, true)
            adEvents.contentResumed(player.get().contentPosition)
        }

        override fun loadingAdPod(adGroupIndex: Int): PlayState = LoadingAdPod(adGroupIndex)

        override fun adContent(adGroupIndex: Int, adIndexInAdGroup: Int): PlayState = AdContent(
                adGroupIndex, adIndexInAdGroup)

        override fun bumperOrSlug(adGroupIndex: Int, adIndexInAdGroup: Int): PlayState = BumperOrSlug(
                adGroupIndex, adIndexInAdGroup)
    }

    inner class AdContent(val adGroupIndex: Int, val adIndexInAdGroup: Int) : PlayState() {
        init {
            events.jumpSeekPermittedChanged(false, false)
            adEvents.playAd(AdEvents.InsertionType.Ad)
            adEvents.adGroupChanged(adGroupIndex)
            adEvents.adChanged(adIndexInAdGroup)
        }

        /**
         * Leaving for main content ends the ad, marks it played and sends allAdsComplete together,
         * so the pod counts as finished once content resumes.
         */
        override fun mainContent(): PlayState {
            adEvents.endAd()
            exoPlaybackState.onAdPlayed(adGroupIndex, adIndexInAdGroup)
            adEvents.allAdsComplete()
            return MainContent()
        }

        override fun adContent(adGroupIndex: Int, adIndexInAdGroup: Int): PlayState {
            // A repeated event for the same ad returns this, so the ad is not announced again;
            // e.g. (1,0) then (1,0) stays put, while (1,0) then (1,1) ends and marks (1,0) played
            // first.
            if (this.adGroupIndex == adGroupIndex && this.adIndexInAdGroup == adIndexInAdGroup) {
                return this
            }

            adEvents.endAd()
            exoPlaybackState.onAdPlayed(this.adGroupIndex, this.adIndexInAdGroup)
            return AdContent(adGroupIndex, adIndexInAdGroup)
        }

        /**
         * Moving to a bumper or slug ends and marks the current ad but sends no allAdsComplete.
         */
        override fun bumperOrSlug(adGroupIndex: Int, adIndexInAdGroup: Int): PlayState {
            adEvents.endAd()
            exoPlaybackState.onAdPlayed(this.adGroupIndex, this.adIndexInAdGroup)
            return BumperOrSlug(adGroupIndex, adIndexInAdGroup)
        }

        /**
         * Skipping cancels the ad instead of ending it and never calls onAdPlayed, unlike
         * mainContent.
         */
        override fun skip(): PlayState {
            adEvents.cancelAd()
            adEvents.allAdsComplete()
            return MainContent()
        }

        /**
         * Only this state overrides stop, so it is the only one that cancels an ad on the way to
         * Stopped.
         */
        override fun stop(): PlayState {
            adEvents.cancelAd()
            return Stopped()
        }

        /**
         * The error is reported for the exact ad, and the state is kept so a later event decides
         * where to go.
         */
        override fun failed(throwable: Throwable): PlayState {
            Timber.tag("BtmpAds").e("an error occurred while playing/loading an ad")
            exoPlaybackState.adError(adGroupIndex, adIndexInAdGroup)
            adEvents.adFailed(AdError.AdPlaybackError(adGroupIndex, adIndexInAdGroup, Exception(throwable)))
            return this
        }
    }

    /**
     * Unlike AdContent, leaving this state sends no endAd, only onAdPlayed, and stop uses the
     * default, so no cancelAd is sent either.
     */
    inner class BumperOrSlug(val adGroupIndex: Int, val adIndexInAdGroup: Int) : PlayState() {
        init {
            events.jumpSeekPermittedChanged(false, false)
            adEvents.playAd(AdEvents.InsertionType.BumperOrSlug)
            adEvents.adGroupChanged(adGroupIndex)
            adEvents.adChanged(adIndexInAdGroup)
        }

        override fun mainContent(): PlayState {
            exoPlaybackState.onAdPlayed(adGroupIndex, adIndexInAdGroup)
            adEvents.allAdsComplete()
            return MainContent()
        }

        override fun adContent(adGroupIndex: Int, adIndexInAdGroup: Int): PlayState {
            exoPlaybackState.onAdPlayed(this.adGroupIndex, this.adIndexInAdGroup)
            return AdContent(adGroupIndex, adIndexInAdGroup)
        }

        override fun bumperOrSlug(adGroupIndex: Int, adIndexInAdGroup: Int): PlayState {
            // The same bumper or slug arriving again keeps this instance and sends nothing.
            if (this.adGroupIndex == adGroupIndex && this.adIndexInAdGroup == adIndexInAdGroup) {
                return this
            }

            exoPlaybackState.onAdPlayed(this.adGroupIndex, this.adIndexInAdGroup)
            return BumperOrSlug(adGroupIndex, adIndexInAdGroup)
        }

        override fun failed(throwable: Throwable): PlayState {
            Timber.tag("BtmpAds").e("an error occurred while playing/loading an bumper / slug")
            exoPlaybackState.adError(adGroupIndex, adIndexInAdGroup)
            adEvents.adFailed(AdError.AdPlaybackError(adGroupIndex, adIndexInAdGroup, Exception(throwable)))
            return this
        }

        /**
         * Cancels the bumper or slug and jumps to main content without marking it played.
         */
        override fun skip(): PlayState {
            adEvents.cancelAd()
            adEvents.allAdsComplete()
            return MainContent()
        }
    }

    /**
     * Defaults for every event: most return this, so an event a state does not expect is ignored,
     * while stop and release build a new Stopped or Initial whatever the current state.
     */
    abstract inner class PlayState {
        init {
            // javaClass is the concrete subclass, so the log names each state as it is
            // constructed, including those built by the setState methods.
            Timber.tag("BtmpAds").d("New PlayState = ${javaClass.simpleName}")
        }

        open fun manifest(): PlayState = this
        open fun start(eventListener: AdsLoader.EventListener, isNewAdSession: Boolean): PlayState = this
        open fun stop(): PlayState = Stopped()
        open fun release(): PlayState = Initial()
        open fun failed(throwable: Throwable): PlayState = this
        open fun loadingAdPod(adGroupIndex: Int): PlayState = this
        open fun adContent(adGroupIndex: Int, adIndexInAdGroup: Int): PlayState = this
        open fun bumperOrSlug(adGroupIndex: Int, adIndexInAdGroup: Int): PlayState = this
        open fun mainContent(): PlayState = this
        open fun skip(): PlayState = this
    }
}
