package com.melrolio.ui.widgets.combiner

/**
 * Default image compression quality for image combiner requests.
 */
const val DEFAULT_COMPRESS_QUALITY = 80
