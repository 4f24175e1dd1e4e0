package com.solrotix.database.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import com.solrotix.database.doa.EntrySortingDaoImpl

const val SORTING_METHOD_ID = "SORTING_METHOD_ID"
/**
 * Names the entryID field as the default sort key.
 */
const val SORTING_METHOD_DEFAULT = "entryID"

/**
 * One option of the entries sort menu (the "sort" key the entries list sorts by and its menu "text"), kept per
 * women/men configuration.
 */
@DatabaseTable(daoClass = EntrySortingDaoImpl::class)
class DBEntrySorting : BaseTable() {

    @DatabaseField
    var sort: String? = null

    @DatabaseField
    var text: String? = null

    @DatabaseField
    var isWomen: Boolean = false
}
