/*
 * Shows web content on a screen of its own. The launching intent's title extra, or a default
 * string when it is absent, becomes the screen title. Its URL or HTML content extra is copied into
 * the arguments of a BannerWebViewFragment placed in the frame layout. Extras are keyed by the
 * DataField names.
 */
package com.syvavia.banner

import android.os.Bundle
import com.syvavia.eko.Activities.BaseActivityV2
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityFragmentBinding

class BannerWebViewActivity : BaseActivityV2<ActivityFragmentBinding>() {

    enum class DataField {
        TITLE, URL, CONTENT
    }

    override fun getActivityLayoutRes()= R.layout.activity_fragment

    override fun getViewBinding(): ActivityFragmentBinding {
        return ActivityFragmentBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(DataField.TITLE.name) ?: getString(R.string.webview_tabbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)

        attachWebViewFragment()
    }

    private fun fragment() : BannerWebViewFragment {
        val fragment = BannerWebViewFragment()
        fragment.arguments = getBundle()
        return fragment
    }

    private fun getBundle():Bundle{
        val bundle = Bundle()
        // URL is checked first, so when both extras are present only the URL reaches the fragment;
        // with neither, the bundle stays empty.
        when {
            intent.hasExtra(DataField.URL.name) -> bundle.putString(DataField.URL.name,intent.getStringExtra(DataField.URL.name))
            intent.hasExtra(DataField.CONTENT.name) -> bundle.putString(DataField.CONTENT.name,intent.getStringExtra(DataField.CONTENT.name))
        }
        return bundle
    }

    private fun attachWebViewFragment() {
        // replace removes any fragment already in frame_layout.
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.frame_layout, fragment())
                .commit()
    }

}
