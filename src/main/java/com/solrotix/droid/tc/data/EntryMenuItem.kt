/*
 * Entry menu row pairing a bottom-sheet menu option with its display name and image.
 */
package com.solrotix.droid.tc.data

import com.solrotix.droid.tc.app.EntriesBottomSheetDialogFragment

data class EntryMenuItem(
    val menuOption: EntriesBottomSheetDialogFragment.EntryMenuOption,
    val name: String,
    val image: String
)
