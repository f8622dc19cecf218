/*
 * Drives paged loading of check-in/out logs for a view, plus live updates. Each sync request sends
 * a page token. A successful reply queues the next token, and the following page request sends it.
 * syncedTokens holds tokens already requested or loaded, and awaitingTokens holds tokens still to
 * send. Separately, on resume the presenter subscribes to log updates for the filter's day range
 * and passes each update to the view.
 */
package com.syvavia.presentation.checkin.log

import com.syvavia.checkin.entity.CheckIOLogsPageToken
import com.syvavia.checkin.usercases.CheckIOLogsOnUpdate
import com.syvavia.checkin.usercases.CheckIOLogsSync
import com.syvavia.presentation.checkin.log.filter.CheckInLogFilter
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class CheckInLogPresenter(
        private val view: CheckInLogContract.View,
        private val domain: Domain)
    : CheckInLogContract.Presenter {

    private var activeFilter = CheckInLogFilter()
    private var syncedTokens = mutableSetOf<TokenReference>()
    /**
     * Starts with one reference whose token is null, which asks for the first page.
     */
    private var awaitingTokens = mutableSetOf(TokenReference())

    override fun onViewCreated(filter: CheckInLogFilter) {
        activeFilter = filter
        requestNextPage()
    }

    override fun onViewResumed() {
        subscribeToLogsUpdate()
    }

    override fun onNextPageRequested() {
        requestNextPage()
    }

    override fun activeFilter() = activeFilter

    /**
     * True when the active filter equals a default-constructed filter.
     */
    override fun emptyFilterActive() = activeFilter == CheckInLogFilter()

    private fun requestNextPage() {
        // Drops tokens that were already requested, so calling again while a page is in flight
        // sends nothing new.
        awaitingTokens = validatedAwaitingTokens()
        for (tokenReference: TokenReference in awaitingTokens) {
            // Marked before the request so a duplicate call filters it out; onLogsError removes
            // the mark again.
            syncedTokens.add(tokenReference)
            executeLogsRequest(tokenReference)
        }
        // Emptied so that the next call only sends tokens added by replies after this point.
        awaitingTokens.clear()
    }

    private fun subscribeToLogsUpdate(): Disposable = domain.logsOnUpdate
            .execute(view.userId(), activeFilter.dayBegin(), activeFilter.dayEnd())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(view.getProvider())
            .subscribe({
                view.updateLogs(it)
            }, ErrorConsumer())

    private fun executeLogsRequest(tokenReference: TokenReference): Disposable = domain.logsSync
            .execute(view.userId(), parameters(tokenReference) as Map<String, Any>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(view.getProvider())
            .allowEmpty()
            .subscribe({ nextToken: CheckIOLogsPageToken ->
                onSyncResult(nextToken, tokenReference)
            }, { throwable: Throwable ->
                onLogsError(throwable, tokenReference)
            })

    private fun validatedAwaitingTokens() = awaitingTokens
            .filter { !syncedTokens.contains(it) }
            .toMutableSet()

    /**
     * limit caps each page at 50 entries; the token is null for the first page.
     */
    private fun parameters(tokenReference: TokenReference) = mapOf(
            "limit" to 50,
            "startDate" to activeFilter.dayBeginOfStartDate(),
            "endDate" to activeFilter.dayEndOfEndDate(),
            "token" to tokenReference.token)

    private fun tokenReferenceValid(tokenReference: TokenReference) = syncedTokens.contains(tokenReference)

    private fun onSyncResult(result: CheckIOLogsPageToken, tokenReference: TokenReference) {
        // Only a reply whose own token is still marked synced queues a successor. A nextToken that
        // is already synced, such as null after the first page, is not queued, so paging stops
        // there.
        if (tokenReferenceValid(tokenReference)) addAwaitingTokenIfNotSynced(TokenReference(result.nextToken))
    }

    private fun addAwaitingTokenIfNotSynced(awaitingToken: TokenReference) {
        if (!syncedTokens.contains(awaitingToken)) awaitingTokens.add(awaitingToken)
    }

    private fun onLogsError(throwable: Throwable, tokenReference: TokenReference) {
        // Unmarks and requeues the failed token, so the next page request retries that same page.
        syncedTokens.remove(tokenReference)
        awaitingTokens.add(tokenReference)
        Timber.e(throwable)
    }

    data class TokenReference(
            val token: String? = null)

    class Domain @Inject constructor(
            val logsSync: CheckIOLogsSync,
            val logsOnUpdate: CheckIOLogsOnUpdate)

}
