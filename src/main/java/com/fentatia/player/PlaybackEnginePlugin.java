package com.fentatia.player;

import android.content.Context;

/**
 * A plugin that can be attached to and detached from a {@link PlaybackEngine}.
 */
public interface PlaybackEnginePlugin {
  /**
   * Attaches the plugin to the given {@link PlaybackEngine}.
   *
   * @param context A context used to get resources.
   * @param engine The playback engine the plugin should attach to.
   */
  void attach(Context context, PlaybackEngine engine);

  /**
   * Detaches the plugin from the engine it is attached to.
   */
  void detach();

  /**
   * Returns the plugin to its default state.
   */
  void reset();
}
