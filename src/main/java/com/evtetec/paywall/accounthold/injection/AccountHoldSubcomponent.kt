/*
 * Narrows the MVI module base to account hold intents and view states; the nested Builder's
 * build() is how an instance is produced.
 */
package com.evtetec.paywall.accounthold.injection

import com.evtetec.dependencyinjection.MviModuleBase
import com.evtetec.paywall.accounthold.view.AccountHoldIntent
import com.evtetec.paywall.accounthold.viewModel.AccountHoldViewState

abstract class AccountHoldSubcomponent : MviModuleBase<AccountHoldIntent, AccountHoldViewState>() {
    interface Builder {
        fun build(): AccountHoldSubcomponent
    }
}
