/*
 * Merges four default clients into one AccountClient through Kotlin interface delegation. Each
 * create, create-grant, get and update call forwards unchanged to the matching injected client, so
 * this class adds no logic of its own.
 */
package com.fentatia.sdk4.internal.account

import javax.inject.Inject

class DefaultAccountClient @Inject constructor(
        createAccountClient: DefaultCreateAccountClient,
        createAccountGrantClient: DefaultCreateAccountGrantClient,
        getAccountClient: DefaultGetAccountClient,
        updateAccountAttributesClient: DefaultUpdateAccountClient) : AccountClient,
    CreateAccountClient by createAccountClient,
    CreateAccountGrantClient by createAccountGrantClient,
    GetAccountClient by getAccountClient,
    UpdateAccountClient by updateAccountAttributesClient
