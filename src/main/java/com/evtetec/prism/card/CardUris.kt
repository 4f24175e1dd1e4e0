package com.evtetec.prism.card

import android.net.Uri

object CardUris {
    val overflowUri: Uri = Uri.parse("card://overflow")

    // Actions
    val followUri: Uri = Uri.parse("card://follow")
    val unfollowUri: Uri = Uri.parse("card://unfollow")
    val addBookmarkUri: Uri = Uri.parse("card://addBookmark")
    val removeBookmarkUri: Uri = Uri.parse("card://removeBookmark")
    val downloadUri: Uri = Uri.parse("card://download")
    val cancelDownloadUri: Uri = Uri.parse("card://cancelDownload")
    val deleteDownloadUri: Uri = Uri.parse("card://deleteDownload")
    val markProgressCompletedUri: Uri = Uri.parse("card://markProgressCompleted")
    val removeProgressUri: Uri = Uri.parse("card://removeProgress")
    val selectUri: Uri = Uri.parse("card://select")
    val unselectUri: Uri = Uri.parse("card://unselect")

    // Share
    val shareUri: Uri = Uri.parse("card://share")

    // PIP
    val enterPipUri: Uri = Uri.parse("card://enterPip")

    // Search
    val searchUri: Uri = Uri.parse("card://search")

    val confirmationDialogUri: Uri = Uri.parse("card://confirmationDialog")

    val showPaywallUri: Uri = Uri.parse("card://showPaywall")

    /**
     * Here the host is carousel and the path is /page/selected, unlike the other URIs, which have
     * a host only.
     */
    val carouselPageSelectedUri: Uri =  Uri.parse("card://carousel/page/selected")

    // For Weather cards
    val weatherLocationUri: Uri = Uri.parse("card://weatherLocation")
}
