/*
 * Lets the user set up and send an export of direct reports' check-in logs. The adapter owns the
 * form rows and asks this activity to show a date range picker or launch the user picker. Picked
 * users come back through onActivityResult, and the adapter reports whether every row has a value,
 * which gates the export button. On export, the adapter's parameters are checked for a valid email
 * and then sent through the injected use case off the main thread. Success shows a toast and
 * closes the screen, while failure or a bad email shows a dialog that re-enables the button.
 */
package com.syvavia.presentation.checkin.log.export

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Patterns
import androidx.appcompat.app.AlertDialog
import com.syvavia.checkin.entity.TimeFormat
import com.syvavia.checkin.repository.remote.request.CheckIODirectReportsExportRequest
import com.syvavia.checkin.usercases.CheckIODirectReportsExport
import com.syvavia.common.view.ToastMessageUtil
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityCheckInExportReportBinding
import com.syvavia.extension.colorizeButtonsOnShown
import com.syvavia.presentation.checkin.common.CheckInActivity
import com.syvavia.presentation.checkin.log.export.userpicker.CheckInLogExportUserPickerActivity
import com.syvavia.presentation.checkin.log.export.userpicker.CheckInLogExportUserPickerResult
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.syvavia.util.Colors
import com.google.android.material.datepicker.MaterialDatePicker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class CheckInLogExportActivity : CheckInActivity<ActivityCheckInExportReportBinding>(),
    CheckInLogExportAdapter.Listener {

    /**
     * Filled by injectDependencies during creation; wraps the export use case.
     */
    @Inject
    lateinit var domain: Domain

    lateinit var adapter: CheckInLogExportAdapter

    companion object {
        fun newInstance(context: Context): Intent =
            Intent(context, CheckInLogExportActivity::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = CheckInLogExportAdapter(this)
        binding.recycler.adapter = adapter
        // The button stays disabled until the adapter reports, through onItemValueChanged, that
        // every row has a value.
        binding.export.enableClick(false)
        binding.export.setText(getString(R.string.check_in_export))
        binding.export.setOnClickListener {
            handleExportReport()
        }
    }

    private fun handleExportReport() {

        // first holds the selected user IDs and second the request body, built with the device's
        // current time format.
        val requestPair = adapter.parameters(currentTimeFormat())

        if (isValidEmail(requestPair.second.email)) subscribeToExportReport(
            requestPair.first,
            requestPair.second
        )
        else onEmailValidationFailed()

    }

    private fun isValidEmail(email: String?): Boolean =
        !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    override fun injectDependencies() {
        DaggerCheckInLogExportScope_Component
            .factory()
            .create(application)
            .inject(this)
    }

    // 1277 is the request code used when opening the user picker
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Matches request code and result code together, so a cancelled picker or any other
        // request falls through to the superclass.
        when (Pair(requestCode, resultCode)) {
            1277 to Activity.RESULT_OK -> {
                onUsersSelected(data)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }


    override fun getViewBinding(): ActivityCheckInExportReportBinding =
        ActivityCheckInExportReportBinding.inflate(layoutInflater)

    override fun getActivityLayoutRes() = R.layout.activity_check_in_export_report

    override fun activityTitle() = getString(R.string.check_in_export_logs)


    override fun onDateRangePickerRequested(picker: MaterialDatePicker<*>) {
        picker.show(supportFragmentManager, MaterialDatePicker::class.java.simpleName)
    }

    override fun onUserPickerRequested() {
        startActivityForResult(
            CheckInLogExportUserPickerActivity.newInstance(this),
            1277
        )
    }

    override fun onItemValueChanged(allItemsHasValue: Boolean) {
        binding.export.enableClick(allItemsHasValue)
    }

    /**
     * Does nothing when the intent is null or lacks the picker result, which is keyed by the
     * picker activity's simple name.
     */
    private fun onUsersSelected(intent: Intent?) = intent?.getParcelableExtra<CheckInLogExportUserPickerResult>(CheckInLogExportUserPickerActivity::class.java.simpleName)?.let { onUserPickerResult ->
        exportAdapter()?.onUserPickerResult(onUserPickerResult)
    }

    /**
     * Yields null if the recycler holds an adapter of another type.
     */
    private fun exportAdapter() = binding.recycler.adapter as? CheckInLogExportAdapter


    /**
     * Runs the export on the io scheduler and handles its result on the main thread. Errors are
     * logged before they reach the error callback. The chain is bound to the activity's lifecycle,
     * and when it is disposed the hook re-enables the export button.
     */
    private fun subscribeToExportReport(
        userIds: List<String>,
        request: CheckIODirectReportsExportRequest
    ) =
        exportReportsRequest(userIds, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(Timber::e)
            .doOnDispose { binding.export.enableClick(true) }
            .untilLifecycleEnd(this)
            .allowEmpty()
            .subscribe({
                onReportExported()
            })
            {
                onReportExportFailed()
            }


    private fun exportReportsRequest(
        userIds: List<String>,
        request: CheckIODirectReportsExportRequest
    ) = domain.exportReports.execute(userIds, request)


    /**
     * Builds the dialog without showing it, with one dismiss button whose colours are applied on
     * show; callers pass the listener that resets the export button.
     */
    private fun exportResultDialog(title: Int, message: Int, dialogListener: DialogInterface.OnClickListener): AlertDialog {
        return AlertDialog.Builder(this)
            .setPositiveButton(R.string.dismiss, dialogListener)
            .setTitle(title)
            .setMessage(message)
            .create()
            .colorizeButtonsOnShown(Colors.action())
    }

    private fun onReportExported() {
        ToastMessageUtil.displayMessage(this, R.string.check_in_report_sent)
        finish()
    }

    private fun onReportExportFailed() {
        exportResultDialog(
            R.string.check_in_export_unsuccessful_title,
            R.string.check_in_export_unsuccessful_message,
            DialogInterface.OnClickListener { di, _ ->
                di.dismiss()
                // Restores the button so the user can try the export again.
                binding.export.enableClick(true)
                binding.export.setText(getString(R.string.check_in_export))
            }
        ).show()
    }

    private fun onEmailValidationFailed() {
        exportResultDialog(
            R.string.check_in_export_invalid_email_title,
            R.string.check_in_export_invalid_email_message,
            DialogInterface.OnClickListener { di, _ ->
                di.dismiss()
                // Same reset as after a failed export, letting the user correct the email and
                // retry.
                binding.export.enableClick(true)
                binding.export.setText(getString(R.string.check_in_export))
            }
        ).show()
    }

    /**
     * Follows the device's 12 or 24 hour setting at the moment of export.
     */
    private fun currentTimeFormat() =
        if (DateFormat.is24HourFormat(this)) TimeFormat._24hr else TimeFormat._12hr

    /**
     * Groups the injected use case so it can be supplied as one field.
     */
    data class Domain @Inject constructor(val exportReports: CheckIODirectReportsExport)

}
