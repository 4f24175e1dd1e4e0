/*
 * Binds a layout inflated into a caller-supplied parent by finding a SubtitleView, an
 * ActiveAspectRatioFrameLayout and a SubtitleWebView by id and keeping them in public final
 * fields. inflate adds the layout's views to the parent and then binds that parent, so the parent
 * itself is what getRoot returns. bind checks the three views in a fixed order and stops at the
 * first one it cannot find.
 */
package com.fentatia.player.adapter.exoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.fentatia.player.adapter.exoplayer.R;
import com.fentatia.player.exo.scaling.ActiveAspectRatioFrameLayout;
import com.fentatia.player.subtitle.SubtitleWebView;
import com.google.android.exoplayer2.ui.SubtitleView;

import java.util.Objects;

public final class ViewExosurfaceviewBinding implements ViewBinding {
  private final View rootView;

  public final SubtitleView subtitles;

  public final ActiveAspectRatioFrameLayout videoFrame;

  public final SubtitleWebView webSubtitleView;

  private ViewExosurfaceviewBinding(View rootView, SubtitleView subtitles,
      ActiveAspectRatioFrameLayout videoFrame, SubtitleWebView webSubtitleView) {
    this.rootView = rootView;
    this.subtitles = subtitles;
    this.videoFrame = videoFrame;
    this.webSubtitleView = webSubtitleView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the layout is inflated straight into it; a null parent throws
   * NullPointerException before any inflation happens.
   */
  public static ViewExosurfaceviewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_exosurfaceview, parent);
    return bind(parent);
  }

  public static ViewExosurfaceviewBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name
    int id;
    // A failed lookup breaks out of this block with id still naming the missing view, so the code
    // below can put its resource name in the exception message; the constructor runs only when all
    // three views are found.
    missingId: {
      id = R.id.subtitles;
      SubtitleView subtitles = (SubtitleView) rootView.findViewById(id);
      if (subtitles == null) {
        break missingId;
      }

      id = R.id.video_frame;
      ActiveAspectRatioFrameLayout videoFrame = (ActiveAspectRatioFrameLayout) rootView.findViewById(id);
      if (videoFrame == null) {
        break missingId;
      }

      id = R.id.webSubtitleView;
      SubtitleWebView webSubtitleView = (SubtitleWebView) rootView.findViewById(id);
      if (webSubtitleView == null) {
        break missingId;
      }

      return new ViewExosurfaceviewBinding(rootView, subtitles, videoFrame, webSubtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
