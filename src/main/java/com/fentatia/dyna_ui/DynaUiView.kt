/*
 * A RelativeLayout that inflates a fixed layout into itself and hands its background image,
 * overlay, main column, bottom column and progress bar to callers through IDynaUIView. A refresh
 * is meant to run in order: prepareForUIUpdate empties both columns, drops a carousel sitting at
 * child index 0 and shows the spinner. The content and carousel methods then fill the view, and
 * onUIUpdateComplete hides the spinner. getChildren and the string-id lookup let callers walk what
 * the two columns hold.
 */
package com.fentatia.dyna_ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import com.fentatia.dyna_ui.view.carousel.DynaCarouselView
import com.fentatia.dyna_ui.view.support.SupportsStringIdTraversal

class DynaUiView : RelativeLayout, IDynaUIView, SupportsStringIdTraversal {

    /**
     * The root reports no string id of its own.
     */
    override fun getStringId(): String? = null
    /**
     * Defaults to the root itself, so a background applied through this property covers the whole
     * view.
     */
    override var backgroundView: View = this
    override var backgroundImageView: ImageView? = null //Defined in dyna_ui_view
    override var backgroundOverlay: View? = null
    override lateinit var contentContainer: LinearLayout
    lateinit var progressBar: ProgressBar
    lateinit var bottomContainer: LinearLayout

    /**
     * Every constructor runs init, so the layout and the lateinit fields are set however the view
     * is created, from code or XML.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        // Passing this as the root attaches the inflated views as children of this layout, which
        // is why the findViewById calls below can see them.
        LayoutInflater.from(context).inflate(R.layout.dyna_ui_view, this)

        // The check runs after inflation; a non-Activity context makes construction fail with
        // IllegalArgumentException.
        if (context !is Activity) {
            throw IllegalArgumentException("PaywallView must be associated with an Activity Context")
        }

        backgroundImageView = findViewById(R.id.backgroundImage)
        backgroundOverlay = findViewById(R.id.backgroundOverlay)
        contentContainer = findViewById(R.id.contentContainer)
        bottomContainer = findViewById(R.id.bottomContainer)
        progressBar = findViewById(R.id.progressBar)
    }

    override fun addMainContentViews(content: List<View>) {
        // Views are appended in list order after any children already there; only
        // prepareForUIUpdate removes them.
        content.forEach { view -> contentContainer.addView(view) }
    }

    override fun addBottomContentView(content: List<View>) {
        content.forEach { view -> bottomContainer.addView(view) }
    }


    override fun addBackgroundCarousel(carousel: DynaCarouselView) {
        // Index 0 puts the carousel first in drawing order, behind the inflated layout, and
        // prepareForUIUpdate relies on that position to find it again.
        addView(carousel, 0)
    }

    /**
     * Main-column children come first, then bottom-column ones. With 3 main and 2 bottom, slots 0
     * to 2 come from contentContainer and slots 3 to 4 from bottomContainer at i minus 3. Only
     * direct children of the two columns are included.
     */
    override fun getChildren(): Array<Any?> {
        val containerChildCount = contentContainer.childCount
        val totalChildCount = bottomContainer.childCount + containerChildCount

        if (totalChildCount > 0) {
            val childViews = arrayOfNulls<Any>(totalChildCount)
            for (i in 0 until containerChildCount) {
                childViews[i] = contentContainer.getChildAt(i)
            }
            for (i in containerChildCount until totalChildCount) {
                childViews[i] = bottomContainer.getChildAt(i - containerChildCount)
            }
            return childViews
        }

        // With both columns empty, a zero-length array is returned.
        return arrayOfNulls(0)
    }

    override fun getPaywallHierarchyViewById(id: String?): View? {
        // A null or empty id returns null without searching or logging.
        if (id.isNullOrEmpty()) {
            return null
        }
        val view = SupportsStringIdTraversal.Helper.findViewByStringId(this, id)
        if (view == null) {
            Log.w(DynaUiView::class.java.simpleName, "WARNING! could not find view for id: $id")
        }
        // The helper's result is cast, so anything found that is not a View throws
        // ClassCastException.
        return view as View?
    }

    override fun onUIUpdateComplete() {
        // Only the spinner changes; the added content stays in place.
        progressBar.visibility = View.GONE
    }

    override fun onUIError(throwable: Throwable) {
    }

    override fun prepareForUIUpdate() {
        if(contentContainer.childCount > 0) {
            contentContainer.removeAllViews()
        }
        if(bottomContainer.childCount > 0) {
            bottomContainer.removeAllViews()
        }
        // Only the child at index 0 is checked, matching where addBackgroundCarousel inserts it.
        if(getChildAt(0) is DynaCarouselView){
            removeViewAt(0)
        }
        // The spinner stays visible until onUIUpdateComplete is called.
        progressBar.visibility = View.VISIBLE
    }
}
