/*
 * Hosts a JavaScript-enabled web page that opens an item through an app-link address built from
 * its arguments, or else loads a fixed portal address. onViewCreated installs a
 * PortalWebViewClient, registers two JavaScript bridges, loads the address from getUrl and then
 * configures the toolbar. When a result with request code 12140 and RESULT_OK comes back, history
 * is cleared through the client and the same address is loaded again. The toolbar gets a title and
 * back arrow only inside MoreActivity and is hidden everywhere else.
 */
package com.syvavia.webview.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.syvavia.common.webview.CommonWebViewFragment
import com.syvavia.eko.R
import com.syvavia.eko.views.ColoredToolbar
import com.syvavia.feature.authorized.more.activities.MoreActivity
import com.syvavia.portal.PortalWebViewClient
import com.syvavia.workflow.presentation.jsinterface.DailyLogDetailJavaScriptInterface
import com.syvavia.workflow.presentation.jsinterface.DailyLogSubmissionJavaScriptInterface

class EPSWebViewTabFragment : CommonWebViewFragment(), PortalWebViewClient.Listener {

    /**
     * Assigned in createWebViewClient during onViewCreated, and reloadPage relies on it, so
     * reloadPage must not run before the view is created.
     */
    private lateinit var webViewClient: PortalWebViewClient

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The client is installed before loadUrl so that the first page load already goes through
        // it and its progress bar.
        createWebViewClient()
        webView().let {
            it.settings.javaScriptEnabled = true
            // The bridge names become the objects' names on the page's JavaScript side. The
            // submission bridge gets this fragment, while the view bridge gets only the context.
            it.addJavascriptInterface(DailyLogSubmissionJavaScriptInterface(this), "eko_insights_submission")
            it.addJavascriptInterface(DailyLogDetailJavaScriptInterface(requireContext()), "eko_insights_view")
            it.loadUrl(getUrl())
        }
        // The layout returned by layoutResource must contain a view with id toolbar, or the !! in
        // setupToolbar throws.
        setupToolbar()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 12140: request code of the daily log submission screen
        if (requestCode == 12140 && resultCode == Activity.RESULT_OK){
            reloadPage()
        }
    }

    override fun onPageUpdated(url: String) {
        // do nothing
    }

    private fun setupToolbar() {
        if (activity is MoreActivity) {
            view?.findViewById<View>(R.id.toolbar)!!.visibility = View.VISIBLE
            (view?.findViewById<View>(R.id.toolbar) as? ColoredToolbar)?.let { toolbar ->
                toolbar.title = getString(R.string.general_insights)
                toolbar.navigationIcon = toolbar.resources.getDrawable(R.drawable.ic_arrow_back_black_24dp)
                toolbar.colorizeIcons()
                (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
                // Finishes the whole host activity rather than just leaving this fragment.
                toolbar.setNavigationOnClickListener {
                    activity?.finish()
                }
            }
        } else {
            view?.findViewById<View>(R.id.toolbar)!!.visibility = View.GONE
        }
    }

    private fun createWebViewClient(){
        webViewClient = PortalWebViewClient(
            context = requireContext(),
            progressBar = progressBar(),
            listener = this
        )
        webView().webViewClient = webViewClient
    }

    private fun reloadPage() {
        webViewClient.clearHistory()
        // Reuses the unchanged arguments, so the reload returns to the same address as the first
        // load.
        webView().loadUrl(getUrl())
    }

    private fun getUrl(): String {
        val actionValue = arguments?.getString(EKO_ACTION)
        val logRefKeyValue = arguments?.getString(LOG_REF_KEY)
        // Both arguments must be non-null. If either one is missing, the fixed portal address is
        // used instead.
        return if (actionValue != null && logRefKeyValue != null) {
            val endpoint = String.format(
                "%s://%s",
                requireContext().getString(R.string.app_link_scheme),
                requireContext().getString(R.string.app_link_host)
            )

            Uri.parse(endpoint).buildUpon()
                .appendQueryParameter(EKO_ACTION, actionValue)
                .appendQueryParameter(LOG_REF_KEY, logRefKeyValue)
                .appendQueryParameter(DEVICE_QUERY_STRING_KEY, DEVICE_QUERY_STRING_VALUE).toString()
        } else {
            "https://api.example/oauth2/portal"
        }
    }

    override fun layoutResource(): Int {
        return R.layout.fragment_eps_web_view
    }

    companion object {
        private const val EKO_ACTION = "eko_action"
        /**
         * The log reference is stored in the arguments under "id" and is sent under the same key
         * as a query parameter.
         */
        private const val LOG_REF_KEY = "id"
        private const val DEVICE_QUERY_STRING_KEY = "device"
        private const val DEVICE_QUERY_STRING_VALUE = "mobile"
        /**
         * Either argument may be null, which makes getUrl fall back to the portal address.
         */
        fun newInstance(
            ekoAction: String?,
            logRefId: String?
        ): EPSWebViewTabFragment {
            val bundle = Bundle()
            bundle.putString(EKO_ACTION, ekoAction)
            bundle.putString(LOG_REF_KEY, logRefId)
            val fragment = EPSWebViewTabFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
