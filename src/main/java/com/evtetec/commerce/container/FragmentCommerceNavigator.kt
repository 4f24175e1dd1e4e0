package com.evtetec.commerce.container

import androidx.fragment.app.Fragment
import com.evtetec.commerce.container.view.item.CommerceContainer
import com.evtetec.cuento.conditionevaluator.LocalDecisionContext

/**
 * Identifies the commerce result in the fragment's onActivityResult; it must not clash with the
 * fragment's other request codes.
 */
private const val REQUEST_CODE = 28791

/**
 * Commerce navigator that can be used with a fragment.
 */
class FragmentCommerceNavigator(private val fragment: Fragment) : CommerceNavigator {

    /**
     * Open a Commerce flow
     *
     * @param commerceContainer the commerce container
     * @param localDecisionContext the local decision context
     */
    override fun openCommerce(commerceContainer: CommerceContainer, localDecisionContext: LocalDecisionContext) {
        // Throws if the fragment is not attached. The activity is only the intent's Context; the
        // result goes to the fragment.
        fragment.requireActivity()
            .apply {
                fragment.startActivityForResult(createDecisionContextIntent(this, commerceContainer, localDecisionContext), REQUEST_CODE)
            }
    }
}
