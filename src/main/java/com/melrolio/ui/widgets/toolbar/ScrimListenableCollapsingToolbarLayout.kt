package com.melrolio.ui.widgets.toolbar

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * An implementation of [CollapsingToolbarLayout] that fires a callback upon any scrim visibility
 * change. The callback is getting fired by triggering any transition of in between states
 * irrespective of the current scrim shown/hidden state.
 */
internal class ScrimListenableCollapsingToolbarLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : CollapsingToolbarLayout(context, attrs, defStyleAttr) {

  private var onScrimVisibilityChangedListener: OnScrimVisibilityChangedListener? = null

  override fun setScrimsShown(shown: Boolean, animate: Boolean) {
    // Listener runs after super, so the scrim state is already applied. It fires on every call,
    // even if shown did not change.
    super.setScrimsShown(shown, animate)
    onScrimVisibilityChangedListener?.invoke(shown)
  }

  /**
   * Configures a scrim visibility changing listener.
   */
  fun setOnScrimVisibilityChangedListener(listener: OnScrimVisibilityChangedListener?) {
    // Passing null stops callbacks.
    onScrimVisibilityChangedListener = listener
  }
}
