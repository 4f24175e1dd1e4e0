/*
 * Lists the views a player screen can expose: a root ViewGroup plus controls, text fields,
 * trick-play images, ad layouts, subtitle views, seek and progress widgets, and lists of views
 * that follow the progress bars. Every getter except getRootViewGroup is nullable, so code that
 * reads this interface must cope with a layout that lacks any given view.
 */
package com.fentatia.player;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentatia.player.subtitle.SubtitleWebView;
import com.jalvivik.seekbar.SeekBar2;
import com.jalvivik.seekbar.ProgressView;
import com.jalvivik.seekbar.SeekBarWidget;
import com.google.android.exoplayer2.ui.SubtitleView;

import java.util.List;

public interface PlayerView {

    /**
     * The only non-null getter here, so it must return a view group even when every optional view
     * is absent.
     */
    @NonNull
    ViewGroup getRootViewGroup();

    @Nullable
    ProgressBar getTimeProgressBar();

    @Nullable SeekBar getTimeSeekBar();

    @Nullable
    TextView getAdLearnMoreTextView();

    @Nullable
    TextView getAdRemainingTimeTextView();

    @Nullable ImageView getTrickPlayBackwardRateIndicator();

    @Nullable
    ImageView getTrickPlayForwardRateIndicator();

    @Nullable
    ImageView getTrickPlayImageView();

    @Nullable
    View getCloseButton();

    @Nullable
    View getClosedCaptioningButton();

    @Nullable
    View getFastForwardButton();

    /**
     * Both subtitle getters are nullable; PlayerViewHelper derives them from the video view when
     * that view implements SubtitleViewProvider.
     */
    @Nullable
    SubtitleView subtitleView();

    @Nullable
    SubtitleWebView webSubtitleView();

    @Nullable
    ViewGroup getAdInfoLayout();

    @Nullable
    TextView getDebugTextView();

    @Nullable
    TextView getRemainingTimeTextView();

    @Nullable
    ViewGroup getAdsParentLayout();

    @Nullable
    View getFullScreenButton();

    @Nullable
    View getGoToLiveButton();

    @Nullable
    List<View> getControlViews();

    @Nullable
    TextView getSeekStartTimeTextView();

    @Nullable
    SeekBar2 getDisneySeekBar();

    @Nullable
    View getJumpBackwardsButton();

    @Nullable
    List<View> getFollowProgressBarViews();

    @Nullable
    List<View> getFollowSecondaryProgressBarViews();

    @Nullable
    View getJumpForwardButton();

    @Nullable
    View getLiveIndicatorView();

    @Nullable
    View getLoadingView();

    @Nullable
    View getPlayPauseButton();

    @Nullable
    View getRewindButton();

    @Nullable
    View getShutterView();

    @Nullable
    View getTrickPlayViewGroup();

    /**
     * PlayerViewHelper.getProgressBarView tries getSeekBarView first and falls back to wrapping
     * getTimeProgressBar, so a layout may supply either one.
     */
    @Nullable
    ProgressView getProgressBarView();

    @Nullable
    SeekBarWidget getSeekBarView();

    @Nullable
    TextView getTimeElapsedTextView();

    @Nullable
    View getVideoView();

    @Nullable
    TextView getTitleTextView();

    @Nullable View getWatchFromStartButton();

    @Nullable TextView getTotalTimeTextView();
}
