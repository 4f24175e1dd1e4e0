package com.evtetec.commerce.container

import com.evtetec.commerce.container.view.item.CommerceContainer
import com.evtetec.cuento.conditionevaluator.LocalDecisionContext

/**
 * API that can open new Commerce flow
 */

interface CommerceNavigator {

    /**
     * Open a Commerce flow
     *
     * @param commerceContainer the commerce container
     * @param localDecisionContext the local decision context
     */
    fun openCommerce(commerceContainer: CommerceContainer, localDecisionContext: LocalDecisionContext)
}
