/*
 * Chooses and drives one of two subtitle renderers: an ExoPlayer SubtitleView that draws on a
 * canvas or in a web view, or a JavaScript renderer page hosted in a SubtitleWebView. It keeps
 * that renderer's styling in step with the selected subtitle tracks. Construction decides which
 * renderers are usable, then either loads the renderer page or sets the SubtitleView's view type.
 * After the observer is added to a lifecycle, onCreate watches tracksLiveData and cueLiveData.
 * Track changes switch visibility, report the renderer to analytics and restyle; cues are
 * serialized to JSON and passed, with captionStyle, to renderCues in the page. The set
 * fontNamesAddedToCSS is shared across track changes and ensures each custom font's @font-face
 * rule is injected only once.
 */
package com.fentatia.player.delegates

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import com.fentatia.player.PlayerEvents
import com.fentatia.player.subtitle.DSSCue
import com.fentatia.player.subtitle.SubtitleWebView
import com.fentatia.player.subtitle.TextRendererType
import com.fentatia.player.subtitle.UserCaptionSettings
import com.fentatia.player.subtitle.customfont.CustomFontConfiguration
import com.fentatia.player.subtitle.customfont.FontResource
import com.fentatia.player.subtitle.mappers.DSSCueListAdapterProvider
import com.fentatia.player.tracks.SubtitleTrack
import com.fentatia.player.util.WebUtils
import com.fentatia.player.util.WebViewUtils
import com.fentatia.player.util.captioningManager
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.ui.SubtitleView
import com.squareup.moshi.JsonAdapter
import timber.log.Timber

/**
 * The init block already touches the views during construction, but nothing is observed until the
 * instance is added to a lifecycle and onCreate runs.
 */
