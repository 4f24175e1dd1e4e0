/*
 * Applies the optional parts of a GraphQL SDK extension to local state: a device grant is saved to
 * storage, a token becomes an access context through the caller's updaterAction, and a session
 * goes with the extension's feature flags to the session updater. handleExtension runs these steps
 * in that order, and each one does nothing when the extension or its own part is null, so a
 * partial extension updates only what it carries.
 */
package com.jalnovo.sdk.internal.graphql

import com.jalnovo.sdk.content.GraphQlGrant
import com.jalnovo.sdk.content.GraphQlSDKExtension
import com.jalnovo.sdk.content.GraphQlToken
import com.jalnovo.sdk.internal.core.Storage
import com.jalnovo.sdk.orchestration.disney.DeviceGrant
import com.jalnovo.sdk.internal.device.saveDeviceGrant
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.session.SessionInfoUpdater
import com.jalnovo.sdk.orchestration.common.Session
import com.jalnovo.sdk.token.AccessContext
import javax.inject.Inject

internal class GraphQlSDKExtensionHandler @Inject constructor(
    private val storage: Storage,
    private val sessionInfoUpdater: SessionInfoUpdater
) {
    fun handleExtension(
        transaction: ServiceTransaction,
        sdkExtension: GraphQlSDKExtension?,
        region: String?,
        updaterAction: (ServiceTransaction, GraphQlToken, String?) -> AccessContext
    ) {
        storeDeviceGrant(sdkExtension)
        storeAccessContext(transaction, sdkExtension, region, updaterAction)
        storeSession(transaction, sdkExtension)
    }

    fun storeAccessContext(
        transaction: ServiceTransaction,
        sdkExtension: GraphQlSDKExtension?,
        region: String?,
        updaterAction: (ServiceTransaction, GraphQlToken, String?) -> AccessContext
    ): AccessContext? {
        // Returns null without calling updaterAction when the extension or its token is null;
        // handleExtension discards the returned context.
        return sdkExtension?.token?.let {
            updaterAction(transaction, it, region)
        }
    }

    fun storeDeviceGrant(sdkExtension: GraphQlSDKExtension?) =
        sdkExtension?.grant?.device?.apply {
            saveDeviceGrant(storage, this)
        }

    fun storeSession(transaction: ServiceTransaction, sdkExtension: GraphQlSDKExtension?) {
        sdkExtension?.session?.let { session ->
            sessionInfoUpdater.setSession(
                transaction,
                session,
                sdkExtension.featureFlags
            )
        }
    }
}
