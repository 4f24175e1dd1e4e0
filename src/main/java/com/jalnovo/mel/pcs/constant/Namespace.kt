/*
 * Sealed set of namespaces, used as keys for the service cache.
 */
package com.jalnovo.mel.pcs.constant

sealed class Namespace(val name: String) {
  object AdsNamespace : Namespace("ads")
}