internal class SubtitleRendererLifecycleObserver(
    private val webSubtitleView: SubtitleWebView?,
    private val subtitleView: SubtitleView?,
    private val defaultCaptionStyle: CaptionStyleCompat,
    private val customFontConfigurations: List<CustomFontConfiguration>,
    private val userCaptionSettings: UserCaptionSettings,
    private val textRendererType: TextRendererType,
    private val tracksLiveData: MutableLiveData<List<SubtitleTrack>>,
    private val cueLiveData: MutableLiveData<List<DSSCue>>,
    private val events: PlayerEvents,
    private val dssCueListAdapterProvider: DSSCueListAdapterProvider = DSSCueListAdapterProvider(),
    private val fontResource: FontResource = FontResource(),
    webViewUtils: WebViewUtils = WebUtils
) : DefaultLifecycleObserver {

    /**
     * Requires both the EXO_WEB renderer type and an enabled system WebView; otherwise the
     * SubtitleView is set to its canvas view type.
     */
    private val shouldUseExoWebView: Boolean =
        textRendererType == TextRendererType.EXO_WEB && webViewUtils.isWebViewEnabled()

    /**
     * Fixed once at construction, so a web view that was unavailable at that moment is never used
     * later, even if it becomes available.
     */
    private val shouldUseDSSWebView: Boolean =
        textRendererType.isDssJsRenderer() &&
                webSubtitleView != null &&
                webSubtitleView.isAvailable()

    /**
     * JSON style object passed as the second argument of renderCues. The empty object keeps the
     * script valid for cues that arrive before viewSetUp or updateCaptionStyleState replace it.
     */
    var captionStyle: String = "{}"

    var fontNamesAddedToCSS = mutableSetOf<String>()

    init {
        Timber.d(
            "TextRendererType: $textRendererType, " +
                    "Android WebView availability: ${webViewUtils.isWebViewEnabled()}, " +
                    "DSS WebView availability: ${webSubtitleView?.isAvailable()}"
        )
        // initialize reads shouldUseDSSWebView and shouldUseExoWebView, which works only because
        // Kotlin runs the property initializers above before this init block.
        initialize()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // LiveData delivers its current value when the owner becomes active, so an existing track
        // list is applied without waiting for a change, and observation ends when the owner is
        // destroyed.
        tracksLiveData.observe(owner, Observer { subtitleTracks ->

            onSelectedTracksChanged(subtitleTracks)

            // With no font configurations, only visibility, view type and analytics are updated;
            // the style set at construction stays.
            if (customFontConfigurations.isNotEmpty())
                updateCaptionStyle(subtitleTracks)
        })

        // Cues are sent to the web view whichever renderer is visible; a null webSubtitleView
        // makes this a no-op.
        cueLiveData.observe(owner, Observer { dssCues ->
            onDSSSubtitleCue(dssCues)
        })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Uses the same availability check as viewSetUp, so only a web view that could have been
        // set up is destroyed.
        if (webSubtitleView != null && webSubtitleView.isAvailable())
            webSubtitleView.destroy()
    }

    /**
     * Does nothing without a SubtitleView. A resource id of 0 is treated as no matching font,
     * which leaves the current style untouched.
     */
    private fun applyConfigFont(
        config: CustomFontConfiguration
    ) {
        if (subtitleView == null) return
        val context = subtitleView.context
        val fontResId = fontResource.getIdentifier(
            context,
            config.fontName
        )
        if (fontResId != 0) {
            val style = userCaptionSettings.getCaptionStyleCompat(context)
            val font = fontResource.getTypefaceForResId(
                context,
                fontResId,
                config
            )
            // The configuration's embedded-style flag is applied before either style branch.
            subtitleView.setApplyEmbeddedStyles(config.applyEmbeddedStyles)
            // A typeface chosen by the user wins over the configured font
            if ((style.typeface != null && style.typeface != Typeface.DEFAULT) ||
                font == null
            ) {
                subtitleView.setStyle(style)
            } else {
                // Rebuilds the user's style with the configured typeface, keeping its colors and
                // edge settings. For example, a user style with white text and Typeface.DEFAULT
                // plus a loaded font produces white text in the configured font.
                val updatedStyle = CaptionStyleCompat(
                    style.foregroundColor,
                    style.backgroundColor,
                    style.windowColor,
                    style.edgeType,
                    style.edgeColor,
                    font
                )
                Timber.d("updateExoCanvas for $config")

                subtitleView.setStyle(updatedStyle)
            }
        }
    }

    private fun findConfig(
        subtitleLanguageCode: String?
    ): CustomFontConfiguration? {

        // lastOrNull lets later entries win. With ["*"→A, "fr"→B], "fr" resolves to B, but with
        // ["fr"→B, "*"→A] it resolves to A. A null code matches only a null language or "*".
        return customFontConfigurations.lastOrNull { customFontConfiguration ->
            customFontConfiguration.language == subtitleLanguageCode ||
                    customFontConfiguration.language == "*"
        }
    }

    private fun fontMissingFromCSSDefinition(fontName: String): Boolean {
        return fontNamesAddedToCSS.contains(fontName).not()
    }

    /**
     * Skips tracks without a language code and configurations whose path is DEFAULT_FONT. Each
     * name is recorded as soon as its rule is built, so tracks "en" and "fr" with one "*"
     * configuration for font X yield a single rule.
     */
    private fun generateMissingCSSRules(
        subtitleTracks: List<SubtitleTrack>,
        customFontConfigurations: List<CustomFontConfiguration>
    ): List<String> {
        val rules = arrayListOf<String>()
        subtitleTracks.filter { track ->
            track.languageCode != null
        }
            .forEach { subtitleTrack ->
                customFontConfigurations.forEach { fontConfig ->
                    val fontName = fontConfig.fontName
                    val url = fontConfig.fontFilePath
                    if ((fontConfig.language == subtitleTrack.languageCode || fontConfig.language == "*") &&
                        url != "DEFAULT_FONT" &&
                        fontMissingFromCSSDefinition(fontName)
                    ) {
                        rules.add(getCssRule(fontConfig))
                        fontNamesAddedToCSS.add(fontName)
                    }
                }
            }
        return rules
    }

    private fun getCssRule(customFontConfiguration: CustomFontConfiguration): String {
        val url = customFontConfiguration.fontFilePath
        // Emits a statement that appends the rule to the end of a variable named sheet, which only
        // exists inside the function wrapper built in updateVTTCaptionsForDSSRenderer.
        return "sheet.insertRule(\"@font-face { font-family: " +
                "${customFontConfiguration.fontName}; " +
                "src: url('$url') }\", sheet.cssRules.length);"
    }

    private fun getDSSCueListAdapter(): JsonAdapter<List<DSSCue>> {
        // setUp calls this and discards the result, which is why it suppresses CheckResult.
        return dssCueListAdapterProvider.adapter.value
    }

    private fun initialize() {

        // The DSS path hides the SubtitleView and loads the page; otherwise only the
        // SubtitleView's view type is set.
        if (shouldUseDSSWebView) {
            setUp()
        } else {
            subtitleView?.shouldUseWebViewRenderer(shouldUseExoWebView)
        }
    }

    // False when the language is explicitly configured to use the default font
    private fun notDefault(subtitleLanguageCode: String?): Boolean =
        customFontConfigurations.none { customFontConfiguration ->
            customFontConfiguration.fontFilePath == "DEFAULT_FONT" &&
                    customFontConfiguration.language == subtitleLanguageCode
        }

    private fun onDSSSubtitleCue(cues: List<DSSCue>) {
        // The JSON cues and the style object are inlined as JavaScript literals in one renderCues
        // call; the callback only logs the returned value.
        val cuesForJs = getDSSCueListAdapter().toJson(cues)
        val style = captionStyle

        Timber.d("onDSSSubtitleCue $cuesForJs CAPTION_STYLE: $style")
        webSubtitleView?.getWebView()?.evaluateJavascript(
            "javascript:renderCues($cuesForJs, $style)"
        ) { s ->
            Timber.i("Javascript callback returned: $s")
        }
    }

    private fun onSelectedTracksChanged(subtitleTracks: List<SubtitleTrack>) {

        // The web view is shown only when some track is VTT and the DSS renderer is usable.
        // Otherwise the SubtitleView is shown, and analytics reports EXO_CANVAS unless Exo web
        // rendering is usable.
        if (vttSelected(subtitleTracks) && shouldUseDSSWebView) {
            webSubtitleView?.visibility = View.VISIBLE
            subtitleView?.visibility = View.GONE
            events.analyticsEvents().textRendererChanged(textRendererType)
        } else {
            webSubtitleView?.visibility = View.GONE
            subtitleView?.visibility = View.VISIBLE
            subtitleView?.shouldUseWebViewRenderer(shouldUseExoWebView)

            if (shouldUseExoWebView)
                events.analyticsEvents().textRendererChanged(textRendererType)
            else
                events.analyticsEvents().textRendererChanged(TextRendererType.EXO_CANVAS)
        }
    }

    /**
     * A member extension, so it is callable only where this class is in scope; false selects the
     * canvas view type.
     */
    fun SubtitleView.shouldUseWebViewRenderer(useWebView: Boolean) {
        if (useWebView) setViewType(SubtitleView.VIEW_TYPE_WEB) else
            setViewType(SubtitleView.VIEW_TYPE_CANVAS)
    }

    private fun setDefaultStyle() {

        if (subtitleView == null) return
        val context = subtitleView.context
        // When system captioning is enabled, the user's caption style and size replace embedded
        // ones; otherwise embedded styles and sizes are kept on top of defaultCaptionStyle.
        if (context.captioningManager().isEnabled) {
            Timber.d("updateExoCanvas for user style")

            subtitleView.setApplyEmbeddedStyles(false)
            subtitleView.setApplyEmbeddedFontSizes(false)
            subtitleView.setUserDefaultStyle()
            subtitleView.setUserDefaultTextSize()
        } else {
            Timber.d("updateExoCanvas for default style")

            subtitleView.setApplyEmbeddedStyles(true)
            subtitleView.setApplyEmbeddedFontSizes(true)
            subtitleView.setStyle(defaultCaptionStyle)
        }
    }

    @SuppressLint("CheckResult")
    private fun setUp() {
        viewSetUp()
        getDSSCueListAdapter()
    }

    private fun updateCaptionStyle(
        subtitleTracks: List<SubtitleTrack>
    ) {

        // Only the first track's language is used. An empty list or a null code returns early and
        // leaves both renderers' styles unchanged.
        val subtitleLanguageCode = subtitleTracks.firstOrNull()?.languageCode ?: return

        // Same condition as the visibility switch, so the style goes to whichever renderer is
        // showing.
        if (shouldUseDSSWebView && vttSelected(subtitleTracks)) {
            updateVTTCaptionsForDSSRenderer(
                subtitleTracks,
                subtitleLanguageCode
            )
        } else {
            updateExoCanvas(subtitleTracks)
        }
    }

    private fun updateCaptionStyleState(context: Context, subtitleLanguageCode: String) {
        val customFontConfiguration = findConfig(subtitleLanguageCode)

        // A matching, non-default configuration supplies its font and embedded-style flag.
        // Otherwise no font is set, and embedded styles apply only while system captioning is off.
        captionStyle =
            if (customFontConfiguration != null && notDefault(subtitleLanguageCode)) {
                userCaptionSettings.getCaptionStyle(
                    context = context,
                    fontMappingOverride = fontNamesAddedToCSS,
                    applyEmbeddedStyles = customFontConfiguration.applyEmbeddedStyles,
                    font = customFontConfiguration.fontName
                )
            } else {
                userCaptionSettings.getCaptionStyle(
                    context = context,
                    fontMappingOverride = fontNamesAddedToCSS,
                    applyEmbeddedStyles = !context.captioningManager().isEnabled,
                    font = null
                )
            }
    }

    private fun updateExoCanvas(subtitleTracks: List<SubtitleTrack>) {
        if (subtitleView == null) return
        // Indexing is safe here because updateCaptionStyle has already returned on an empty list.
        val subtitleLanguageCode = subtitleTracks[0].languageCode
        val customFontConfiguration = findConfig(subtitleLanguageCode)
        if (customFontConfiguration != null && notDefault(subtitleLanguageCode)) {
            applyConfigFont(customFontConfiguration)
        } else {
            setDefaultStyle()
        }
    }

    private fun updateVTTCaptionsForDSSRenderer(
        subtitleTracks: List<SubtitleTrack>,
        subtitleLanguageCode: String
    ) {
        if (webSubtitleView == null || !webSubtitleView.isAvailable())
            return

        // Generated before updateCaptionStyleState so that fontNamesAddedToCSS already holds the
        // new fonts when it is passed as the mapping override.
        val cssRules = generateMissingCSSRules(subtitleTracks, customFontConfigurations)

        // Nothing is injected when every matching font was already recorded in an earlier call.
        if (cssRules.isNotEmpty()) {
            val completeCSSRuleList = cssRules.joinToString(" ")
            Timber.d(
                "track selection changed with matching configuration, generated rules: $completeCSSRuleList"
            )
            // Registers the missing @font-face rules in the renderer page
            webSubtitleView.getWebView()?.evaluateJavascript(
                "javascript:(function() {var sheet = window.document.styleSheets[0];$completeCSSRuleList})()"
            ) {
                Timber.i("Javascript callback returned for completeCSSRuleList: $it")
            }
        }
        updateCaptionStyleState(webSubtitleView.context, subtitleLanguageCode)
    }

    private fun viewSetUp() {
        subtitleView?.visibility = View.GONE
        if (webSubtitleView != null && webSubtitleView.isAvailable()) {
            webSubtitleView.visibility = View.VISIBLE
            // Starts from the user's caption style with no font override, then loads the page that
            // defines renderCues.
            captionStyle = userCaptionSettings.getCaptionStyle(webSubtitleView.context)
            webSubtitleView.getWebView()?.loadUrl(SUB_URL)
        }
    }

    /**
     * True if any track is VTT; tracks with a null mime type are ignored.
     */
    private fun vttSelected(subtitleTracks: List<SubtitleTrack>): Boolean =
        subtitleTracks.any { subtitleTrack ->
            val mimeType = subtitleTrack.mimeType
            mimeType != null && SubtitleTrack.isVTT(mimeType)
        }

    companion object {
        /**
         * Renderer page loaded into the web view by viewSetUp.
         */
        private const val SUB_URL =
            "https://appassets.androidplatform.net/assets/DSSHLSSubtitleRenderer.html"
    }
}
