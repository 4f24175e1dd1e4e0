/*
 * Shows a label, a message and a retry button inflated from ButtonItemBinding, and turns button
 * clicks into RetryEvent emissions. The label and message come from optional XML attributes read
 * once in init. Subscribers listen through events, which hides the subject.
 */
package com.evtetec.widget.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtetec.prism.PrismAttrs
import com.evtetec.prism.databinding.ButtonItemBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ButtonItemBinding = ButtonItemBinding.inflate(LayoutInflater.from(context), this)
    /**
     * PublishSubject does not replay, so clicks made before anyone subscribes are lost.
     */
    internal val eventSubject = PublishSubject.create<RetryEvent>()
    object RetryEvent

    val events: Observable<RetryEvent>
        get() = eventSubject.hide()

    init {
        attrs?.let {
            val typedArray =
                context.theme.obtainStyledAttributes(it, PrismAttrs.ErrorViewStyleable, defStyleAttr, 0)

            typedArray.getString(PrismAttrs.LabelAttr)?.let {
                binding.label.text = it
            }

            typedArray.getString(PrismAttrs.MessageAttr)?.let {
                binding.textView.text = it
            }

            // Recycling returns the TypedArray for reuse, so it must come after both reads.
            typedArray.recycle()
        }

        binding.button.setOnClickListener {
            onRetryClicked()
        }
    }

    private fun onRetryClicked() {
        eventSubject.onNext(RetryEvent)
    }
}
