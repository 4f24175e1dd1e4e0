package com.jalnovo.sdk.session

import com.fentatia.shadow.dagger.Module

/**
 * Included by BookmarkModule. No file names a binding of it (no SDK config extension is in any file).
 */
@Module
class SdkConfigExtensionModule
