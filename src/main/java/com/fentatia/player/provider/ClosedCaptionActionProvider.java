/*
 * Supplies a closed-caption toggle view for a menu item and ties it to the playback engine set
 * through the base class. When asked for its action view with a non-null item, it builds an
 * ImageView from the item's icon and hides the item. It then attaches a click handler, applies the
 * saved caption preference to the view and the player, and subscribes to engine events that update
 * the view's activated state and the item's visibility. A click flips captions on the player,
 * stores the new value in preferences and reports it to the engine's click events.
 */
package com.fentatia.player.provider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fentatia.player.util.ViewUtils;

import io.reactivex.disposables.Disposable;

import java.util.Objects;

import timber.log.Timber;

@Deprecated
public class ClosedCaptionActionProvider extends PlaybackEngineActionProvider {

    private Disposable disposable;
    private MenuItem menuItem;
    View view;

    public ClosedCaptionActionProvider(Context context) {
        super(context);
    }

    /**
     * Needs both view and menuItem set first; onCreateActionView assigns both before calling this.
     */
    private void attachToEngine() {
        setupClosedCaptionClickListener();
        setDefaultState();
        setupActivatedState();
        setupTrackList();
    }

    private void setDefaultState() {
        final boolean areCaptionsEnabled = engine.getPreferences().areCaptionsEnabled();
        view.setActivated(areCaptionsEnabled);
        engine.getVideoPlayer().setClosedCaptionsEnabled(areCaptionsEnabled);
    }

    @SuppressLint("CheckResult")
    private void setupActivatedState() {
        // Errors from the event stream are only logged at debug level; the returned subscription
        // is not kept.
        engine.getEvents()
                .onClosedCaptionsChanged()
                .subscribe(enabled -> ViewUtils.setActivated(view, enabled), throwable -> Timber.d(throwable));
    }

    private void setupClosedCaptionClickListener() {
        view.setOnClickListener(v -> {
            // Passes the player's current state, so a click while captions are on (true) turns
            // them off.
            onClosedCaptionClicked(engine.getVideoPlayer().isClosedCaptionsEnabled());
        });

    }

    @SuppressLint("CheckResult")
    private void setupTrackList() {
        engine.getEvents()
                .onCaptionsExist()
                .subscribe(menuItem::setVisible, throwable -> Timber.d(throwable));
    }


    /**
     * Reads the icon from menuItem, so menuItem must be assigned before this runs; the inflater
     * argument is not used.
     */
    public View initializeView(final LayoutInflater inflater) {
        final ImageView view = new ImageView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setImageDrawable(menuItem.getIcon());

        return view;
    }

    public void onClosedCaptionClicked(boolean closedCaptionsEnabled) {
        engine.getVideoPlayer().setClosedCaptionsEnabled(!closedCaptionsEnabled);
        engine.getPreferences().setCaptionsEnabled(!closedCaptionsEnabled);
        engine.getEvents().clicks().closedCaptionsClicked(!closedCaptionsEnabled);
    }

    @Override
    public View onCreateActionView() {
        // Only the MenuItem overload builds the view; this overload always throws.
        throw new UnsupportedOperationException("This method should not be called anymore");
    }

    @Override
    public boolean onPerformDefaultAction() {
        return true;
    }

    @Override
    public View onCreateActionView(final MenuItem menuItem) {
        // Throws NullPointerException if setPlaybackEngine was not called before the menu asks for
        // the view.
        Objects.requireNonNull(engine);
        // The view is built once and later calls return the same view; a null item while no view
        // exists yet returns null.
        if (this.view == null && menuItem != null) {
            this.menuItem = menuItem;
            this.view = initializeView(LayoutInflater.from(context));
            // Stays hidden until onCaptionsExist reports that captions are available.
            menuItem.setVisible(false);

            attachToEngine();
        }

        return this.view;
    }

}
