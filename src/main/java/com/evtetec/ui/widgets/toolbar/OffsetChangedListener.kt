/*
 * Turns app bar scroll offsets into toolbar collapse and expand events on an Rx stream. The app
 * bar calls onOffsetChanged on each offset change; each call may push one event into a serialized
 * PublishSubject, and appBarOffsetEvents exposes that subject as an Observable. A boolean flag
 * carries state between callbacks so that ToolbarExpanded fires once after each collapse.
 */
package com.evtetec.ui.widgets.toolbar

import com.google.android.material.appbar.AppBarLayout
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import kotlin.math.abs

class OffsetChangedListener() : AppBarLayout.OnOffsetChangedListener {

    /**
     * toSerialized keeps onNext calls from different threads from overlapping; subscribers only
     * get events sent after they subscribe.
     */
    private val toolbarIntentSubject: Subject<CollapsingToolBarEvent> =
        PublishSubject.create<CollapsingToolBarEvent>().toSerialized()

    /**
     * Starts true, so the first callback that is not at full range emits ToolbarExpanded.
     */
    private var isShow = true

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        when {
            // Fully scrolled away: the toolbar is collapsed.
            appBarLayout?.totalScrollRange == abs(verticalOffset) -> {
                toolbarIntentSubject.onNext(CollapsingToolBarEvent.ToolbarCollapsed)
                isShow = true
            }
            // Reached when not fully collapsed, including a null appBarLayout, since null never
            // equals the absolute offset.
            isShow -> {
                toolbarIntentSubject.onNext(CollapsingToolBarEvent.ToolbarExpanded)
                isShow = false
            }
        }
    }

    fun appBarOffsetEvents(): Observable<CollapsingToolBarEvent> = toolbarIntentSubject
}
