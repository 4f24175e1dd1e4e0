package com.evtetec.prism.card.personalization

import com.evtetec.model.core.DownloadState

interface DownloadPersonalization : Personalization {
    val downloadState: Personalization.State<DownloadState>
}
