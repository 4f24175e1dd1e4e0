/*
 * Pairs each share-interaction stage with the label sent in ShareInteractionEvent.
 */
package com.evtetec.helper.activity

enum class ShareDetail(val value: String) {
    ATTEMPT("share interaction attempt"),
    SUCCESS("share interaction success")
}
