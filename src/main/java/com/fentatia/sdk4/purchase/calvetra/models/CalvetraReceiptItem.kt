package com.fentatia.sdk4.purchase.calvetra.models

/**
 * One Calvetra store receipt inside a credentials request.
 */
abstract class CalvetraReceiptItem
