/*
 * Fetches and activates remote configuration, stores the card feature's permission, and then sends
 * the user to either the legal agreement screen or home. onCreate wires the retry button and
 * starts the first attempt right away. fetchConfig runs fetch, activate, the permission read and
 * the insert as one Completable chain. On success OnSuccessAction picks the next screen; on
 * failure OnErrorConsumer re-enables and shows the retry button. The button stays disabled while
 * an attempt is running.
 */
package com.syvavia.config.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.syvavia.cards.domain.permission.InsertPermissionUC
import com.syvavia.config.EkoConfig
import com.syvavia.config.EkoConfigManager
import com.syvavia.config.EkoFeature
import com.syvavia.config.intent.NotificationUpdateConfigIntent
import com.syvavia.config.intent.UpdateConfigIntent
import com.syvavia.config.model.custom.CardConfig
import com.syvavia.data.legalagreement.repository.LegalAgreementRepositoryImpl
import com.syvavia.data.legalagreement.repository.datastore.local.LegalAgreementLocalDataStoreImpl
import com.syvavia.data.legalagreement.repository.datastore.remote.LegalAgreementRemoteDataStoreImpl
import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.domain.legalagreement.IsLegalAgreementEnabledUC
import com.syvavia.eko.Activities.BaseActivityV2
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityUpdateConfigBinding
import com.syvavia.legalagreenment.intent.LegalAgreementIntent
import com.syvavia.perform.common.intent.HomeThreadInfo
import com.syvavia.perform.common.intent.OpenHomeIntent
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.manageCompletableDisposables
import com.syvavia.rxlifecycle.extension.removeCompletableDisposable
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class UpdateConfigActivity : BaseActivityV2<ActivityUpdateConfigBinding>() {

	private val manager: EkoConfigManager = EkoConfig().manage()
	private val repository = LegalAgreementRepositoryImpl(
			LegalAgreementLocalDataStoreImpl(),
			LegalAgreementRemoteDataStoreImpl()
	)
	private val isLegalAgreementEnabledUC = IsLegalAgreementEnabledUC(repository)

	override fun getViewBinding(): ActivityUpdateConfigBinding =
			ActivityUpdateConfigBinding.inflate(layoutInflater)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding.apply {
			configRetryButton.setOnClickListener { retryFetchingConfig() }

			retryFetchingConfig()
		}
	}

	private fun retryFetchingConfig() {
		// Disabled before fetching so repeated taps cannot start parallel chains; only
		// OnErrorConsumer enables it again.
		binding.configRetryButton.isEnabled = false
		fetchConfig()
	}

	private fun fetchConfig() {
		// The 8-second timeout covers fetch through insert. Merging with a 2-second timer means
		// completion waits for both, so this screen lasts at least 2 seconds. For example, a fetch
		// finishing at 0.5 s still completes at 2 s, while one taking 9 s fails at 8 s.
		manager.fetch()
				.andThen(manager.activate())
				.andThen(
						Single.fromCallable {
							// Read inside fromCallable so it runs only after fetch and activate
							// have completed, not when the chain is built.
							EkoConfig().getFeatureConfig<CardConfig>(
									EkoFeature.CARD,
									CardConfig::class.java
							).permission
						}
				)
				.observeOn(Schedulers.io())
				.flatMapCompletable { InsertPermissionUC().execute(it) }
				.timeout(8, TimeUnit.SECONDS)
				.mergeWith(Completable.timer(2, TimeUnit.SECONDS))
				.observeOn(AndroidSchedulers.mainThread())
				.bindUntilEvent(this, ActivityEvent.DESTROY)
				.doOnSubscribe { manageCompletableDisposables(it, null) }
				.doOnDispose { removeCompletableDisposable(null) }
				.doOnTerminate { removeCompletableDisposable(null) }
				.allowInComplete()
				.subscribe(OnSuccessAction(), OnErrorConsumer())
	}

	private fun legalAgreementIntent(): Intent = LegalAgreementIntent(this)

	private fun homeIntent(): Intent {
		// A non-empty groupId routes home to that notification's thread; otherwise home opens by
		// network name. Both branches clear the task, so Back does not return here.
		val groupId = NotificationUpdateConfigIntent.getNotificationNetworkId(intent)
		val networkName = UpdateConfigIntent.getNetworkName(intent)

		return if (groupId.isNotEmpty()) {
			val type = NotificationUpdateConfigIntent.getNotificationGroupType(intent)
			val threadId = NotificationUpdateConfigIntent.getNotificationThreadId(intent)

			OpenHomeIntent(this).setThreadInfo(HomeThreadInfo(type, groupId, threadId))
					.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		} else {
			OpenHomeIntent(this).setNetworkName(networkName)
					.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		}
	}

	inner class OnSuccessAction : Action {
		override fun run() {
			// Shows the legal agreement when the feature is enabled and acceptance is not stored
			// as true, so a null value counts as not accepted.
			if (isLegalAgreementEnabledUC.execute() && EkoSharedPreferences.hasAcceptedLegalAgreement().get() != true) {
				startActivity(legalAgreementIntent())
			} else {
				startActivity(homeIntent())
			}
		}
	}

	inner class OnErrorConsumer : ErrorConsumer() {
		override fun accept(t: Throwable) {
			// The base consumer handles the error first; then retry is enabled and made visible,
			// since it may be hidden before the first failure.
			super.accept(t)
			binding.apply {
				configRetryButton.isEnabled = true
				configRetryButton.visibility = View.VISIBLE
			}
			Toast.makeText(this@UpdateConfigActivity, R.string.general_error, Toast.LENGTH_LONG)
					.show()
		}
	}

	override fun getActivityLayoutRes(): Int = R.layout.activity_update_config
}
