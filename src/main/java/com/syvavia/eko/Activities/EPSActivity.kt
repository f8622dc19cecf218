/*
 * Shows a web view tab fragment inside a container under a toolbar with a close icon and an
 * insights title. The fragment gets the action and id that EPSIntent reads from the intent that
 * launched the activity.
 */
package com.syvavia.eko.Activities

import android.os.Bundle
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityEpsContainerBinding
import com.syvavia.eko.intent.EPSIntent
import com.syvavia.eko.views.ColoredToolbar
import com.syvavia.webview.view.EPSWebViewTabFragment

class EPSActivity : BaseActivity<ActivityEpsContainerBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prepareView()
    }

    private fun prepareView() {
        setupToolbar()
        val intent = intent
        // Using replace removes any fragment already in the container, such as one restored after
        // recreation, so the container holds one fragment. That fragment is tagged with this
        // activity's simple class name.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.eps_container,
                EPSWebViewTabFragment.newInstance(
                    EPSIntent.getAction(intent),
                    EPSIntent.getId(intent)
                ),
                javaClass.simpleName
            ).commit()
    }

    private fun setupToolbar() {
        val toolbar = findViewById<ColoredToolbar>(R.id.eps_toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp)
        toolbar.title = getString(R.string.general_insights)
        // The navigation icon and title are set before the toolbar becomes the support action bar.
        setSupportActionBar(toolbar)
    }

    override fun getViewBinding(): ActivityEpsContainerBinding {
        return ActivityEpsContainerBinding.inflate(layoutInflater)
    }

    override fun getActivityLayoutRes() = R.layout.activity_eps_container


    override fun colorizeIcons() {
        val toolbar = findViewById<ColoredToolbar>(R.id.km_toolbar)
        toolbar.colorizeIcons()
    }
}
