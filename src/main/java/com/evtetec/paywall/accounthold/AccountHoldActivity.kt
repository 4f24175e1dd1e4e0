/*
 * Hosts the account-hold MVI screen and forwards every activity result into the MVI event stream
 * as an ActivityResult system event, after the default handling runs.
 */
package com.evtetec.paywall.accounthold

import android.content.Intent
import com.evtetec.mvi.MviActivity
import com.evtetec.mvi.relay.ActivityResult
import com.evtetec.paywall.accounthold.injection.AccountHoldSubcomponent

class AccountHoldActivity : MviActivity<AccountHoldSubcomponent>() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        sendSystemEvent(ActivityResult(requestCode, resultCode, data))
    }

}
