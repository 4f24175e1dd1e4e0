package com.jalnovo.sdk.purchase.dss.models

/**
 * One store receipt (Google, Amazon or mock) inside a DSS receipt claim.
 */
abstract class DssReceiptItem
