package com.evtetec.paywall.paywall.nudge

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.evtetec.paywall.R
import com.evtetec.paywall.StringIds
import com.evtetec.paywall.databinding.DialogAccountLinkPromptBinding

/**
 * The account link screen's error notice. Its one action closes it; however it closes, the state
 * machine it was given is cancelled.
 */
class AccountLinkPromptDialogFragment : DialogFragment() {

    private var dialogStateMachine: Cancelable? = null

    fun setDialogStateMachine(dialogStateMachine: Cancelable) {
        this.dialogStateMachine = dialogStateMachine
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogAccountLinkPromptBinding.inflate(inflater, container, false)
        binding.promptText.setText(R.string.account_link_error)
        binding.dismissText.setText(StringIds.error_dialog_dismiss_button)
        binding.dismissText.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dialogStateMachine?.cancel()
    }

    companion object {
        @JvmStatic
        fun newInstance() = AccountLinkPromptDialogFragment()
    }
}
