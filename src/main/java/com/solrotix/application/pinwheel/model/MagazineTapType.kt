package com.solrotix.application.pinwheel.model

/**
 * Enum of Magazine-specific taps.
 */
enum class MagazineTapType {
    /**
     * When the middle button (not the book/cover image) of the Magazine card is tapped.
     */
    HERO_ACTION_BUTTON(),

    /**
     * When the middle text (below the title but not the book/cover image) of the Magazine card is tapped.
     */
    HERO_ACTION_TEXT(),

    /**
     * When the user clicks the download button.
     */
    DOWNLOAD(),

    /**
     * When the user clicks the download button to download the digital implementation of the current issue
     * of the magazine.
     */
    DOWNLOAD_DIGITAL(),

    /**
     * When the user clicks the download button to download the print replica implementation of the current
     * issue of the magazine.
     */
    DOWNLOAD_PRINT_REPLICA(),

    /**
     * When the user clicks the stop download button.
     */
    STOP_DOWNLOAD(),

    /**
     * When the user clicks the stop download button to stop downloading the digital implementation of the
     * current issue of the magazine.
     */
    STOP_DIGITAL_DOWNLOAD(),

    /**
     * When the user clicks the stop download button to stop downloading the print replica implementation of
     * the current issue of the magazine.
     */
    STOP_PRINT_REPLICA_DOWNLOAD(),

    /**
     * When the user clicks the delete button.
     */
    DELETE_DOWNLOAD(),

    /**
     * When the user clicks the delete button to delete the digital implementation of the current issue
     * of the magazine.
     */
    DELETE_DIGITAL_DOWNLOAD(),

    /**
     * When the user clicks the delete button to delete the print replica implementation of the current
     * issue of the magazine.
     */
    DELETE_PRINT_REPLICA_DOWNLOAD(),

    /**
     * When the user clicks the bookmark button.
     */
    BOOKMARK(),

    /**
     * When the user clicks the bookmark button to remove the bookmark.
     */
    UNBOOKMARK(),

    /**
     * When the user views a page in the magazine.
     */
    PAGE_VIEW(),

    /**
     * Placeholder for a tap with no known action.
     */
    NO_ACTION()
}
