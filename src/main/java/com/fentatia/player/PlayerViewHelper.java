/*
 * Static lookups for the views of a PlayerView, each taking the PlayerView as its argument. Four
 * of them read it: the two subtitle lookups ask the video view, if it implements
 * SubtitleViewProvider, for its subtitle views. The progress and seek bar lookups return the
 * richer widget the PlayerView offers, or else wrap a plain Android ProgressBar or SeekBar in an
 * adapter. The seek bar adapter is cached as a tag on its SeekBar, while a new progress bar
 * adapter is built on every call.
 */
package com.fentatia.player;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fentatia.player.subtitle.SubtitleWebView;
import com.jalvivik.seekbar.SeekBar2;
import com.jalvivik.seekbar.adapters.ProgressBarAdapter;
import com.jalvivik.seekbar.adapters.SeekBarAdapter;
import com.jalvivik.seekbar.ProgressView;
import com.jalvivik.seekbar.SeekBarWidget;
import com.google.android.exoplayer2.ui.SubtitleView;

import java.util.List;

/**
 * Default lookups for the views of a {@link PlayerView}.
 */
public final class PlayerViewHelper {

    /**
     * Always returns null without reading its argument, as do all the other lookups except the
     * subtitle, progress and seek bar ones.
     */
    public static ProgressBar getTimeProgressBar(PlayerView playerView) {
        return null;
    }

    public static SeekBar getTimeSeekBar(PlayerView playerView) {
        return null;
    }

    public static TextView getAdLearnMoreTextView(PlayerView playerView) {
        return null;
    }

    public static TextView getAdRemainingTimeTextView(PlayerView playerView) {
        return null;
    }


    public static ImageView getTrickPlayBackwardRateIndicator(PlayerView playerView) {
        return null;
    }

    public static ImageView getTrickPlayForwardRateIndicator(PlayerView playerView) {
        return null;
    }

    public static ImageView getTrickPlayImageView(PlayerView playerView) {
        return null;
    }

    public static View getCloseButton(PlayerView playerView) {
        return null;
    }

    public static View getClosedCaptioningButton(PlayerView playerView) {
        return null;
    }


    /**
     * The subtitle view of the video view, if it provides one.
     */
    public static SubtitleView getSubtitleView(PlayerView playerView) {
        final View videoview = playerView.getVideoView();
        // instanceof is false for null, so both a missing video view and one that does not
        // implement SubtitleViewProvider end in null below.
        if (videoview instanceof SubtitleViewProvider) {
            return ((SubtitleViewProvider) videoview).exoSubtitleView();
        }

        return null;
    }

    /**
     * The web subtitle view of the video view, if it provides one.
     */
    public static SubtitleWebView getWebSubtitleView(PlayerView playerView) {
        final View videoview = playerView.getVideoView();
        // The same rule as getSubtitleView applies: a null video view, or one without
        // SubtitleViewProvider, yields null.
        if (videoview instanceof SubtitleViewProvider) {
            return ((SubtitleViewProvider) videoview).webSubtitleView();
        }

        return null;
    }

    public static View getFastForwardButton(PlayerView playerView) {
        return null;
    }

    public static TextView getDebugTextView(PlayerView playerView) {
        return null;
    }

    public static ViewGroup getAdInfoLayout(PlayerView playerView) {
        return null;
    }


    public static TextView getRemainingTimeTextView(PlayerView playerView) {
        return null;
    }

    public static ViewGroup getAdsParentLayout(PlayerView playerView) {
        return null;
    }

    public static View getFullScreenButton(PlayerView playerView) {
        return null;
    }

    public static View getGoToLiveButton(PlayerView playerView) {
        return null;
    }

    public static List getControlViews(PlayerView playerView) {
        return null;
    }

    public static TextView getSeekStartTimeTextView(PlayerView playerView) {
        return null;
    }

    public static SeekBar2 getDisneySeekBar(PlayerView playerView) {
        return null;
    }


