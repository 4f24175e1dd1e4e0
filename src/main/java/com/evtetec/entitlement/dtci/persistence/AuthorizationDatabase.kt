/*
 * Abstract database type extending RoomPersistence, adding no members of its own.
 */
package com.evtetec.entitlement.dtci.persistence

import com.evtetec.persistence.RoomPersistence

abstract class AuthorizationDatabase : RoomPersistence()
