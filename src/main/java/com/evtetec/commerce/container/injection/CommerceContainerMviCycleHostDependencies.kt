package com.evtetec.commerce.container.injection

import com.evtetec.commerce.container.view.CommerceContainerIntent
import com.evtetec.commerce.container.viewmodel.CommerceContainerViewState
import com.evtetec.dependencyinjection.AndroidMviCycleHostDependencies

/**
 * The commerce container's MVI cycle host, shared by the activity and fragment subcomponents.
 */
abstract class CommerceContainerMviCycleHostDependencies :
    AndroidMviCycleHostDependencies<CommerceContainerIntent, CommerceContainerViewState>()
