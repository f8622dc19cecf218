/*
 * Lets the user select photos of a gallery component in a grid and hands the selection to
 * CardEditGalleryPresenter to save or remove. The presenter answers through the
 * CardEditGalleryContract.View methods below: it refreshes the list, shows download progress, and
 * asks about retries or leaving. The adapter's selection and retry streams stay subscribed until
 * the lifecycle ends. Their lambdas read presenter only when they run, and presenter is assigned
 * before getSubComponents starts loading.
 */
package com.syvavia.card.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.card.adapter.CardEditGalleryImageAdapter
import com.syvavia.card.collection.ImageComponentCollection
import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.card.intent.CardEditGalleryIntent
import com.syvavia.card.presenter.CardEditGalleryPresenter
import com.syvavia.card.view.CardEditGalleryContract
import com.syvavia.eko.Activities.BaseActivity
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityCardEditGalleryBinding
import com.syvavia.file.FileManager
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd

/**
 * The photos of one gallery component of a card (CardEditGalleryIntent), in a grid where they are
 * picked, then saved to the device or removed; leaving waits on unfinished uploads and downloads.
 */
class CardEditGalleryActivity : BaseActivity<ActivityCardEditGalleryBinding>(), CardEditGalleryContract.View {

    /**
     * Backs the adapter; updateView replaces its content with each list the presenter delivers.
     */
    private val collection = ImageComponentCollection()
    private lateinit var adapter: CardEditGalleryImageAdapter
    private lateinit var presenter: CardEditGalleryContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val cardId = CardEditGalleryIntent.getCardId(intent)
        val parentComponentId = CardEditGalleryIntent.getParentComponentId(intent)
        adapter = CardEditGalleryImageAdapter(parentComponentId, collection)
        findViewById<RecyclerView>(R.id.card_edit_gallery_recycler_view).apply {
            // Three photos per grid row.
            layoutManager = GridLayoutManager(this@CardEditGalleryActivity, 3)
            adapter = this@CardEditGalleryActivity.adapter
        }
        val selectAll = findViewById<CheckBox>(R.id.card_edit_gallery_checkbox)
        // The click handler reads the box after it has toggled, so a now-checked box selects
        // everything and an unchecked one clears the selection.
        selectAll.setOnClickListener { if (selectAll.isChecked) adapter.selectAll() else adapter.deselectAll() }
        findViewById<View>(R.id.card_edit_gallery_download_cancel_icon).setOnClickListener { presenter.clearPendingDownloads() }
        // Each emission syncs the box and the title with the adapter. For example, picking items
        // one by one until all are selected checks the box, and 4 selected puts "4" into
        // card_selected_items.
        adapter.selectAllFlowable()
            .untilLifecycleEnd(this)
            .subscribe({
                selectAll.isChecked = it.isSelectAll
                title = getString(R.string.card_selected_items, it.selectedItemCount.toString())
            }, ErrorConsumer())
        adapter.retryUploadFlowable()
            .untilLifecycleEnd(this)
            .subscribe({ presenter.retryUpload(it) }, ErrorConsumer())
        presenter = CardEditGalleryPresenter(this, this, cardId, parentComponentId)
        presenter.getSubComponents()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_image_gallery_item, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // toMutableList makes a new list, so selection changes after the tap do not alter what the
        // presenter was given.
        val selected = adapter.selectedComponentIds.toMutableList()
        when (item.itemId) {
            R.id.menu_image_gallery_download -> presenter.savePhotos(selected)
            // Removal also passes whether everything was selected, next to the ids.
            R.id.menu_image_gallery_delete -> presenter.removePhotos(selected, adapter.isSelectedAll())
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * super is not called, so Back never finishes directly. Only finishActivity and the yes
     * buttons of the two pending dialogs call finish in this activity.
     */
    override fun onBackPressed() {
        presenter.onViewTerminate()
    }

    override fun updateView(subComponents: List<ComponentDB>) {
        // The diff is taken while the collection still holds the old items, and only then is the
        // collection replaced with the new list.
        collection.calculateDiff(subComponents).dispatchUpdatesTo(adapter)
        collection.clearAndAddItem(subComponents)
    }

    /**
     * Each call builds a new FileManager on this activity and its fragment manager.
     */
    override fun fileManager(): FileManager = FileManager(this, supportFragmentManager)

    override fun notifyUploading() {
        Toast.makeText(this, R.string.general_loading, Toast.LENGTH_SHORT).show()
    }

    override fun presentImageExceedLimitDialog() {
        AlertDialog.Builder(this).setMessage(R.string.card_image_exceed_limit)
            .setPositiveButton(R.string.card_button_yes, null).show()
    }

    override fun presentRemoveSuccess(count: Int) {
        // Clears the selection after a removal.
        adapter.deselectAll()
    }

    override fun presentRemoveFailed() {
        Toast.makeText(this, R.string.general_error_saving, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows the progress container on every update. max is set before progress because ProgressBar
     * clamps progress to max: with an old max of 5, setting 8 first would be clamped to 5. For 3
     * of 10, the label reads "3/10".
     */
    override fun updateDownloadProgress(current: Int, total: Int) {
        findViewById<View>(R.id.card_edit_gallery_download_container).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.card_edit_gallery_download_progressbar).apply {
            max = total
            progress = current
        }
        findViewById<TextView>(R.id.card_edit_gallery_download_textview).text = "$current/$total"
    }

    override fun hideDownloadProgress() {
        findViewById<View>(R.id.card_edit_gallery_download_container).visibility = View.GONE
    }

    override fun presentDownloadSuccess(count: Int) {
        Toast.makeText(this, R.string.general_saved_to_gallery, Toast.LENGTH_SHORT).show()
    }

    /**
     * Yes retries the pending downloads, and cancel drops them.
     */
    override fun presentDownloadRetryDialog(pendingCount: Int) {
        AlertDialog.Builder(this).setMessage(getString(R.string.card_download_retry, pendingCount.toString()))
            .setPositiveButton(R.string.card_button_yes) { _, _ -> presenter.retryDownload() }
            .setNegativeButton(R.string.card_button_cancel) { _, _ -> presenter.clearPendingDownloads() }
            .show()
    }

    /**
     * Confirming drops the pending uploads and closes the screen; cancel keeps the user here.
     */
    override fun presentPendingUploadsDialog() {
        AlertDialog.Builder(this).setMessage(R.string.card_leaving_confirmation_with_pending_upload_title)
            .setPositiveButton(R.string.card_button_yes) { _, _ ->
                presenter.clearPendingUploads()
                finish()
            }
            .setNegativeButton(R.string.card_button_cancel, null)
            .show()
    }

    /**
     * Same as the uploads dialog, but confirming drops pending downloads.
     */
    override fun presentPendingDownloadsDialog() {
        AlertDialog.Builder(this).setMessage(R.string.card_leaving_confirmation_title)
            .setPositiveButton(R.string.card_button_yes) { _, _ ->
                presenter.clearPendingDownloads()
                finish()
            }
            .setNegativeButton(R.string.card_button_cancel, null)
            .show()
    }

    override fun finishActivity() {
        finish()
    }

    override fun getViewBinding(): ActivityCardEditGalleryBinding = ActivityCardEditGalleryBinding.inflate(layoutInflater)

    override fun getActivityLayoutRes(): Int = R.layout.activity_card_edit_gallery
}
