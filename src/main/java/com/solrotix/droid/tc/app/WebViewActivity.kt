/*
 * Hosts a web-view screen whose content fragment is chosen by the integer type in the launching
 * intent. onCreate sets up the toolbar with a custom title view and has TCFragmentFactory build
 * the fragment from the intent extras. It also registers a receiver so that a WEB_VIEW_CLOSE
 * broadcast finishes the activity, and onDestroy unregisters it.
 */
package com.solrotix.droid.tc.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.solrotix.droid.tc.ui.AbstractBaseActivity
import com.solrotix.sharedcomponents.R

class WebViewActivity : AbstractBaseActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		val myToolbar = findViewById<Toolbar>(2131363140)
		setSupportActionBar(myToolbar)

		val actionBar = supportActionBar
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true)
			actionBar.setDisplayShowHomeEnabled(true)
			actionBar.setDisplayShowTitleEnabled(false)
			actionBar.setCustomView(R.layout.tb_title)
			actionBar.setDisplayShowCustomEnabled(true)
			val tv_title = actionBar.customView.findViewById<TextView>(R.id.tv_title)
			// The custom view shows the action bar's current title, since the default title
			// display is turned off above.
			tv_title.setText(actionBar.title)
		}

		// A missing extra gives type 0.
		val webViewType = getIntent().getIntExtra(WEB_VIEW_TYPE, 0)
		val toolbar = findViewById<Toolbar>(com.solrotix.droid.bracket_bound.R.id.toolbar_actionbar)

		TCFragmentFactory.INSTANCE.createFragment(
			webViewType,
			supportFragmentManager,
			false,
			toolbar,
			resources.getDimension(R.dimen.toolbar_elevation),
			intent.extras
		)
		// Must stay paired with unregisterReceiver in onDestroy, or the receiver stays registered
		// after the activity is gone.
		registerReceiver(closer, IntentFilter(WEB_VIEW_CLOSE))
	}

	override fun onDestroy() {
		super.onDestroy()
		unregisterReceiver(closer)
	}


	override fun getAnalyticsPageData(): Map<String, String>? = null

	override fun callSetContentView() {
		this.setContentView(com.evtetec.dtci.liba2.R.layout.activity_webview)
	}


	// closes this screen when a WEB_VIEW_CLOSE broadcast arrives
	private val closer = object : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent){
			this@WebViewActivity.finish()
		}
	}
}
