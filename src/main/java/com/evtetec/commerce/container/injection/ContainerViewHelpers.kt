/*
 * Groups the drawable, color and string helpers so that the view module receives them as one value
 * and destructures them.
 */
package com.evtetec.commerce.container.injection

import com.evtetec.helper.app.ColorHelper
import com.evtetec.helper.app.DrawableHelper
import com.evtetec.helper.app.StringResources

data class ContainerViewHelpers(val drawableHelper: DrawableHelper, val colorHelper: ColorHelper, val stringHelper: StringResources)
