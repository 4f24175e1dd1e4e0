/*
 * Adapts a card component of any detail type to a plain ComponentViewHolder, so no dedicated
 * holder subclass is needed.
 */
package com.evtetec.pinwheel

import android.view.View
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.ComponentLayout
import com.evtetec.prism.card.ComponentViewBinder

class ClassComponentAdapter<DetailType : Card2, ViewHolderType : ComponentViewHolder<DetailType>>
(
		viewHolderClass: Class<ViewHolderType>,
		componentLayout: ComponentLayout<DetailType>

) : ComponentAdapter<DetailType, ComponentViewHolder<DetailType>>(viewHolderClass as Class<ComponentViewHolder<DetailType>>, componentLayout) {


			/**
			 * Ignores viewHolderClass and always wraps the binder that
			 * componentLayout.create(view) returns.
			 */
			override fun newViewHolder(view: View) = ComponentViewHolder(
					view,

					componentLayout.create(view)
			)

}
