/*
 * Builds a closed-caption toggle view for a menu item's action slot and keeps it in step with the
 * playback engine. The first onCreateActionView call that has both a menu item and an engine
 * inflates the view, hides the item, then wires the click handler, the saved caption preference
 * and two engine event streams. Later calls return the cached view. A click reads the player's
 * live caption state and writes its inverse to the player, the preferences and the click events.
 */
package com.evtetec.mediaplayer.player.closedcaption;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import com.fentatia.player.provider.PlaybackEngineActionProvider;
import com.fentatia.player.util.ViewUtils;
import com.evtetec.mediaplayer.MediaPlayerLayouts;

import java.util.Locale;

@SuppressLint({"CheckResult", "UnknownNullness"})
public class ClosedCaptionActionProvider extends PlaybackEngineActionProvider {

    public View captionsView;
    public MenuItem menuItem;

    public ClosedCaptionActionProvider(Context context) {
        super(context);
    }

    @Override
    public boolean onPerformDefaultAction() {
        // Returning true reports the action as handled; the caption toggle itself runs through the
        // view's click listener.
        return true;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public View onCreateActionView(MenuItem menuItem) {
        // The null check on captionsView makes setup run once, so repeat calls add no second
        // listener or subscription. If the item or the engine is null, the current captionsView is
        // returned, which is null before setup.
        if (captionsView == null && menuItem != null && engine != null) {
            this.menuItem = menuItem;
            captionsView = initializeView(LayoutInflater.from(context));
            // The item stays hidden until onCaptionsExist emits true (see setupTrackList).
            menuItem.setVisible(false);
            attachToEngine();
        }
        return captionsView;
    }

    public final View initializeView(LayoutInflater inflater) {
        // A null root with attachToRoot false returns the inflated view unattached, for the menu
        // to host.
        return inflater.inflate(MediaPlayerLayouts.closedCaptionView, null, false);
    }

    public final void attachToEngine() {

        // Each step below dereferences captionsView, and setupTrackList uses menuItem, so this
        // must run only after both are set.
        setupClosedCaptionClickListener();
        setDefaultState();
        setupActivatedState();
        setupTrackList();
    }

    // toggleState is the current state and its inverse is written. With captions on (true), the
    // player, the preference and the click event all receive false. The preferred subtitle
    // language is set to Locale.US's language code on every click, before the toggle.
    public void onClosedCaptionClicked(boolean toggleState) {
        if (engine != null) {
            engine.getVideoPlayer().setPreferredSubtitleLanguage(Locale.US.getLanguage());
            engine.getVideoPlayer().setClosedCaptionsEnabled(!toggleState);
            engine.getPreferences().setCaptionsEnabled(!toggleState);
            engine.getEvents().clicks().closedCaptionsClicked(!toggleState);
        }
    }

    public final void setDefaultState() {
        if (engine != null) {
            // The saved preference, not the player's current state, sets the starting state of
            // both the view and the player.
            boolean toggleState = engine.getPreferences().areCaptionsEnabled();
            captionsView.setActivated(toggleState);
            engine.getVideoPlayer().setClosedCaptionsEnabled(toggleState);
        }
    }

    public final void setupActivatedState() {

        if (engine != null) {
            // The click handler never touches the view, so this subscription is the only place the
            // view's activated state follows caption changes.
            engine.getEvents().onClosedCaptionsChanged().subscribe(enabled -> ViewUtils.setActivated(captionsView, enabled));
        }
    }

    public final void setupClosedCaptionClickListener() {

        if (engine != null) {
            // The player's state is read when the click happens, not when the listener is set up.
            captionsView.setOnClickListener(v -> onClosedCaptionClicked(engine.getVideoPlayer().isClosedCaptionsEnabled()));
        }
    }

    public final void setupTrackList() {
        if (engine != null) {

            // The menu item's visibility follows each value that onCaptionsExist emits.
            engine.getEvents().onCaptionsExist().subscribe(menuItem::setVisible);
        }
    }

    @Override
    public View onCreateActionView() {
        // Only the MenuItem overload builds the view; this overload always throws.
        throw new UnsupportedOperationException("This method should not be called anymore");
    }
}
