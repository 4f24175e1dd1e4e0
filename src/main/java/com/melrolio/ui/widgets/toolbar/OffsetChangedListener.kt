/*
 * Turns AppBarLayout offset callbacks into a stream of collapse and expand events that subscribers
 * read through appBarOffsetEvents. The subject is serialized, so onNext calls made from different
 * threads are delivered one at a time.
 */
package com.melrolio.ui.widgets.toolbar

import com.melrolio.ui.widgets.toolbar.CollapsingToolBarEvent.ToolbarCollapsed
import com.melrolio.ui.widgets.toolbar.CollapsingToolBarEvent.ToolbarExpanded
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * This class implement AppBarLayout.OnOffsetChangedListener to listen to expand and collapse of AppBarLayout
 * The Emission of event is exposed as Observable object
 */
class OffsetChangedListener : AppBarLayout.OnOffsetChangedListener {

    private val toolbarIntentSubject: Subject<CollapsingToolBarEvent> = PublishSubject.create<CollapsingToolBarEvent>().toSerialized()
    /**
     * Starts true, so the first offset that is not fully collapsed emits one expand event; it is
     * reset after each collapse.
     */
    private var isShow = true

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        when {
            // For example, a range of 300 with an offset of -300 means fully collapsed; a null
            // layout never matches.
            appBarLayout?.totalScrollRange == Math.abs(verticalOffset) -> {
                toolbarIntentSubject.onNext(ToolbarCollapsed)
                isShow = true
            }
            isShow -> {
                toolbarIntentSubject.onNext(ToolbarExpanded)
                isShow = false
            }
        }
    }

    fun appBarOffsetEvents(): Observable<CollapsingToolBarEvent> = toolbarIntentSubject

}
