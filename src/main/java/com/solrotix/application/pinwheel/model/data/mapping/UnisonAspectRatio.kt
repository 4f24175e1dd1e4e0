/*
 * Lists the feed's crop names, each with the exact string that parseAspectRatio matches.
 */
package com.solrotix.application.pinwheel.model.data.mapping

enum class UnisonAspectRatio(val value: String) {
    CROP_16x9("16x9"),
    CROP_5x2("5x2"),
    CROP_4x1("4x1"),
    CROP_4x3("4x3"),
    CROP_3x4("3x4"),
    CROP_3x2("3x2"),
    CROP_3x1("3x1"),
    CROP_2x3("2x3"),
    CROP_2x1("2x1"),
    /**
     * Square and raw use words rather than width-by-height strings.
     */
    CROP_SQUARE("square"),
    CROP_FIT("raw")
}
