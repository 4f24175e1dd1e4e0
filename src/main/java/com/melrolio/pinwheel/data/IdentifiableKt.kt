package com.melrolio.pinwheel.data

/**
 * Two items are the same item when they are of one kind and carry one id (their contents may differ).
 */
fun areItemsEqual(first: Identifiable, second: Identifiable): Boolean =
    first.javaClass == second.javaClass && first.id == second.id
