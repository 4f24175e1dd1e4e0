/*
 * Shows an icon whose URI scheme picks the source: an icon-font glyph, a drawable found by name, a
 * numeric resource id, or an http/https image loaded through the parent's sized combiner URL. The
 * XML constructor reads the icon text and color from attributes. The programmatic constructor and
 * updateIcon store a URI and an optional color through assignValues. Each path then redraws
 * through updateView, which clears the view before dispatching on the scheme. It falls back to the
 * parent's defaultView when there is no URI, the host is empty, or a resource lookup yields no
 * drawable.
 */
package com.melrolio.ui.widgets.iconfont

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.evtetec.view.IconFontDrawable
import com.melrolio.ui.widgets.R
import com.melrolio.ui.widgets.combiner.OptionalCombinerParameters
import com.melrolio.ui.widgets.iconfont.ImageResourceSchema.HTTP
import com.melrolio.ui.widgets.iconfont.ImageResourceSchema.HTTPS
import com.melrolio.ui.widgets.iconfont.ImageResourceSchema.ICON_FONT
import com.melrolio.ui.widgets.iconfont.ImageResourceSchema.LOCAL_RESOURCE
import com.melrolio.ui.widgets.iconfont.ImageResourceSchema.RESOURCE_ID

class EspnIconView : EspnImageView {

    var iconUri: Uri? = null
        private set

    /**
     * Stays 0 unless a color is given, except on the XML path, where it defaults to gray.
     */
    @ColorInt
    private var color: Int = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        extractAttributes(attrs)
        // Only an icon given in XML draws here; without one, the view is left as the parent set it
        // up.
        if (iconUri != null) {
            updateView()
        }
    }

    /**
     * R.id.invalidId serves as the "not given" value for both the default image and the color, so
     * a color equal to it is ignored.
     */
    constructor(context: Context, imageUri: Uri, defaultImageId: Int = R.id.invalidId, @ColorInt iconFontColor: Int = R.id.invalidId, optionalCombinerParameters: OptionalCombinerParameters? = null) : super(context, imageUri, defaultImageId, optionalCombinerParameters) {
        assignValues(imageUri, iconFontColor)
        updateView()
    }

    fun updateIcon(imageUri: Uri, @ColorInt iconFontColor: Int = R.id.invalidId, optionalCombinerParameters: OptionalCombinerParameters? = null) {
        // Null keeps the combiner parameters already set instead of resetting them.
        if (optionalCombinerParameters != null) {
            this.optionalCombinerParameters = optionalCombinerParameters
        }
        assignValues(imageUri, iconFontColor)
        updateView()
    }

    private fun extractAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EspnIconView)

        val iconText = typedArray.getString(R.styleable.EspnIconView_iconFontText)
        this.iconUri = if (iconText.isNullOrBlank()) null else iconUri(iconText, ICON_FONT)

        color = typedArray.getColor(R.styleable.EspnIconView_iconColor, Color.GRAY)
        typedArray.recycle()
    }

    private fun assignValues(iconUri: Uri, @ColorInt color: Int) {
        this.iconUri = iconUri
        // When no color is passed, the previous color stays: gray from XML, or 0.
        if (color != R.id.invalidId) {
            this.color = color
        }
    }

    private fun updateView() {
        iconUri?.let {
            processUri(it)
        } ?: defaultView()
    }

    private fun processUri(imageUri: Uri?) {
        // A URI with no scheme returns without touching the view, not even with the default view.
        val scheme: String = imageUri?.scheme ?: return
        val host: String = imageUri.host ?: ""
        if (!validateHostScheme(host, scheme)) {
            defaultView()
            return
        }

        // If validations passed, reset view before setting image
        reset()
        // Any scheme not listed here leaves the view cleared by reset().
        when (scheme) {
            ICON_FONT.type -> updateImageIconFont(host)
            HTTP.type, HTTPS.type -> updateImageRemoteResource(imageUri)
            LOCAL_RESOURCE.type -> updateImageLocalResource(host)
            RESOURCE_ID.type -> updateImageResourceId(host)
        }
    }

    private fun validateHostScheme(host: String, scheme: String): Boolean = host.isNotEmpty() && scheme.isNotEmpty()

    /**
     * The font may arrive later, so the callback compares the URI captured now by identity and
     * skips drawing if updateIcon has since set another icon. A failed font retrieval leaves the
     * view cleared.
     */
    private fun updateImageIconFont(host: String) {
        val requestedUri = iconUri
        ResourcesCompat.getFont(context, R.font.icon_font_espn,
                object : ResourcesCompat.FontCallback() {
                    override fun onFontRetrieved(typeface: Typeface) {
                        if (iconUri !== requestedUri) return
                        // The host is parsed as HTML, so a character reference in it becomes the
                        // glyph character itself.
                        val text = HtmlCompat.fromHtml(host, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
                        setImageDrawable(IconFontDrawable(text, typeface, color))
                    }

                    override fun onFontRetrievalFailed(reason: Int) {}
                }, null)
    }

    private fun updateImageLocalResource(host: String) {
        // getIdentifier returns 0 when no drawable has this name, and the override below then
        // shows the default view.
        val resId = resources.getIdentifier(host, DRAWABLE, context.packageName)
        setImageResource(resId)
    }

    private fun updateImageResourceId(host: String) {
        // A non-numeric host becomes 0, which yields no drawable and so the default view.
        val id = host.toIntOrNull() ?: 0
        setImageResource(id)
    }

    private fun updateImageRemoteResource(iconUri: Uri) {
        updateImage(iconUri)
    }

    /**
     * Any id that leaves no drawable, 0 included, falls back to defaultView after the parent sets
     * it.
     */
    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        if (drawable == null) {
            defaultView()
        }
    }

    private fun iconUri(image: String, schema: ImageResourceSchema): Uri {
        return if (image.startsWith(schema.type)) Uri.parse(image) else Uri.parse("${schema.type}://$image")
    }

}
