package com.syvavia.legalagreenment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.Fragment
import com.syvavia.App.AccountManagerV2
import com.syvavia.api.EkoClientProperties
import com.syvavia.common.CommonLogger
import com.syvavia.core.domain.account.AccountLogout
import com.syvavia.eko.Activities.BaseActivityV2
import com.syvavia.eko.R
import com.syvavia.eko.Utils.NetUtil
import com.syvavia.eko.databinding.ActivityLegalAgreementBinding
import com.syvavia.perform.common.intent.OpenHomeIntent
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.manageCompletableDisposables
import com.syvavia.rxlifecycle.extension.manageSingleDisposables
import com.syvavia.rxlifecycle.extension.removeCompletableDisposable
import com.syvavia.rxlifecycle.extension.removeSingleDisposable
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

class LegalAgreementActivity : BaseActivityV2<ActivityLegalAgreementBinding>() {

    @Inject
    lateinit var logoutUC: AccountLogout

    private val viewModel = LegalAgreementViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run before any click can reach onClosed, which uses logoutUC.
        DaggerLegalAgreementActivityComponent.factory()
            .create(application, EkoClientProperties(), NetUtil.getOkHttpClient())
            .inject(this)

        setupToolbar()

        // allowEmpty lets a config with no URL finish without calling setupFragment, leaving the
        // layout in its initial state rather than showing the error view.
        viewModel.getConfig(getLocale())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .doOnSubscribe { manageSingleDisposables(it, null) }
            .doOnDispose { removeSingleDisposable(null) }
            .doOnTerminate { removeSingleDisposable(null) }
            .allowEmpty()
            .subscribe({ setupFragment(it) }, { onError(it) })

        binding.legalAgreementAcceptButton.setOnClickListener {
            onAccepted()
        }

        binding.legalAgreementRetryButton.setOnClickListener {
            onRetry()
        }
    }

    override fun getViewBinding(): ActivityLegalAgreementBinding =
        ActivityLegalAgreementBinding.inflate(layoutInflater)

    override fun getActivityLayoutRes(): Int = R.layout.activity_legal_agreement

    /**
     * Back does not finish the activity; it logs out like the close icon, so declining the
     * agreement always ends the session.
     */
    override fun onBackPressed() {
        onClosed()
    }

    private fun setupToolbar() {
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp)
        binding.toolbar.setNavigationOnClickListener { onClosed() }
        binding.toolbar.colorizeIcons()
        binding.toolbar.disableUnderline()
        supportActionBar?.title = getString(R.string.legal_agreement_title)
    }

    private fun setupFragment(url: String) {
        enableAgreement()

        val fragment: Fragment = LegalAgreementFragment.initFragment(url)
        // Each successful retry adds another fragment to the same frame without removing the
        // previous one.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.legal_agreement_frame_layout, fragment)
            .commit()

    }

    private fun onError(t: Throwable) {
        disableAgreement()
        Timber.tag(javaClass.simpleName).e(t)
    }

    private fun enableAgreement() {
        binding.legalAgreementFrameLayout.visibility = View.VISIBLE
        binding.legalAgreementErrorLayout.visibility = View.GONE
        binding.legalAgreementAcceptButton.visibility = View.VISIBLE
        binding.legalAgreementAcceptTextView.visibility = View.VISIBLE
    }

    private fun disableAgreement() {
        binding.legalAgreementFrameLayout.visibility = View.GONE
        binding.legalAgreementErrorLayout.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the accept controls' space, so the layout does not
        // shift between error and content states.
        binding.legalAgreementAcceptButton.visibility = View.INVISIBLE
        binding.legalAgreementAcceptTextView.visibility = View.INVISIBLE
    }

    private fun getLocale(): Locale {
        return try {
            // The first configured locale picks the agreement language; an empty list or null
            // entry falls back to US English.
            ConfigurationCompat.getLocales(resources.configuration)[0]!!
        } catch (e: Exception) {
            Timber.tag(javaClass.simpleName).e(e)
            Locale.US
        }
    }

    // complete legal agreement
    // go to open home
    private fun onAccepted() {
        viewModel.accept()
            .doOnSubscribe {
                // The home screen is started on subscribe, before accept completes, so navigation
                // never waits for or depends on the accept result; its errors only reach
                // ErrorConsumer.
                startActivity(
                    OpenHomeIntent(this)
                        .setCheckSecure(true)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            }
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .doOnSubscribe { manageCompletableDisposables(it, null) }
            .doOnDispose { removeCompletableDisposable(null) }
            .doOnTerminate { removeCompletableDisposable(null) }
            .allowInComplete()
            .subscribe({}, ErrorConsumer())
    }

    // fetch config again
    private fun onRetry() {
        // The config is fetched first and read only after the fetch completes; if the fetch fails,
        // getConfig never runs and onError shows the error layout again.
        viewModel.fetchConfig()
            .andThen(viewModel.getConfig(getLocale()))
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .doOnSubscribe { manageSingleDisposables(it, null) }
            .doOnDispose { removeSingleDisposable(null) }
            .doOnTerminate { removeSingleDisposable(null) }
            .allowEmpty()
            .subscribe({ setupFragment(it) }, { onError(it) })
    }

    // logout when user don't want to accept agreement
    private fun onClosed() {
        logoutUC.execute(CommonLogger(), false)
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .doOnSubscribe { manageCompletableDisposables(it, null) }
            .doOnDispose { removeCompletableDisposable(null) }
            .doOnTerminate { removeCompletableDisposable(null) }
            .allowInComplete()
            .subscribe({
                // The account manager logout runs only after the logout use case completes; on
                // failure the error is logged and the user stays here.
                AccountManagerV2.logout()
            }, {
                Timber.tag(javaClass.simpleName).e(it)
            })
    }
}
