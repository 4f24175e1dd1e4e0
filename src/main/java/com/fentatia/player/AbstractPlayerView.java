/*
 * Base PlayerView in which every accessor returns null, including the two list accessors and the
 * ads and animation accessors. A concrete player view extends it and overrides only the getters
 * for views its layout provides. Every getter it leaves alone reports null, so code reading a
 * PlayerView sees null for each view that was not supplied.
 */
package com.fentatia.player;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fentatia.player.ads.AdsView;
import com.fentatia.player.animation.ControlAnimation;

import java.util.List;

/**
 * Declared abstract though it has no abstract methods, so it cannot be instantiated and must be
 * subclassed.
 */
public abstract class AbstractPlayerView implements PlayerView {


  /**
   * Null here means the subclass offers no surface for video output.
   */
  @Override
  public View getVideoView() {
    return null;
  }

  @Override
  public View getShutterView() {
    return null;
  }

  @Override
  public TextView getTitleTextView() {
    return null;
  }

  @Override
  public ProgressBar getTimeProgressBar() {
    return null;
  }

  @Override
  public SeekBar getTimeSeekBar() {
    return null;
  }

  @Override
  public TextView getTimeElapsedTextView() {
    return null;
  }

  @Override
  public TextView getTotalTimeTextView() {
    return null;
  }

  @Override
  public TextView getRemainingTimeTextView() {
    return null;
  }

  @Override
  public ImageView getBrandLogoImageView() {
    return null;
  }

  @Override
  public ImageView getTrickPlayView() {
    return null;
  }

  @Override
  public View getLoadingView() {
    return null;
  }

  @Override
  public View getCloseButton() {
    return null;
  }

  @Override
  public View getPlayPauseButton() {
    return null;
  }

  @Override
  public View getFastForwardButton() {
    return null;
  }

  @Override
  public View getRewindButton() {
    return null;
  }

  @Override
  public View getJumpForwardButton() {
    return null;
  }

  @Override
  public View getJumpBackwardsButton() {
    return null;
  }

  @Override
  public View getClosedCaptioningButton() {
    return null;
  }

  @Override
  public View getMuteView() {
    return null;
  }

  @Override
  public View getPipMinimizeView() {
    return null;
  }

  @Override
  public SeekBar getVolumeSeekBar() {
    return null;
  }

  /**
   * Returns null rather than an empty list when no live-only views are supplied.
   */
  @Override
  public List<View> getLiveOnlyViews() {
    return null;
  }

  @Override
  public View getLiveIndicatorView() {
    return null;
  }

  @Override
  public View getGoToLiveButton() {
    return null;
  }

  @Override
  public View getFullScreenToggle() {
    return null;
  }

  /**
   * Like the live-only list, returns null rather than an empty list.
   */
  @Override
  public List<View> getVodOnlyViews() {
    return null;
  }

  @Override
  public View getContainerControlView() {
    return null;
  }

  /**
   * No animation group is provided unless a subclass overrides this.
   */
  @Override
  public ControlAnimation.AnimationGroup getAnimationGroup() {
    return null;
  }

  @Override
  public View getSkipIntroView() {
    return null;
  }

  @Override
  public View getBackButton() {
    return null;
  }

  /**
   * Returns null for both the ads view and its parent layout unless a subclass supplies them.
   */
  @Override
  public AdsView getAdsView() {
    return null;
  }

  @Override
  public ViewGroup getAdsParentLayout() {
    return null;
  }
}
