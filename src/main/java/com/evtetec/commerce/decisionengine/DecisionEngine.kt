package com.evtetec.commerce.decisionengine

import com.evtetec.api.commerce.model.Decision
import com.evtetec.commerce.screen.view.NavigationTarget
import com.evtetec.cuento.conditionevaluator.LocalDecisionContext
import com.evtetec.cuento.conditionevaluator.toEvaluableCondition
import com.evtetec.log.LogRouter
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.LinkedList

/**
 * Holds the ordered decisions plus a local context, and emits the navigation target of the first
 * matching decision. Each change to the context saves the prior snapshot so it can be restored.
 */
class DecisionEngine(
    decisions: List<Decision>?, localDecisionContext: LocalDecisionContext
) {
    private var decisions: List<Decision>? = decisions

    private val actionSubject: PublishSubject<NavigationTarget> = PublishSubject.create()

    var localContext: LocalDecisionContext = localDecisionContext
        private set

    private val contextStack: LinkedList<LocalDecisionContext> = LinkedList()

    /**
     * While disabled, evaluating, restoring and resetting do nothing, but updates still change the
     * context and record history.
     */
    private var enabled = true

    /**
     * hide() stops subscribers from casting back to the subject and pushing targets. Only targets
     * emitted after subscribing are delivered.
     */
    fun observeActions(): Observable<NavigationTarget> = actionSubject.hide()

    /**
     * The fork shares the decisions list and gets a copied context, but starts enabled with empty
     * history.
     */
    fun fork():DecisionEngine {
        return DecisionEngine(decisions, localContext.copy())
    }

    fun enable() {
        enabled = true
    }

    fun disable() {
        enabled = false
    }

        fun setDecisions(newDecisions: List<Decision>) {
        // Every time the decisions are set, clear the history
            localContext.initCollection("\$screensVisited")
            contextStack.clear()
            this.decisions = newDecisions
    }

    /**
     * Updates the value on the local state. Re-evaluates the decisions if a change is made and
     * [evaluate] is set.
     * @return true if property was updated
     */
    fun updateValue(key: String, value: Any, evaluate: Boolean = true):Boolean {
        // The snapshot is taken before the write but saved only if something changed, so a no-op
        // update leaves the history alone.
        val previousContext: LocalDecisionContext? = localContext.copy()
        val didUpdate = localContext.updateProperty(key, value)
        if (didUpdate) {
            pushContext(previousContext)
            if (evaluate) {
                evaluateDecisions()
            }
            return true
        }
        return false
    }

    /**
     * All keys are applied first, then one snapshot is saved and one evaluation runs, so a single
     * restore undoes the whole batch.
     */
    fun updateValues(updates: Map<String, Any>, evaluate: Boolean = true) : Boolean {
        val previousContext: LocalDecisionContext? = localContext.copy()
        val changedKeys = mutableListOf<String>()
        updates.forEach { (key, value) ->
            if (localContext.updateProperty(key, value)) {
                changedKeys.add(key)
            }
        }
        if (changedKeys.isNotEmpty()) {
            pushContext(previousContext)
            if (evaluate) {
                evaluateDecisions()
            }
            return true
        }
        return false
    }

    private fun pushContext(previousContext: LocalDecisionContext?) {
        previousContext?.let {
            LogRouter.fifthChannel
                .log("$this Saving previous local context")
            contextStack.add(it)
        }
    }

    /**
     * Restores the most recently saved local context.
     *
     * Note, this does not notify the host definition of the change
     */
    fun restorePreviousContext() {
        if (enabled) {
            LogRouter.fifthChannel
                .log("$this Loading previous local context")
            if (!contextStack.isEmpty()) {
                localContext = contextStack.removeLast()
            }
        }
    }

    /**
     * Resets the local context back to the oldest saved context and clears the history.
     */
    fun resetLocalContext() {
        if (enabled) {
            LogRouter.fifthChannel
                .log("$this Resetting local context")
            if (!contextStack.isEmpty()) {
                // The first entry is the oldest snapshot. With empty history the current context
                // is kept.
                localContext = contextStack.first
                contextStack.clear()
            }
        }
    }

    fun emitEmpty() {
        actionSubject.onNext(NavigationTarget.Exit())
    }

    fun evaluateDecisions() {
        // Only evaluate decisions when enabled
        if (!enabled) return
        // Perform the first decision whose condition matches, or the first unconditional one.
        if (decisions != null) {
            // List order decides priority. A false condition or a blank unconditional action is
            // skipped, so evaluation falls through to later decisions.
            for (decision:Decision in decisions!!) {
                val condition = decision.condition
                if (condition != null && condition.toEvaluableCondition().evaluate(localContext) ) {
                    LogRouter.fifthChannel.log("$this evaluate: $decision context: $localContext")
                    performAction(decision.action)
                    return
                }
                else if (decision.condition == null && decision.action.isNotBlank() ) {
                    performAction(decision.action)
                    return
                }
            }
        }
        LogRouter.firstChannel.log("No default decision: $localContext")
    }

    private fun performAction(decisionAction: String) {
        var action = decisionAction

        // Substitute the string values of the local context into the action link
        localContext.entries.forEach { (key, value) ->
            if (value is String) {
                // Replacements run in entry order, so a substituted value that contains a later
                // key gets replaced again.
                action = action.replace(key, value, false)
            }
        }

        // An unknown paywall action parses to null and nothing is emitted.
        val target: NavigationTarget? = parsePaywallLink(action)
        target?.let {
            actionSubject.onNext(it)
        }
    }
}
