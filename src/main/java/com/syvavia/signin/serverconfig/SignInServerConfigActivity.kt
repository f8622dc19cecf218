/*
 * Developer-mode screen for choosing which servers sign-in talks to. The presenter, built in
 * injectDependencies, fills the spinner through setupSpinner and the three URL fields through
 * onConfigChanged; picking a spinner entry refills the fields the same way. Save validates the
 * HTTP field and hands a region assembled from the fields to the presenter, which can close the
 * screen through finishActivity.
 */
package com.syvavia.signin.serverconfig

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.annotation.LayoutRes
import com.syvavia.api.EkoClientProperties
import com.syvavia.core.model.auth.AuthConfig
import com.syvavia.core.model.auth.AuthRegion
import com.syvavia.eko.Activities.BaseActivityV2
import com.syvavia.eko.R
import com.syvavia.eko.Utils.NetUtil
import com.syvavia.eko.databinding.ConfigServerViewBinding
import com.syvavia.login.IgnoreForegroundActivity
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.ActivityEvent
import javax.inject.Inject

class SignInServerConfigActivity : BaseActivityV2<ConfigServerViewBinding>(), IgnoreForegroundActivity,
    SignInServerConfigContract.View {

    @Inject
    lateinit var presenter: SignInServerConfigContract.Presenter

    override fun getProvider(): LifecycleProvider<ActivityEvent> = this

    @LayoutRes
    override fun getActivityLayoutRes(): Int = R.layout.config_server_view

    override fun getViewBinding(): ConfigServerViewBinding {
        return ConfigServerViewBinding.inflate(layoutInflater)
    }

    override fun injectDependencies() {
        DaggerSignInServerConfigComponent.factory().create(
            application,
            EkoClientProperties(),
            NetUtil.getOkHttpClient(),
            this
        ).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.coloredToolbar.setNavigationIcon(R.drawable.ic_config_server)
        binding.coloredToolbar.title = "Developer mode"
        setSupportActionBar(binding.coloredToolbar)
        // Called after the binding and toolbar are ready, because the presenter may write back
        // into the spinner and fields.
        presenter.setupCurrentConfig()
        binding.save.setOnClickListener { onSaveClicked() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's navigation icon reports as android.R.id.home, so tapping it acts as back.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onConfigChanged(config: AuthConfig) {
        binding.httpUrl.setText(config.http)
        binding.kmUrl.setText(config.km)
        binding.registerUrl.setText(config.register)
    }

    override fun setupSpinner(map: Map<String, AuthConfig>) {
        // Labels come from the keys and configs from the values of the same map, so spinner
        // position i picks the config of entry i.
        binding.spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, map.keys.toTypedArray())
        binding.spinner.onItemSelectedListener = SpinnerOnItemSelectedListener(map.values.toList())
    }

    override fun customServers(): Array<String> = resources.getStringArray(R.array.custom_servers)

    override fun finishActivity() {
        finish()
    }

    private inner class SpinnerOnItemSelectedListener(val configs: List<AuthConfig>) :
        AdapterView.OnItemSelectedListener {
        override fun onItemSelected(adapter: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Overwrites any edits in the three fields with the chosen preset.
            onConfigChanged(configs[position])
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    private fun onSaveClicked() {
        if (validateForm()) {
            presenter.save(currentAuthRegion())
        }
    }

    private fun validateForm(): Boolean {
        // Only the HTTP field is checked; the km and register fields are saved as typed, even if
        // empty.
        if (!isNetworkProtocolCompliant(binding.httpUrl.text.toString())) {
            Toast.makeText(this, "Http url should start with http:// or https://", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    private fun isNetworkProtocolCompliant(url: String) = url.startsWith("https://") ||
        url.startsWith("http://")

    private fun currentAuthRegion(): AuthRegion {
        // Every save produces the same "custom" region marked active, whatever preset was
        // selected; only the three URLs come from the screen.
        val activeRegion = AuthRegion("custom")
        activeRegion.name = "Custom"
        activeRegion.active = true
        activeRegion.requireConfig().http = binding.httpUrl.text.toString()
        activeRegion.requireConfig().km = binding.kmUrl.text.toString()
        activeRegion.requireConfig().register = binding.registerUrl.text.toString()
        return activeRegion
    }
}
