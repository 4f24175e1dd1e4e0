/*
 * Empty abstract base type; subclasses supply all state and behaviour.
 */
package com.evtetec.entitlement.dtci.persistence

abstract class PersistenceBase