    public static View getJumpBackwardsButton(PlayerView playerView) {
        return null;
    }

    public static List getFollowProgressBarViews(PlayerView playerView) {
        return null;
    }

    public static List getFollowSecondaryProgressBarViews(PlayerView playerView) {
        return null;
    }

    public static View getJumpForwardButton(PlayerView playerView) {
        return null;
    }

    public static View getLiveIndicatorView(PlayerView playerView) {
        return null;
    }

    public static View getLoadingView(PlayerView playerView) {
        return null;
    }

    public static View getPlayPauseButton(PlayerView playerView) {
        return null;
    }

    public static View getRewindButton(PlayerView playerView) {
        return null;
    }


    public static View getShutterView(PlayerView playerView) {
        return null;
    }

    public static View getTrickPlayViewGroup(PlayerView playerView) {
        return null;
    }


    /**
     * Returns the seek bar view, or else the time progress bar wrapped in an adapter.
     */
    public static ProgressView getProgressBarView(PlayerView playerView) {
        // If we have a SeekBarWidget immediately return it
        final SeekBarWidget seekBarWidget = playerView.getSeekBarView();
        // A SeekBarWidget is itself a ProgressView, so it is returned as is and takes precedence
        // over any ProgressBar the PlayerView also reports.
        if (seekBarWidget != null) {
            return seekBarWidget;
        }

        // If there is a ProgressBar wrap it in an adapter
        final ProgressBar progressBar = playerView.getTimeProgressBar();
        if (progressBar != null) {
            // Not cached: two calls on the same view return two distinct adapters around one
            // ProgressBar, unlike getSeekBarView, which reuses its adapter.
            return new ProgressBarAdapter(progressBar);
        }

        // No seek/progress view exists
        return null;
    }


    public static TextView getTimeElapsedTextView(PlayerView playerView) {
        return null;
    }

    /**
     * Returns null; the subtitle lookups above call playerView.getVideoView() on the PlayerView
     * itself, not this helper.
     */
    public static View getVideoView(PlayerView playerView) {
        return null;
    }

    /**
     * Returns the Disney seek bar, or else the time seek bar wrapped in an adapter.
     */
    public static SeekBarWidget getSeekBarView(PlayerView playerView) {
        // If we have a SeekBarWidget (ie: DisneySeekBar) immediately return it
        final SeekBar2 disneySeekBar = playerView.getDisneySeekBar();
        // The SeekBar2 from getDisneySeekBar is itself a SeekBarWidget and wins over a plain time
        // seek bar when both exist.
        if (disneySeekBar != null) {
            return disneySeekBar;
        }

        final SeekBar timeSeekBar = playerView.getTimeSeekBar();
        if (timeSeekBar != null) {
            // Keep one adapter per view, stored as a tag so it shares the view's lifecycle
            Object adapter = timeSeekBar.getTag(R.id.tag_seek_bar_adapter);
            // The instanceof check also covers a missing tag (null) and a tag of another type
            // under this key; in both cases the setTag call below replaces it with a new adapter.
            if (adapter instanceof SeekBarAdapter) {
                return (SeekBarAdapter) adapter;
            }

            adapter = new SeekBarAdapter(timeSeekBar);
            // Example: the first call finds no tag, builds adapter A and stores it, and a second
            // call on the same SeekBar finds A and returns it rather than a new wrapper.
            // View.setTag(int, Object) needs an application resource id as its key, which the
            // generated R.id value provides.
            timeSeekBar.setTag(R.id.tag_seek_bar_adapter, adapter);
            return (SeekBarAdapter) adapter;
        }

        // No seek/progress view exists
        return null;
    }

    public static TextView getTitleTextView(PlayerView playerView) {
        return null;
    }



    public static View getWatchFromStartButton(PlayerView playerView) {
        return null;
    }



    /**
     * Always returns null, whatever PlayerView is passed, including null.
     */
    public static TextView getTotalTimeTextView(PlayerView playerView) {
        return null;
    }
}
