package com.evtetec.commerce.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evtetec.commerce.container.view.item.CommerceContainer
import com.evtetec.cuento.conditionevaluator.LocalDecisionContext

/**
 * Creates an [Intent] to start a [CommerceContainerActivity].
 *
 * @receiver the [Context] used to build the intent.
 * @param arguments the [CommerceArguments] passed to the activity.
 * @param launchAsNewTask whether to launch the activity as a new task, clearing the activity stack.
 */
fun Context.createArgumentsIntent(
    arguments: CommerceArguments,
    launchAsNewTask: Boolean = false
): Intent =
    Intent(this, CommerceContainerActivity::class.java).apply {
        // The receiving activity must read this exact key, which differs from the
        // "ARGUMENT_CONTAINER" key used below.
        putExtra("ARGUMENTS_COMMERCE", arguments)
        if (launchAsNewTask) {
            // Assigning flags replaces any existing flags. CLEAR_TASK only takes effect together
            // with NEW_TASK, starting the activity in a fresh task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
    }

/**
 * Creates an [Intent] to start a [CommerceContainerActivity] for the given [CommerceContainer],
 * adding the contents of [extraBundle] as extras when present.
 */
fun createContainerIntent(
    context: Context,
    commerceContainer: CommerceContainer,
    extraBundle: Bundle? = null
): Intent =
    Intent(context, CommerceContainerActivity::class.java).apply {
        putExtra("ARGUMENT_CONTAINER", commerceContainer)
        // Added after the container, so an entry in extraBundle with the key "ARGUMENT_CONTAINER"
        // would overwrite it.
        extraBundle?.let { putExtras(it) }
    }

/**
 * Creates an [Intent] to start a [CommerceContainerActivity] for the given [CommerceContainer]
 * and [LocalDecisionContext].
 */
fun createDecisionContextIntent(
    context: Context,
    commerceContainer: CommerceContainer,
    localDecisionContext: LocalDecisionContext
) = Intent(context, CommerceContainerActivity::class.java).apply {
    putExtra("ARGUMENT_CONTAINER", commerceContainer)
    putExtra("ARGUMENT_DECISION_CONTEXT", localDecisionContext)
}
