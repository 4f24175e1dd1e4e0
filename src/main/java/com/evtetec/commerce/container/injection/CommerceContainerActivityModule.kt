/*
 * Dagger module interface typed to CommerceContainerActivity; any bindings it has come from
 * TypedAppCompatActivityBindingModule.
 */
package com.evtetec.commerce.container.injection

import com.evtetec.commerce.container.CommerceContainerActivity
import com.evtetec.dependencyinjection.TypedAppCompatActivityBindingModule
import dagger.Module

@Module
interface CommerceContainerActivityModule : TypedAppCompatActivityBindingModule<CommerceContainerActivity>
