package com.evtetec.telx.model

/** Feature context describing the short-form video being viewed. */
data class FeatureContext(
    /** What kind of lead-in we were on when the short-form video was opened, NONE for no lead-in */
    val leadType: LeadType = LeadType.NONE,
    /** The name of the page viewed before entering short-form video, empty string if no previous page view exist */
    val pageName: String,
    /** The content type of the video that's being viewed */
    val contentType: String,
    /** The content ID of the video that's being viewed */
    val editorialContentId: String
) {

    class Builder {

        private var leadType: LeadType = LeadType.NONE
        /**
         * Empty by default, which the field docs define as no previous page view.
         */
        private var pageName: String = ""
        private var contentType: String = ""
        /**
         * Unlike the constructor, which has no default for this ID, the builder falls back to this
         * placeholder when it is never set.
         */
        private var editorialContentId: String =
            "not applicable"

        /**
         * What kind of lead-in we were on when the short-form video was opened, NONE for no lead-in
         * @see [leadType]
         */
        fun leadType(leadType: LeadType) = apply { this.leadType = leadType }

        /**
         * The name of the page viewed before entering short-form video, empty string if no previous page view exist
         * @see [pageName]
         */
        fun pageName(pageName: String) = apply { this.pageName = pageName }

        /**
         * The content type of the video that's being viewed
         * @see [contentType]
         */
        fun contentType(contentType: String) = apply { this.contentType = contentType }

        /**
         * The content ID of the video that's being viewed
         * @see [editorialContentId]
         */
        fun editorialContentId(editorialContentId: String) =
            apply { this.editorialContentId = editorialContentId }

        /**
         * Any field never set keeps its default above, so building never fails. Only contentType
         * can end up as an empty string with no documented meaning.
         */
        fun build() = FeatureContext(
            leadType,
            pageName,
            contentType,
            editorialContentId
        )
    }

}
