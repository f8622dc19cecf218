/*
 * Runs the check-in intro screen. It loads the stored account to show the user's short name,
 * starts a settings sync, and asks the domain which screen comes next before moving on. Every
 * subscription is tied to the view's lifecycle provider through untilLifecycleEnd, and errors go
 * to ErrorConsumer.
 */
package com.syvavia.presentation.checkin.intro

import com.syvavia.Models.AccountDB
import com.syvavia.checkin.usercases.CheckIOIntroNextScreen
import com.syvavia.common.rx.NoAction
import com.syvavia.contacts.model.Contacts
import com.syvavia.realm.AccountDBGetter
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class CheckInIntroPresenter(
    private val view: CheckInIntroContract.View,
    private val domain: CheckInIntroDomain
) : CheckInIntroContract.Presenter {
    override fun getUserName() {
        // Only the first emission is taken, as a single value, so later account changes do not
        // refresh the shown name.
        domain.accountCopyUC.execute(AccountDBGetter.with().first())
            .firstOrError()
            .untilLifecycleEnd(view.provider)
            .allowEmpty()
            .subscribe(AccountConsumer(), ErrorConsumer())
    }


    override fun syncManager() {
        // The sync runs on the io scheduler and reports back on the Android main thread. NoAction
        // means a successful result changes nothing on screen.
        domain.settingsSync.execute()

            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(view.provider)
            .allowInComplete()
            .subscribe(NoAction(), ErrorConsumer())

    }

    override fun syncDirectReports() {
    }

    override fun goToNextScreen() {
        domain.nextScreen.execute().untilLifecycleEnd(view.provider)
            .allowEmpty()
            .subscribe({ it: CheckIOIntroNextScreen.NextScreen ->
                goToNextScreen(it) }, ErrorConsumer())
    }

    /**
     * The NextScreen value is ignored here, so every result leads to the check-in dashboard.
     */
    private fun goToNextScreen(nextScreen: CheckIOIntroNextScreen.NextScreen) {
        view.goToCheckInDashBoard()
    }

    internal inner class AccountConsumer :
        io.reactivex.functions.Consumer<AccountDB> {
        override fun accept(account: AccountDB) {
            val user = account.user
            // With no user on the account, the view's name is left as it was.
            if (user != null) {
                view.setUsername(user.shortName(Contacts.getNameSettings()))
            }
        }
    }
}
