/*
 * Supplies the closed-caption toggle button shown in the player's menu. The view is built once, on
 * the first onCreateActionView call that has both a menu item and a playback engine. It is then
 * wired up in order: click handling, initial state from the saved preference, highlight tracking
 * from caption-change events, and menu visibility driven by caption-availability events. A click
 * flips captions in both the video player and the saved preferences, so the choice persists.
 */
package com.evtetec.mediaplayer.player.closedcaption;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import com.fentatia.player.provider.PlaybackEngineActionProvider;
import com.fentatia.player.util.ViewUtils;
import com.evtetec.mediaplayer.R;

public class EspnClosedCaptionActionProvider extends PlaybackEngineActionProvider {
  private MenuItem menuItem;
  View view;

  public EspnClosedCaptionActionProvider(Context context) {
    super(context);
  }

  @Override
  public View onCreateActionView() {
    // Only the overload that receives the MenuItem is supported; calling this one fails at once.
    throw new UnsupportedOperationException("This method should not be called anymore");
  }

  @Override
  public View onCreateActionView(MenuItem item) {
    // Returns the cached view once created; before that, a missing item or engine returns null and
    // skips setup, so a later call can still initialize.
    if (view != null || item == null || engine == null) {
      return view;
    }

    menuItem = item;
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    view = initializeView(layoutInflater);
    // The item stays hidden until the caption-availability event reports that captions exist.
    menuItem.setVisible(false);
    attachToEngine();

    return view;
  }

  private void attachToEngine() {
    setupClosedCaptionClickListener();
    setDefaultState();
    setupActivatedState();
    setupTrackList();
  }

  private void setupClosedCaptionClickListener() {

    if (engine != null) {
      view.setOnClickListener(v -> {
        // Reads the player's current state at click time rather than the view's, so the toggle
        // follows the player even if the two drift apart.
        boolean isCcEnabled = engine.getVideoPlayer().isClosedCaptionsEnabled();
        onClosedCaptionClicked(isCcEnabled);
      });
    }
  }

  private void setupActivatedState() {
    if (engine != null) {
      engine.getEvents()
          .onClosedCaptionsChanged()
          .subscribe(enabled -> ViewUtils.setActivated(view, enabled));
    }
  }

  private void setupTrackList() {
    if (engine != null) {
      // Each availability event directly shows or hides the menu item; for example, false hides
      // the button for content without captions.
      engine.getEvents().onCaptionsExist().subscribe(menuItem::setVisible);
    }

  }

  /**
   * Applies the saved preference to both the button highlight and the player, so playback starts
   * with the user's last choice.
   */
  private void setDefaultState() {
    if (engine != null) {
      boolean isCcEnabled = engine.getPreferences().areCaptionsEnabled();
      view.setActivated(isCcEnabled);
      engine.getVideoPlayer().setClosedCaptionsEnabled(isCcEnabled);
    }
  }

  /**
   * Writes the inverted value to player and preferences together; for example, true becomes false
   * in both places.
   */
  void onClosedCaptionClicked(boolean isCcEnabled) {
    if (engine != null) {
      engine.getVideoPlayer().setClosedCaptionsEnabled(!isCcEnabled);
      engine.getPreferences().setCaptionsEnabled(!isCcEnabled);
    }
  }

  private View initializeView(final LayoutInflater layoutInflater) {
    // Inflated without a parent, so the view is not attached here.
    return layoutInflater.inflate(R.layout.player_controls_caption, null, false);
  }

  @Override
  public boolean onPerformDefaultAction() {
    // Returning true reports the action as handled, so the menu does nothing further when the item
    // is selected.
    return true;
  }
}
