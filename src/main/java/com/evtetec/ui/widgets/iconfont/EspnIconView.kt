package com.evtetec.ui.widgets.iconfont

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.evtetec.common.CommonDefaults
import com.evtetec.common.IdResourceIds
import com.evtetec.common.ViewStyleables
import com.evtetec.ui.widgets.combiner.OptionalCombinerParameters
import com.evtetec.view.TextIconDrawable

/**
 * Provides the implementation for rendering an icon onto the screen.
 * This view supports all items returned from `ImageResourceSchema`.
 */
class EspnIconView @JvmOverloads constructor(context : Context, attrs : AttributeSet? = null, defStyleAttr : Int = 0) : EspnImageView(context, attrs, defStyleAttr) {

    var iconUri : Uri? = null
        /**
         * Changes go through configure, so the color and combiner options update along with the
         * URI.
         */
        private set
    private var iconColor : Int = 0

    init {
        readStyledAttributes(attrs)
        // An icon set in XML loads during construction. Without one, nothing is drawn here.
        if (iconUri != null) {
            reloadIcon()
        }
    }

    private fun updateIcon(iconUri : Uri, color : Int) {
        this.iconUri = iconUri
        // UNSET keeps the current color.
        if (color != CommonDefaults.UNSET) {
            iconColor = color
        }
    }

    private fun readStyledAttributes(attrs : AttributeSet?) {
        context.obtainStyledAttributes(attrs, ViewStyleables.EspnIconView).run {
            getString(ViewStyleables.EspnIconView_iconUri)?.apply {
                iconUri = if (isBlank()) null else parseImageUri(this, ImageResourceSchema.ICON_FONT)
            }
            // Gray when the attribute is missing.
            iconColor = getColor(ViewStyleables.EspnIconView_iconColor, Color.GRAY)
            recycle()
        }
    }

    private fun parseImageUri(image : String, schema : ImageResourceSchema) : Uri {
        return if (image.startsWith(schema.type)) Uri.parse(image) else Uri.parse("${schema.type}://$image")
    }

    private fun applyImageUri(imageUri : Uri?) {
        // Attempt to reload the image from its associated URI.
        imageUri ?: return

        // check scheme. e.g. iconfont
        val scheme = imageUri.scheme ?: return

        // get the host. e.g. iconfont://MICROPHONE, microphone is host
        val host = imageUri.host ?: ""

        // if there's a scheme and a host, then go get the icon.
        if (hasValidHostAndScheme(host, scheme)) {
            // clear the current image
            clearImage()
            // Any other scheme leaves the view cleared, with no default view.
            when {
                scheme == ImageResourceSchema.ICON_FONT.type -> loadFontIcon(host)
                scheme == ImageResourceSchema.LOCAL_RESOURCE.type -> loadLocalResource(host)
                scheme == ImageResourceSchema.RESOURCE_ID.type -> loadResourceId(host)
                (scheme == ImageResourceSchema.HTTP.type) || (scheme == ImageResourceSchema.HTTPS.type) -> loadHttpImage(imageUri)
            }
        // apply the default icon
        } else defaultView()
    }

    /**
     * Configure the IconView Utilities.
     * @param imageUri Provide the uri of the image to be displayed.
     * @param iconFontColor Provide the iconfont color to be applied to the icon. Keeps the current color if nothing is provided.
     * @param optionalCombinerParameters Provide the combiner parameters to use when loading the image, if any.
     */
    fun configure(imageUri : Uri, iconFontColor : Int = CommonDefaults.UNSET, optionalCombinerParameters : OptionalCombinerParameters? = null) {
        // Null keeps the combiner parameters already set.
        if (optionalCombinerParameters != null) {
            this.optionalCombinerParameters = optionalCombinerParameters
        }
        updateIcon(imageUri, iconFontColor)
        reloadIcon()
    }

    private fun loadFontIcon(host : String) {
        // The glyph is drawn only once the font callback fires. Nothing shows until then.
        ResourcesCompat.getFont(context, IdResourceIds.contentViewId, FontLoadCallback(host, this, iconUri), null)
    }

    @SuppressLint("DiscouragedApi")
    private fun loadLocalResource(host : String) {
        // getIdentifier returns 0 when no drawable has that name, and the override below then
        // shows the default view.
        setImageResource(context.resources.getIdentifier(host, "drawable", context.packageName))
    }

    override fun setImageResource(id : Int) {
        super.setImageResource(id) // i suspect this will be null..
        // An id that yields no drawable, such as 0, shows the placeholder or hides the view.
        if (drawable == null) { // so check, if placeholder image, display that
            defaultView()
        }
        // else do nothing, ta-da!!
    }

    private fun loadHttpImage(iconUri : Uri) {
        // Goes through updateImage, so the load waits for layout and the combiner gets the real
        // size.
        updateImage(iconUri)
    }

    private fun loadResourceId(host : String) {
        // A host that is not a number becomes 0 and falls back to the default view.
        val resourceId = host.toIntOrNull() ?: 0
        setImageResource(resourceId)
    }

    private fun reloadIcon() {
        // Reload the image from the iconUri if it is not null.
        iconUri?.apply {
            applyImageUri(this)
        } ?: run {
            defaultView()
        }
    }

    // both the host and the scheme must be non-empty
    private fun hasValidHostAndScheme(host : String, scheme : String) : Boolean {
        return host.isNotEmpty() && scheme.isNotEmpty()
    }

    private class FontLoadCallback(private val host : String, private val view : EspnIconView, private val requestedUri : Uri?) : ResourcesCompat.FontCallback() {
        /**
         * On failure the view stays cleared.
         */
        override fun onFontRetrievalFailed(reason : Int) {
            // Overriding this method so as not to break everything
        }

        override fun onFontRetrieved(typeface : Typeface) {
            // A later icon replaced this one while the font loaded: keep the later one.
            if (view.iconUri !== requestedUri) return
            // typeface loads as normal, display the glyph
            view.setImageDrawable(HtmlCompat.fromHtml(host, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().run {
                TextIconDrawable(this, typeface, view.iconColor)
            })
        }
    }
}
