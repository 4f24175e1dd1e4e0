/*
 * Stores DownloadState values as their enum constant names via StringTypeConverter.
 */
package com.evtetec.persistence

import com.evtetec.model.core.DownloadState

class DownloadStateTypeConverter : StringTypeConverter<DownloadState>({ it.name }, {
    DownloadState.valueOf(it)
})
