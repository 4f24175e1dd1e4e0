/*
 * Fragment for the commerce container that passes each activity result to the MVI relay as a
 * system event before the default handling runs.
 */
package com.evtetec.commerce.container

import android.content.Intent
import com.evtetec.commerce.container.injection.CommerceContainerSubcomponent
import com.evtetec.mvi.MviFragment
import com.evtetec.mvi.relay.ActivityResult

class CommerceContainerFragment : MviFragment<CommerceContainerSubcomponent>() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        relaySystemEvent(ActivityResult(requestCode, resultCode, data))

        super.onActivityResult(requestCode, resultCode, data)
    }
}
