/*
 * Runs view animations when an item in a toggle view is selected. attach stores the model's
 * selection rules, and each click on a DynaToggleView reads the selected child index from the
 * view's tag and keeps the rules whose selected value equals it. For each method listed in those
 * rules, it looks up an AvailableExecutors constant by name and the target view by id. The
 * constant's SmallTranslater first checks that the view is supported and then applies the
 * animation, while a missing executor or an unsupported view is only logged.
 */
package com.fentatia.dyna_ui.model.multistep

import android.util.Log
import android.view.View
import com.fentatia.dyna_ui.DynaUi
import com.fentatia.dyna_ui.model.multistep.models.ExecuteMethod
import com.fentatia.dyna_ui.model.multistep.models.SelectionExecuteActionModel
import com.fentatia.dyna_ui.model.multistep.models.SupportsOnSelectExecuteActionModel
import com.fentatia.dyna_ui.view.item.DynaToggleView
import com.fentatia.dyna_ui.view.support.AutoInOutSupport

class OnSelectExecuteMethodMultiStepAction : AbstractPaywallMultiStepAction<SupportsOnSelectExecuteActionModel<*>>() {

    /**
     * Set by attach and read on every click, so one instance serves only the model it was last
     * attached to.
     */
    private var executeActions: List<SelectionExecuteActionModel>? = null

    override fun execute(view: View, dynaUi: DynaUi) {
        if (view !is DynaToggleView) {
            return
        }
        // as? gives null instead of throwing when the tag is not an Int.
        val childIndex = view.tag as? Int

        val actions = executeActions

        if (actions != null && !actions.isEmpty()) {
            for (sa in actions) {
                if (sa.selected != childIndex) {
                    continue
                }

                val executeList = sa.executeList
                if (executeList != null) {
                    for (mi in executeList) {

                        val methodName = if (mi.method.isNullOrEmpty()) "" else mi.method
                        var availableExec: AvailableExecutors? = null
                        try {
                            // valueOf needs an exact, case-sensitive match: "VIS_ANIM_IN"
                            // resolves, but "vis_anim_in" or an empty name throws. The exception
                            // is caught here and leaves availableExec null, so the else branch
                            // below logs as well.
                            availableExec = AvailableExecutors.valueOf(methodName!!)
                        } catch (e: Exception) {
                            Log.w(
                                "onSelectExecute",
                                java.lang.String.format(
                                    "could not find an available executor for method %s",
                                    methodName
                                )
                            )
                        }

                        val targetView = dynaUi.uiView.getPaywallHierarchyViewById(mi.id)
                        // The view is only touched when an executor exists and reports the view as
                        // supported; for example, VIS_ANIM_OUT on a view implementing
                        // AutoInOutSupport calls autoOut.
                        if (availableExec != null && availableExec.translater.isViewSupported(targetView)) {
                            availableExec.translater.callViewHereIsData(targetView, mi)
                        } else {
                            val execName = if (availableExec != null) AvailableExecutors::class.java.name else "null-executor"
                            val viewTypeName = if (targetView != null) targetView::class.java.name else "null-view"
                            Log.w(
                                "OnSelectExecute",
                                "executor $execName, and method $methodName" + ", coiuld not be used on view type " + viewTypeName
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Each constant's translater accepts only AutoInOutSupport views and ignores the ExecuteMethod
     * argument; the constants differ only in whether they toggle, animate out or animate in.
     */
    enum class AvailableExecutors private constructor(val translater: SmallTranslater) {

        TOG_VIS_ANIM(object : SmallTranslater {

        override fun callViewHereIsData(view: View?, method: ExecuteMethod) {
            if (view is AutoInOutSupport) {
                (view as AutoInOutSupport).toggleAutoOutAnimation()
            }
        }

        override fun isViewSupported(view: View?): Boolean {
            return view is AutoInOutSupport
        }
    }), VIS_ANIM_OUT(object : SmallTranslater {

        override fun callViewHereIsData(view: View?, method: ExecuteMethod) {
            if (view is AutoInOutSupport) {
                (view as AutoInOutSupport).autoOut()
            }
        }

        override fun isViewSupported(view: View?): Boolean {
            return view is AutoInOutSupport
        }
    }), VIS_ANIM_IN(object : SmallTranslater {

        override fun callViewHereIsData(view: View?, method: ExecuteMethod) {
            if (view is AutoInOutSupport) {
                (view as AutoInOutSupport).autoIn()
            }
        }

        override fun isViewSupported(view: View?): Boolean {
            return view is AutoInOutSupport
        }
    })

    }

    interface SmallTranslater {
        fun callViewHereIsData(view: View?, method: ExecuteMethod)

        fun isViewSupported(view: View?): Boolean
    }

    interface Provider {
        fun provideExecuteAction(): OnSelectExecuteMethodMultiStepAction
    }

    override fun attach(view: View, modelItem: SupportsOnSelectExecuteActionModel<*>, dynaUi: DynaUi) {
        super.attach(view, modelItem, dynaUi)
        executeActions = modelItem.selectionExecuteActionModels
    }
}
