/*
 * Runs a settings screen whose switch turns Google sync on or off and shows the linked email. On
 * create it builds a Google sign-in client and loads the stored sync state from the view model.
 * The switch listener is attached only after that load completes, so setting the switch from
 * stored state cannot start a sign-in. Turning the switch on opens the Google sign-in screen, and
 * onActivityResult passes the returned auth code and email to enableGoogleSync. View-model work
 * runs on the io scheduler, results arrive on the main thread, and errors appear in a dialog.
 */
package com.syvavia.calendar.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.syvavia.calendar.CalendarClient
import com.syvavia.calendar.R
import com.syvavia.calendar.presentation.activity.intent.CalendarIntent
import com.syvavia.calendar.viewmodel.SettingsViewModel
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_calendar_settings.*

class SettingsActivity : RxAppCompatActivity() {

    // Every read builds a new SettingsViewModel, so each call below goes to its own instance.
    private val viewModel: SettingsViewModel
        get() = SettingsViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calendar_settings)
        initToolbar()
        initGoogleSignIn()
    }

    private fun initToolbar() {
        activity_calendar_settings_toolbar.title = ""
        setSupportActionBar(activity_calendar_settings_toolbar)

        // The back icon is tinted with the colour from CalendarClient.colorApi; if the drawable
        // cannot be loaded, the toolbar keeps its default navigation icon.
        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_menu_back)?.apply {
            DrawableCompat.setTint(this, CalendarClient.colorApi.color)
        }

        if (drawable != null) {
            activity_calendar_settings_toolbar.navigationIcon = drawable
        }
    }

    private fun initGoogleSignIn() {
        // Asks for a server auth code for the client id carried by the launch intent, with forced
        // refresh-token consent, plus the three scopes named in string resources.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestServerAuthCode(CalendarIntent.SettingsIntent.getClientId(intent), true)
                .requestScopes(Scope(getString(R.string.calendar_scope_uri)), Scope(getString(R.string.email_scope_uri)), Scope(getString(R.string.profile_scope_uri)))
                .build()

        val googleSignInClient = GoogleSignIn.getClient(this, gso)

        viewModel.isGoogleSyncEnabled()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // This runs before any listener exists, so restoring the stored state triggers
                    // neither sign-in nor sign-out.
                    activity_calendar_settings_switch.isChecked = it.isGoogleSyncEnabled
                    displayEmail(it.email)
                }
                .doOnComplete {
                    // If the load fails, only the error dialog is shown and no listener is
                    // attached, so toggling the switch afterwards does nothing.
                    activity_calendar_settings_switch.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            val signInIntent = googleSignInClient.signInIntent
                            startActivityForResult(signInIntent, CalendarIntent.GOOGLE_SIGN_IN_REQUEST_CODE)
                        } else {
                            // The revoke and sign-out tasks are not awaited; disableGoogleSync
                            // starts at once.
                            googleSignInClient.revokeAccess()
                            googleSignInClient.signOut()
                            disableGoogleSync()
                        }
                    }
                }
                .untilLifecycleEnd(this)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Noop
                }, {
                    displayErrorDialog(it)
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results for other request codes are ignored.
        if (requestCode == CalendarIntent.GOOGLE_SIGN_IN_REQUEST_CODE) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // A null account, auth code or email ends here silently and leaves the switch
                // checked.
                val account = task.getResult(ApiException::class.java) ?: return
                account.serverAuthCode ?: return
                account.email ?: return
                enableGoogleSync(account.serverAuthCode!!, account.email!!)
            } catch (e: ApiException) {
                // Unchecking fires the attached listener's off branch, which also revokes access,
                // signs out and disables sync.
                activity_calendar_settings_switch.isChecked = false
            }
        }
    }

    private fun enableGoogleSync(authCode: String, email: String) {
        viewModel.enableGoogleSync(authCode, email)
                .observeOn(AndroidSchedulers.mainThread())
                .untilLifecycleEnd(this)
                .allowInComplete()
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // The email is displayed only after the view model reports success.
                    displayEmail(email)
                }, {
                    displayErrorDialog(it)
                })
    }

    private fun disableGoogleSync() {
        viewModel.disableGoogleSync()
                .observeOn(AndroidSchedulers.mainThread())
                .untilLifecycleEnd(this)
                .allowInComplete()
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Called with no argument, so the email text is cleared.
                    displayEmail()
                }, {
                    displayErrorDialog(it)
                })
    }

    // Any menu item, including the toolbar's back icon, closes the screen.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }

    private fun displayEmail(email: String? = null) {
        activity_calendar_settings_email.text = email
    }

    // The dialog shows the throwable's message, which may be null, with a single OK button that
    // only dismisses it.
    private fun displayErrorDialog(t: Throwable) {
        MaterialAlertDialogBuilder(this)
                .setMessage(t.message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
    }

}
