/*
 * Declares a Dagger module that specializes the typed activity binding module for
 * AccountHoldActivity.
 */
package com.evtetec.paywall.accounthold.injection

import com.evtetec.dependencyinjection.TypedAppCompatActivityBindingModule
import com.evtetec.paywall.accounthold.AccountHoldActivity
import dagger.Module

@Module
interface AccountHoldActivityModule : TypedAppCompatActivityBindingModule<AccountHoldActivity>
