/*
 * Shows a knowledge-management site inside a web view and adds a home button to the options menu.
 * A redirect path passed through the fragment arguments is read once the view exists. The client
 * and page settings are set up first, then `address` is resolved, and the page is loaded with the
 * app's headers. Page updates redraw the menu, and the home item clears the client history and
 * loads the root URL again.
 */
package com.syvavia.knowledgemanagement

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.syvavia.api.EkoClientProperties
import com.syvavia.api.EkoHttpHeaderProvider
import com.syvavia.common.webview.CommonWebViewFragment
import com.syvavia.core.domain.knowledgemanagement.KnowledgeManagementAddress
import com.syvavia.eko.Activities.BaseActivity
import com.syvavia.eko.R
import com.syvavia.eko.Utils.NetUtil
import com.syvavia.portal.PortalWebViewClient
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import java.net.URL
import javax.inject.Inject

/**
 * Query key under which appendQueryString sends the app's link scheme and host to the site.
 */
private const val KM_CLIENT_QUERY_PARAM = "client_domain"

class KnowledgeManagementFragment : CommonWebViewFragment(), PortalWebViewClient.Listener {

    companion object {
        /**
         * Bundle key, prefixed with the class's simple name.
         */
        private val KM_REDIRECT_PATH = KnowledgeManagementFragment::class.java.simpleName + "KM_REDIRECT_PATH"

        /**
         * The path is kept in the fragment arguments, so it is still there when the fragment is
         * recreated.
         */
        fun newInstance(redirectPath: String): KnowledgeManagementFragment {
            val fragment = KnowledgeManagementFragment()
            val bundle = Bundle()
            bundle.putString(KM_REDIRECT_PATH, redirectPath)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var address: KnowledgeManagementAddress

    private lateinit var portalWebViewClient: PortalWebViewClient
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before super because webViewClient() returns this lateinit field, which throws if
        // read while unset.
        createWebViewClient()
        super.onViewCreated(view, savedInstanceState)
        webView().settings.javaScriptEnabled = true
        webView().settings.allowContentAccess = true
        webView().settings.allowFileAccess = true
        webView().addJavascriptInterface(KMJavaScriptInterface(requireContext()), "eko_km")
        // A missing path and an empty path both fall through to loading the site root.
        val redirectPath = arguments?.getString(KM_REDIRECT_PATH) ?: ""
        if (redirectPath.isNotEmpty()) {
            singleSubscribeToLibraryUrl(redirectPath)
        } else {
            singleSubscribeToLibraryUrl()
        }
    }

    override fun injectDependencies() {
        DaggerKnowledgeManagementComponent.factory().create(
                requireActivity().application,
                EkoClientProperties(),
                NetUtil.getOkHttpClient())
                .inject(this)
    }

    override fun isWebViewEnabled() = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)

    override fun webViewClient(): PortalWebViewClient {
        return portalWebViewClient
    }

    override fun onPageUpdated(url: String) {
        activity?.invalidateOptionsMenu()
    }

    private fun createWebViewClient() {
        portalWebViewClient = PortalWebViewClient(requireContext(), progressBar() , this@KnowledgeManagementFragment)
    }

    private fun singleSubscribeToLibraryUrl(redirectPath: String? = null) {
        val currentAddress = "https://ascender.km.syvavia.com"
        address.execute(
                currentAddress
        ).untilLifecycleEnd(this)
                .allowEmpty()
                .subscribe({ url ->
                    val host = URL(url).host.toString()
                    val protocol = URL(url).protocol.toString()
                    val myUrl = if (redirectPath != null) "$protocol://$host/$redirectPath" else "$protocol://$host"
                    val headers = EkoHttpHeaderProvider().allAsMap
                    webView().loadUrl(appendQueryString(myUrl), headers)
                }, ErrorConsumer())
    }

    private fun reloadHomePage() {
        // Clears the client history before loading the root URL with no redirect path.
        portalWebViewClient.clearHistory()
        singleSubscribeToLibraryUrl()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The framework only calls onCreateOptionsMenu once this flag is set.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_knowledge_managment, menu)
        val activity = activity
        // Icons are only tinted when the host activity is a BaseActivity.
        if (activity is BaseActivity<*>) {
            activity.colorizeIcons()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (R.id.action_km_home == item.itemId) {
            reloadHomePage()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun appendQueryString(originalURL: String): String {
        val scheme = context?.getString(R.string.app_link_scheme)
        val host = context?.getString(R.string.app_link_host)
        val clientDomain = "$scheme://$host"
        return Uri.parse(originalURL).buildUpon().appendQueryParameter(KM_CLIENT_QUERY_PARAM, clientDomain).build().toString()
    }

}
