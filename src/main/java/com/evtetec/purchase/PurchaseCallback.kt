package com.evtetec.purchase

/**
 * A callback typed by the kind of [PurchaseRecord] it handles.
 */
interface PurchaseCallback<P : PurchaseRecord>
