/*
 * Holds a media item's tracks split by kind into video, audio, regular subtitle, forced subtitle
 * and miscellaneous lists, and exposes them as one sequence. addTrack routes each track by its
 * runtime type and sends subtitles through addSubtitleTrack so that forced ones land in their own
 * list. Before routing, it rebinds a track's weak player reference to this list's player when the
 * track's player has been collected. get and size treat the lists as video, audio, subtitle, then
 * misc and leave forced subtitles out, while the iterator visits forced subtitles between regular
 * subtitles and misc. The getters return the live internal lists.
 */
package com.fentatia.player.tracks;

import com.fentatia.player.VideoPlayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TrackList implements Iterable<Track> {

    /**
     * These lists are package-visible and are read directly by TrackListIterator.
     */
    List<VideoTrack> videoTracks = new ArrayList<>();
    List<AudioTrack> audioTracks = new ArrayList<>();
    List<SubtitleTrack> subtitleTracks = new ArrayList<>();
    List<Track> miscTracks = new ArrayList<>();
    List<SubtitleTrack> forcedSubtitleTracks = new ArrayList<>();
    /**
     * Weak so the list does not keep the player alive; it stays null under the constructors
     * without a player, which makes shouldReplaceVideoPlayer always false.
     */
    private WeakReference<VideoPlayer> videoPlayer;


    public TrackList() {

    }

    public TrackList(VideoPlayer videoPlayer) {
        this();
        this.videoPlayer = new WeakReference<>(videoPlayer);
    }

    /**
     * Each track goes through addTrack; passing a null collection throws NullPointerException from
     * the loop.
     */
    public TrackList(Collection<Track> tracks) {
        this();
        addTracks(tracks);
    }

    public TrackList(VideoPlayer videoPlayer, Collection<Track> tracks) {
        this();
        this.videoPlayer = new WeakReference<>(videoPlayer);
        addTracks(tracks);
    }

    /**
     * Adds an audio track to the list
     */
    public void addAudio(AudioTrack audioTrack) {
        if (audioTrack != null) {
            audioTracks.add(audioTrack);
        }
    }

    public void addMiscTrack(Track miscTrack) {
        if (miscTrack != null) {
            miscTracks.add(miscTrack);
        }
    }

    /**
     * Prepends the off track to the subtitle tracks if there are any subtitle tracks
     */
    public void addOffSubtitleTrackIfNeeded(OffSubtitleTrack offTrack) {
        // With no regular subtitles the off track is not added, so an empty subtitle choice stays
        // empty; otherwise it goes to index 0, ahead of every real subtitle.
        if (subtitleTracks.isEmpty()) {
            return;
        }
        subtitleTracks.add(0, offTrack);
    }

    /**
     * Adds the subtitle track to the forced or the regular subtitle list
     */
    public void addSubtitleTrack(SubtitleTrack subtitleTrack) {
        if (subtitleTrack != null) {
            if (subtitleTrack.isForced()) {
                forcedSubtitleTracks.add(subtitleTrack);
            } else {
                subtitleTracks.add(subtitleTrack);
            }
        }
    }

    /**
     * Adds a track to the list
     */
    public void addTrack(Track track) {
        // A null track fails this check and matches no instanceof test below, so it ends up in
        // miscTracks.
        if (shouldReplaceVideoPlayer(track)) {
            track.setVideoplayer(this.videoPlayer);
        }


        if (track instanceof VideoTrack) {
            videoTracks.add((VideoTrack) track);
        } else if (track instanceof AudioTrack) {
            audioTracks.add((AudioTrack) track);
        } else if (track instanceof SubtitleTrack) {
            addSubtitleTrack((SubtitleTrack) track);
        } else {
            miscTracks.add(track);
        }


    }

    /**
     * Adds a collection of tracks to the list
     */
    public void addTracks(Collection<Track> tracks) {
        for (Track track : tracks) {
            addTrack(track);
        }
    }

    /**
     * Adds a video track to the list
     */
    public void addVideo(VideoTrack videoTrack) {
        if (videoTrack != null) {
            videoTracks.add(videoTrack);
        }
    }

    /**
     * @param track The track to look for
     * @return Whether the track is in the list
     */
    public boolean contains(Track track) {
        // Searches every list including forced subtitles, unlike get and size, and matches by each
        // track's equals.
        return videoTracks.contains(track)
                || audioTracks.contains(track)
                || subtitleTracks.contains(track)
                || miscTracks.contains(track)
                || forcedSubtitleTracks.contains(track);
    }

    /**
     * @param index The index to look for
     * @return The track at the given index
     */
    public Track get(int index) {
        // An index equal to size passes this check and is then rejected by the list lookup below;
        // a negative index is rejected by videoTracks.get.
        if (index > this.size()) {
            throw new IndexOutOfBoundsException("TrackList index out of bounds: " + index + " size: " + size());
        }

        // Example: 2 video, 3 audio, 1 subtitle and 1 misc track give videoEnd 2, audioEnd 5 and
        // subtitleEnd 6; index 4 maps to audioTracks.get(2) and index 6 maps to miscTracks.get(0).
        final int videoEnd = videoTracks.size();
        final int audioEnd = videoTracks.size() + audioTracks.size();
        final int subtitleEnd = audioEnd + subtitleTracks.size();

        if (index < videoEnd) {
            return videoTracks.get(index);
        }

        if (index < audioEnd) {
            return audioTracks.get(index - videoEnd);
        }

        if (index < subtitleEnd) {
            return subtitleTracks.get(index - audioEnd);
        }

        return miscTracks.get(index - subtitleEnd);
    }

    /**
     * Ensures no duplicate labels with the audio track list by being run through a map.
     */
    public Collection<AudioTrack> getAudioLanguages() {
        // LinkedHashMap keeps the position where a label first appeared, but a later track with
        // the same label replaces the stored track; labels A, B, A yield the second A and then B.
        Map<String, AudioTrack> audioTrackMap = new LinkedHashMap<>();
        for (AudioTrack track : audioTracks) {
            audioTrackMap.put(track.getLabel(), track);
        }
        // The values view belongs to a local map, so it is detached from audioTracks.
        return audioTrackMap.values();
    }

    /**
     * @return The list of available audio tracks
     */
    public List<AudioTrack> getAudioTracks() {
        // Returns the internal list, so changes made by the caller alter this TrackList.
        return this.audioTracks;
    }

    /**
     * @return The list of forced subtitle tracks
     */
    public List<SubtitleTrack> getForcedSubtitleTracks() {
        return forcedSubtitleTracks;
    }

    public List<Track> getMiscTracks() {
        return miscTracks;
    }

    /**
     * @return The list of available subtitle tracks
     */
    public List<SubtitleTrack> getSubtitleTracks() {
        return this.subtitleTracks;
    }

    /**
     * @return The list of available video tracks
     */
    public List<VideoTrack> getVideoTracks() {
        return this.videoTracks;
    }

    /**
     * @return True if there are any non-forced subtitle tracks. False otherwise
     */
    public boolean hasClosedCaptionTrack() {
        // Forced subtitles do not count here; an off track does, but addOffSubtitleTrackIfNeeded
        // adds one only when real subtitles already exist.
        return !this.subtitleTracks.isEmpty();
    }

    @Override
    public Iterator<Track> iterator() {
        return new TrackListIterator(this);
    }

    /**
     * Makes the given track the only entry of its kind. Replacing a subtitle clears regular
     * subtitles but leaves forced ones, and a track of any other kind is appended to misc without
     * clearing anything. Unlike addTrack, a forced subtitle goes into the regular list and the
     * player reference is not rebound.
     */
    public void replaceTrack(Track touchedTrack) {
        if (touchedTrack instanceof VideoTrack) {
            videoTracks.clear();
            videoTracks.add((VideoTrack) touchedTrack);
        } else if (touchedTrack instanceof AudioTrack) {
            audioTracks.clear();
            audioTracks.add((AudioTrack) touchedTrack);
        } else if (touchedTrack instanceof SubtitleTrack) {
            subtitleTracks.clear();
            subtitleTracks.add((SubtitleTrack) touchedTrack);
        } else {
            miscTracks.add(touchedTrack);
        }

    }

    public boolean shouldReplaceVideoPlayer(Track track) {
        // True only when the track holds a player reference whose target has been
        // garbage-collected; a track with no reference at all is left alone.
        boolean trackPlayerHasBeenCleared = track != null && track.getVideoplayer() != null && track.getVideoplayer().get() == null;
        boolean thisPlayerIsAlive = this.videoPlayer != null && this.videoPlayer.get() != null;
        return trackPlayerHasBeenCleared && thisPlayerIsAlive;
    }

    /**
     * @return Returns the total amount of tracks in the list, not counting forced subtitle tracks.
     */
    public int size() {
        // Forced subtitles are excluded, matching the index ranges that get uses.
        return videoTracks.size() + audioTracks.size() + subtitleTracks.size() + miscTracks.size();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TrackList: ");
        // The iterator includes forced subtitles, so they are skipped here and written after all
        // other tracks, giving video, audio, subtitle, misc, then forced order.
        for (Track track : this) {
            if (forcedSubtitleTracks.contains(track)) {
                continue;
            }
            builder.append(track.toString());
            builder.append(",\n");
        }
        for (Track track : forcedSubtitleTracks) {
            builder.append(track.toString());
            builder.append(",\n");
        }
        builder.append("}");
        return builder.toString();
    }

    @Deprecated
    public static class TrackListIterator implements Iterator<Track> {
        private final TrackList tracks;
        /**
         * Each ArrayList iterator is created at construction, so changing a list afterwards makes
         * next on that iterator throw ConcurrentModificationException.
         */
        private final Iterator<VideoTrack> videoTrackIterator;
        private final Iterator<AudioTrack> audioTrackIterator;
        private final Iterator<SubtitleTrack> subtitleTrackIterator;
        private final Iterator<SubtitleTrack> forcedSubtitleIterator;
        private final Iterator<Track> miscTrackIterator;

        public TrackListIterator(TrackList tracks) {
            this.tracks = tracks;
            this.videoTrackIterator = tracks.videoTracks.iterator();
            this.audioTrackIterator = tracks.audioTracks.iterator();
            this.subtitleTrackIterator = tracks.subtitleTracks.iterator();
            this.forcedSubtitleIterator = tracks.forcedSubtitleTracks.iterator();
            this.miscTrackIterator = tracks.miscTracks.iterator();
        }

        @Override
        public boolean hasNext() {
            return videoTrackIterator.hasNext() || audioTrackIterator.hasNext() || subtitleTrackIterator.hasNext() || forcedSubtitleIterator.hasNext() || miscTrackIterator.hasNext();
        }

        @Override
        public Track next() {
            // Drains each list fully before moving on, in the order video, audio, subtitle, forced
            // subtitle, misc; once all are empty, the misc iterator's next throws
            // NoSuchElementException.
            if (videoTrackIterator.hasNext()) {
                return videoTrackIterator.next();
            } else if (audioTrackIterator.hasNext()) {
                return audioTrackIterator.next();
            } else if (subtitleTrackIterator.hasNext()) {
                return subtitleTrackIterator.next();
            } else if (forcedSubtitleIterator.hasNext()) {
                return forcedSubtitleIterator.next();
            } else {
                return miscTrackIterator.next();
            }
        }

    }

}
