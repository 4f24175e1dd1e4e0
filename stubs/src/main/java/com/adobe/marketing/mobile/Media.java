// Stand-in for the Adobe Experience Platform Mobile SDK v1 (com.adobe.marketing.mobile.Media extension), not served: registers with MobileCore.
// Its trackers record every call (Media.trackers() reads them back); the info objects are plain maps with the SDK's keys.
package com.adobe.marketing.mobile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Media {
    private Media() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerExtension("Media");
    }

    public enum MediaType { Audio, Video }

    public enum Event {
        AdBreakStart, AdBreakComplete, AdStart, AdComplete, AdSkip, ChapterStart, ChapterComplete, ChapterSkip,
        SeekStart, SeekComplete, BufferStart, BufferComplete, BitrateChange, StateStart, StateEnd
    }

    private static final List<RecordingTracker> trackers = new ArrayList<>();

    public static MediaTracker createTracker() {
        RecordingTracker tracker = new RecordingTracker();
        trackers.add(tracker);
        return tracker;
    }

    /** The trackers created so far, each with the calls it got. */
    public static List<RecordingTracker> trackers() {
        return trackers;
    }

    public static HashMap<String, Object> createMediaObject(String name, String id, double length, String streamType,
                                                            MediaType mediaType) {
        HashMap<String, Object> info = new HashMap<>();
        info.put("media.name", name);
        info.put("media.id", id);
        info.put("media.length", length);
        info.put("media.streamtype", streamType);
        info.put("media.type", mediaType == MediaType.Video ? "video" : "audio");
        return info;
    }

    public static HashMap<String, Object> createAdBreakObject(String name, long position, double startTime) {
        HashMap<String, Object> info = new HashMap<>();
        info.put("adbreak.name", name);
        info.put("adbreak.position", position);
        info.put("adbreak.starttime", startTime);
        return info;
    }

    public static HashMap<String, Object> createAdObject(String name, String id, long position, double length) {
        HashMap<String, Object> info = new HashMap<>();
        info.put("ad.name", name);
        info.put("ad.id", id);
        info.put("ad.position", position);
        info.put("ad.length", length);
        return info;
    }

    /** A tracker that records each call as text ("trackPlay", "trackEvent AdStart", "playhead 12.0" …). */
    public static final class RecordingTracker implements MediaTracker {
        public final List<String> calls = new ArrayList<>();
        public Map<String, Object> mediaInfo;

        @Override public void trackSessionStart(Map<String, Object> mediaInfo, Map<String, String> contextData) {
            this.mediaInfo = mediaInfo;
            calls.add("trackSessionStart");
        }
        @Override public void trackPlay() { calls.add("trackPlay"); }
        @Override public void trackPause() { calls.add("trackPause"); }
        @Override public void trackComplete() { calls.add("trackComplete"); }
        @Override public void trackSessionEnd() { calls.add("trackSessionEnd"); }
        @Override public void trackError(String errorId) { calls.add("trackError " + errorId); }
        @Override public void trackEvent(Event event, Map<String, Object> info, Map<String, String> data) {
            calls.add("trackEvent " + event);
        }
        @Override public void updateCurrentPlayhead(double time) { calls.add("playhead " + time); }
        @Override public void updateQoEObject(Map<String, Object> qoeObject) { calls.add("qoe"); }
    }
}
