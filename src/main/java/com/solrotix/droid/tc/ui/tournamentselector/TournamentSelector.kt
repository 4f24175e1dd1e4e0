/*
 * Custom view with two tabs that switches between the men's and women's tournaments. Construction
 * inflates the layout and caches child views and colors. It then draws the selection stored in the
 * ActiveAppSectionManager singleton and applies women's-tab availability from UserManager. A tap
 * stores the choice, reports it to analytics and redraws it through text colors and underline
 * visibility. When UserManager says the women's tab should not show, its half and the separator
 * are hidden and the men's tab is drawn as selected.
 */
package com.solrotix.droid.tc.ui.tournamentselector

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.analytics.AnalyticsHelper
import com.solrotix.droid.tc.user.UserManager
import com.solrotix.droid.tc.util.ActiveAppSectionManager

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be built
 * in code or inflated from XML.
 */
class TournamentSelector @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val mensContainer: View
    private val mensTitle: TextView
    private val mensSubtitle: TextView
    private val mensUnderline: View

    private val separator: View

    private val womensContainer: View
    private val womensTitle: TextView
    private val womensSubtitle: TextView
    private val womensUnderline: View

    private val selectedTextColor: Int
    private val unselectedTextColor: Int

    init {
        // Inflates into this view itself, so the findViewById calls below resolve its children.
        View.inflate(context, R.layout.tournament_selector, this)

        mensContainer = findViewById(R.id.tournament_selector_mens)
        mensTitle = findViewById(R.id.tournament_selector_mens_title)
        mensSubtitle = findViewById(R.id.tournament_selector_mens_subtitle)
        mensUnderline = findViewById(R.id.tournament_selector_mens_underline)
        separator = findViewById(R.id.tournament_selector_separator)
        womensContainer = findViewById(R.id.tournament_selector_womens)
        womensTitle = findViewById(R.id.tournament_selector_womens_title)
        womensSubtitle = findViewById(R.id.tournament_selector_womens_subtitle)
        womensUnderline = findViewById(R.id.tournament_selector_womens_underline)

        selectedTextColor = ContextCompat.getColor(context, R.color.tournament_selector_text_selected)
        unselectedTextColor = ContextCompat.getColor(context, R.color.tournament_selector_text_unselected)

        // The stored selection is drawn first; the availability check then redraws it as men's if
        // the women's tab is unavailable.
        updateViews(ActiveAppSectionManager.getInstance().isWomenTournament())
        updateTournamentAvailability()

        mensContainer.setOnClickListener {
            updateSelection(false)
        }

        womensContainer.setOnClickListener {
            updateSelection(true)
        }
    }

    private fun updateSelection(isWomen: Boolean) {
        val activeAppSectionManager = ActiveAppSectionManager.getInstance()
        activeAppSectionManager.setSelectedTournament(isWomen)

        AnalyticsHelper.trackTournamentSelection(isWomen)

        updateViews(isWomen)
    }

    /**
     * For example, isWomen = true gives the men's texts the unselected color and makes the men's
     * underline INVISIBLE; the women's views get the selected color and a VISIBLE underline only
     * while the tab is shown.
     */
    fun updateViews(isWomen: Boolean) {
        updateSelected(mensTitle, !isWomen)
        updateSelected(mensSubtitle, !isWomen)
        // INVISIBLE rather than GONE keeps the underline's space, so the layout does not shift
        // when the selection changes.
        mensUnderline.visibility = if (!isWomen) View.VISIBLE else View.INVISIBLE

        if (UserManager.getInstance().showTCWTab()) {
            updateSelected(womensTitle, isWomen)
            updateSelected(womensSubtitle, isWomen)
            womensUnderline.visibility = if (!isWomen) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * When the tab is hidden, this redraws with isWomen false without changing the selection
     * stored in the manager.
     */
    fun updateTournamentAvailability() {
        if (UserManager.getInstance().showTCWTab()) {
            updateTCWVisibility(View.VISIBLE)
        } else {
            updateTCWVisibility(View.GONE)
            updateViews(false)
        }
    }

    private fun updateTCWVisibility(visibility: Int) {
        womensContainer.visibility = visibility

        if (visibility != View.VISIBLE) {
            womensUnderline.visibility = View.INVISIBLE
        }

        separator.visibility = visibility
    }

    private fun updateSelected(textView: TextView, isSelected: Boolean) {
        textView.setTextColor(if (isSelected) selectedTextColor else unselectedTextColor)
    }
}
