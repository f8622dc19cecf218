/*
 * Lets the user pick one document once storage permissions are granted, uploads it, and lists
 * every picked file with its progress in a RecyclerView. A button tap goes to testUploadFile,
 * which requests the permissions. When they are granted, openFilePicker launches the system
 * picker, and onActivityResult hands the returned Intent to uploadFile. uploadFile appends a new
 * FileItemData to fileList and pushes the list to the adapter. It then subscribes to the upload
 * stream and updates that same FileItemData as statuses arrive, asking the adapter to redraw. Rx
 * subscriptions end with the activity lifecycle through AutoDispose.
 */
package com.syvavia.workflow.presentation.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvavia.workflow.R
import com.syvavia.workflow.extendsions.model.FileItemData
import com.syvavia.workflow.extendsions.model.entity.infra.fileupload.WorkflowFileUpload
import com.syvavia.workflow.internal.InternalWorkflowApp
import com.syvavia.workflow.presentation.adapters.WorkflowFileItemRecyclerViewAdapter
import com.syvavia.workflow.presentation.callback.AttachmentItemCallback
import com.syvavia.workflow.presentation.util.FileUtils
import com.google.android.material.snackbar.Snackbar
import com.google.common.collect.Lists
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WorkflowFileUploadTestActivity : AppCompatActivity(), AttachmentItemCallback {

    private lateinit var itemsAdapter: ArrayAdapter<String>
    private var fileAdapter: WorkflowFileItemRecyclerViewAdapter? = null
    /**
     * Grows by one entry per picked file, and nothing here removes entries. Upload callbacks
     * change its elements in place, so the adapter shows new progress only after a notify call.
     */
    val fileList: ArrayList<FileItemData> = Lists.newArrayList()

    companion object {
        // Matched in onActivityResult so that only the picker's result starts an upload.
        const val FILE_PICKER_REQUEST_CODE = 10000
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upload_file_test)
        setupRecyclerView()

        findViewById<Button>(R.id.add_file_button)
            .setOnClickListener { testUploadFile() }
    }

    private fun setupRecyclerView() {
        fileAdapter = WorkflowFileItemRecyclerViewAdapter(this, false)
        findViewById<RecyclerView>(R.id.file_recyclerview).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.file_recyclerview).adapter = fileAdapter
    }

    private fun setUpView() {
        itemsAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, ArrayList())
        val listView = findViewById<ListView>(R.id.progress_list)
        listView.adapter = itemsAdapter
    }

    private fun testUploadFile() {
        // RxPermissions emits true only when both storage permissions are granted. AutoDispose
        // from(this) ends the subscription at the lifecycle event that matches the state when the
        // button was tapped.
        RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe({ isGranted ->
                if (isGranted) {
                    openFilePicker()
                } else {
                    // The denial Snackbar is anchored to the progress list view. Its action
                    // dismisses it and opens this app's settings page, where the permissions can
                    // be granted.
                    val failSideView = findViewById<ListView>(R.id.progress_list)
                    val canceledSnackbar = Snackbar.make(
                        failSideView,
                        "Permissions denied, Please enable permissions here",
                        Snackbar.LENGTH_LONG
                    )
                    canceledSnackbar.setCallback(object : Snackbar.Callback() {})
                        .setAction("ok") {
                            canceledSnackbar.dismiss()
                            goToAppSettings()
                        }
                        .show()
                }
            }, {
                // Ignored
            })
    }

    private fun openFilePicker() {
        val intent: Intent
        // ACTION_OPEN_DOCUMENT exists from KitKat on, so older versions fall back to
        // ACTION_GET_CONTENT. EXTRA_ALLOW_MULTIPLE false keeps the result to the single URI in
        // data.data that uploadFile reads.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent = Intent(Intent.ACTION_GET_CONTENT)
        } else {
            intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        }
        // Any MIME type is accepted, and CATEGORY_OPENABLE limits the choices to content that can
        // be opened as a stream.
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(intent, FILE_PICKER_REQUEST_CODE)
    }

    private fun goToAppSettings() {
        val i = Intent()
        i.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The "package" scheme URI points the settings screen at this application's details page.
        val uri = Uri.fromParts("package", application.packageName, null)
        i.data = uri
        startActivity(i)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == FILE_PICKER_REQUEST_CODE && resultCode == RESULT_OK) {
            uploadFile(data)
        }
    }

    private fun uploadFile(data: Intent?) {
        if (data != null) {
            val uri = data.data
            val fileItemData = FileItemData()
            // The shown name is the URI's path component and the size comes from FileUtils. The
            // item starts as not uploaded.
            fileItemData.fileName =   uri!!.path
            fileItemData.fileSize = FileUtils.getSize(this, uri)
            fileItemData.isUploaded = false
            fileList.add(fileItemData)
            fileAdapter?.updateFileList(fileList)


            // The upload runs on the io scheduler, and results come back on the main thread
            // because the handlers touch the adapter. Disposal is tied to ON_DESTROY, so progress
            // keeps arriving while the activity is paused or stopped.
            InternalWorkflowApp.getEssentialFunctions().uploadUtils.uploadFile(uri, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe({ result ->
                    when (result.status) {
                        // Each status updates the fileItemData captured for this upload, which is
                        // the same object held in fileList. notifyDataSetChanged then redraws all
                        // rows.
                        WorkflowFileUpload.Status.IN_PROGRESS -> {
                            fileItemData.percent = result.progressPercent
                            fileAdapter?.notifyDataSetChanged()
                        }

                        WorkflowFileUpload.Status.UPLOADED -> {
                            fileItemData.isUploaded = true
                            fileAdapter?.notifyDataSetChanged()
                        }

                        // A failed status marks the item failed and keeps its displayed size.
                        WorkflowFileUpload.Status.FAIL -> {
                            fileItemData.isUploaded = false
                            fileItemData.isUploadFailed = true
                            fileAdapter?.notifyDataSetChanged()
                        }

                        else -> {
                        }

                    }
                }, {

                    // A stream error only shows a toast. The item stays not uploaded, and its
                    // isUploadFailed flag is not set here.
                    Toast.makeText(applicationContext,R.string.workflow_upload_error,Toast.LENGTH_SHORT).show()
                })

        }
    }

    private fun updateProgressList(item: String) {
        itemsAdapter.insert(item, 0)
        itemsAdapter.notifyDataSetChanged()
    }

    /**
     * All four AttachmentItemCallback methods have empty bodies, so row actions leave fileList and
     * running uploads unchanged.
     */
    override fun onClickRemove(position: Int) {

    }

    override fun onClickItem(position: Int) {

    }

    override fun onClickCancel(position: Int) {

    }

    override fun onClickRetry(position: Int) {

    }
}
