/*
 * Dagger module that declares no bindings itself and inherits what
 * TypedAppCompatActivityBindingModule defines, typed to AccountHoldActivity.
 */
package com.solrotix.billing.accounthold.injection

import com.evtetec.dependencyinjection.TypedAppCompatActivityBindingModule
import com.solrotix.billing.accounthold.AccountHoldActivity
import dagger.Module

@Module
internal interface AccountHoldActivityModule :
    TypedAppCompatActivityBindingModule<AccountHoldActivity>
