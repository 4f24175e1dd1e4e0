/*
 * Opens the commerce screen from a Fragment, launching it for a result tagged
 * REQUEST_CODE_COMMERCE.
 */
package com.evtetec.commerce.container

import androidx.fragment.app.Fragment
import com.evtetec.commerce.container.view.item.CommerceContainer
import com.evtetec.cuento.conditionevaluator.LocalDecisionContext

class CommerceFragmentNavigator(private val fragment: Fragment) : CommerceNavigator {

    override fun openCommerce(commerceContainer: CommerceContainer, localDecisionContext: LocalDecisionContext) {
        // requireActivity throws when the fragment is detached, so call this only while attached.
        fragment.startActivityForResult(
            createDecisionContextIntent(fragment.requireActivity(), commerceContainer, localDecisionContext),
            REQUEST_CODE_COMMERCE
        )
    }

}
