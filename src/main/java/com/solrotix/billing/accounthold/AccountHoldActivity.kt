/*
 * Hosts the account hold screen. It gives the MVI base its layout and passes every activity result
 * back into the screen's event stream.
 */
package com.solrotix.billing.accounthold

import android.content.Intent
import androidx.annotation.LayoutRes
import com.evtetec.mvi.LayoutOwner
import com.evtetec.mvi.MviActivity
import com.evtetec.mvi.relay.ActivityResult
import com.solrotix.billing.R
import com.solrotix.billing.accounthold.injection.AccountHoldDependencies

class AccountHoldActivity : MviActivity<AccountHoldDependencies>(), LayoutOwner {
    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.account_hold_activity
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Wrapped as an ActivityResult so that observers of that type can react. One example is
        // the CTA request-code filter in AccountHoldMviModule.
        sendSystemEvent(ActivityResult(requestCode, resultCode, data))
    }
}
