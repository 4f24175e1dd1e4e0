/*
 * Forwards NielsenEvents to one NielsenAppSdk instance, chosen at construction between the EPlus
 * instance and the regular one. sendEvent decides whether an event passes, using lastEvent to
 * filter repeats, and makeNielsenCall maps each passing event to one SDK method. The short
 * overloads fill the unused payloads with an empty JSONObject, 0, or "". When the chosen instance
 * is null, every event is only logged.
 */
package com.solrotix.watchespn.sdk;

import org.json.JSONObject;

public class NielsenTrackingManager {
    private static final String TAG = LogUtils.makeLogTag(NielsenTrackingManager.class);
    private final NielsenAppSdk appSdk;
    private NielsenDataProvider nielsenDataProvider;
    /**
     * Starts as DEFAULT. Playhead events never change it, and END, CONTENT_METADATA and STOP
     * change it only when they are actually forwarded.
     */
    private NielsenEvent lastEvent = NielsenEvent.DEFAULT;

    /**
     * Each case reads only the payload its SDK call needs, and DEFAULT or any other event does
     * nothing.
     */
    private void makeNielsenCall(NielsenEventData nielsenEventData) {
        switch (nielsenEventData.getEvent()) {
            case AD_PLAY_HEAD:
            case CONTENT_PLAY_HEAD:
                this.appSdk.setPlayheadPosition(nielsenEventData.getPlayHead());
                LogUtils.LOGI(TAG, nielsenEventData.getEvent().name() + " > " + nielsenEventData.getPlayHead());
                break;
            case END:
                this.appSdk.end();
                LogUtils.LOGI(TAG, nielsenEventData.getEvent().name());
                break;
            case CONTENT_METADATA:
            case AD_METADATA:
                this.appSdk.loadMetadata(nielsenEventData.getData());
                LogUtils.LOGI(TAG, nielsenEventData.getEvent().name() + " > " + nielsenEventData.getData());
                break;
            case PLAY:
                LogUtils.LOGD(TAG, "isEPlus > " + this.nielsenDataProvider.isEPlusContent() + " | Tracking Type > " + this.nielsenDataProvider.trackingType() + " | " + this.appSdk.getAppId());
                this.appSdk.play(nielsenEventData.getData());
                LogUtils.LOGI(TAG, nielsenEventData.getEvent().name() + " > " + nielsenEventData.getData());
                break;
            case ID3:
                this.appSdk.sendID3(nielsenEventData.getId3Tag());
                LogUtils.LOGI(TAG, nielsenEventData.getEvent().name() + " > " + nielsenEventData.getId3Tag());
                break;
            case STOP:
                this.appSdk.stop();
                LogUtils.LOGI(TAG, nielsenEventData.getEvent().name());
                break;
            default:
                break;
        }
    }

    public void sendEvent(NielsenEvent nielsenEvent, JSONObject jSONObject, Long l, String str) {
        if (this.appSdk != null) {
            NielsenEventData nielsenEventData = new NielsenEventData(nielsenEvent, jSONObject, l, str);
            // Playhead events always pass. AD_METADATA, PLAY and ID3 always pass and record
            // themselves. END and CONTENT_METADATA pass only when they differ from lastEvent, and
            // STOP passes only when lastEvent is neither END nor STOP. For example,
            // CONTENT_METADATA, CONTENT_PLAY_HEAD, CONTENT_METADATA drops the second metadata,
            // because playheads do not update lastEvent. CONTENT_METADATA, PLAY, CONTENT_METADATA
            // sends both.
            switch (nielsenEvent) {
                case AD_PLAY_HEAD:
                case CONTENT_PLAY_HEAD:
                    makeNielsenCall(nielsenEventData);
                    break;
                case END:
                case CONTENT_METADATA:
                    // Skip repeats of the previous event.
                    if (nielsenEvent != this.lastEvent) {
                        makeNielsenCall(nielsenEventData);
                        this.lastEvent = nielsenEvent;
                    }
                    break;
                case AD_METADATA:
                case PLAY:
                case ID3:
                    makeNielsenCall(nielsenEventData);
                    this.lastEvent = nielsenEvent;
                    break;
                case STOP: {
                    NielsenEvent previousEvent = this.lastEvent;
                    if (previousEvent != NielsenEvent.END && nielsenEvent != previousEvent) {
                        makeNielsenCall(nielsenEventData);
                        this.lastEvent = nielsenEvent;
                    }
                    break;
                }
                default:
                    break;
            }
        } else {
            LogUtils.LOGI(TAG, "Nielsen appSdk is null.");
        }
    }

    /**
     * These overloads fill the unused payloads with defaults, and makeNielsenCall reads only the
     * payload that matches the event.
     */
    public void sendEvent(NielsenEvent nielsenEvent) {
        sendEvent(nielsenEvent, new JSONObject(), 0L, "");
    }

    public void sendEvent(NielsenEvent nielsenEvent, JSONObject jSONObject) {
        sendEvent(nielsenEvent, jSONObject, 0L, "");
    }

    public void sendEvent(NielsenEvent nielsenEvent, Long l) {
        sendEvent(nielsenEvent, new JSONObject(), l, "");
    }

    public void sendEvent(NielsenEvent nielsenEvent, String str) {
        sendEvent(nielsenEvent, new JSONObject(), 0L, str);
    }

    /**
     * The choice is fixed for this object's lifetime, so a null instance stays null here even
     * after consent is granted.
     */
    public NielsenTrackingManager(NielsenInstanceManager nielsenInstanceManager, NielsenDataProvider nielsenDataProvider) {
        this.appSdk = nielsenDataProvider.isEPlusContent() ? nielsenInstanceManager.getAppSdkEPlus() : nielsenInstanceManager.getAppSdk();
        this.nielsenDataProvider = nielsenDataProvider;
    }
}
