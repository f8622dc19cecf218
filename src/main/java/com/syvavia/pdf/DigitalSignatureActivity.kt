/*
 * Shows a PDF page by page and lets the user stamp saved signatures onto it, then writes the
 * stamped pages into a new PDF. onCreate passes the intent to the view model, which either
 * finishes the screen or calls openPdf. openPdf opens the renderer that both the pager and save
 * draw from. A tap on a page records where the signature goes, the sheet picks one, and place adds
 * it to stamps. The stamps map is also the lock around every use of the renderer, so the UI
 * thread, the save thread and onDestroy never use it at once.
 */
package com.syvavia.pdf

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.graphics.pdf.PdfDocument
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.syvavia.pdf.adapter.listener.AddSignatureOnItemClickListener
import com.syvavia.pdf.adapter.listener.SignatureOnItemClickListener
import com.syvavia.pdf.databinding.ActivityDigitalSignatureBinding
import com.syvavia.pdf.dialog.SavePDFDialog
import com.syvavia.pdf.dialog.SignatureBottomSheet
import com.syvavia.pdf.signature.DigitalSignatureViewModel
import com.syvavia.pdf.utils.PDSSignatureUtils
import com.syvavia.pdf.utils.SignatureImageUtils
import java.io.File
import java.io.FileOutputStream

/**
 * The PDF screen that FileManager opens ("ActivityAction" "PDFOpen", the file name under "Title",
 * the document under "PDFOpen"): its pages in the pager with the page number; a tap on a page puts
 * a saved signature there. Leaving with signatures placed offers to save them into a new PDF in
 * filesDir/DigitalSignature, handed back to the caller under "digitalSignatureUri".
 */
class DigitalSignatureActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDigitalSignatureBinding
    private val viewModel: DigitalSignatureViewModel by viewModels()
    /**
     * Kept open for the renderer, which reads pages through it; both are closed in onDestroy.
     */
    private var descriptor: ParcelFileDescriptor? = null
    private var renderer: PdfRenderer? = null
    /** The signatures placed on each page: the image and where its centre lies, as page fractions. */
    private val stamps = HashMap<Int, MutableList<Stamp>>()
    /**
     * Where the next chosen signature goes, set on each tap before the sheet opens: the page, and
     * the tap as fractions of the page image (0.5, 0.5 is the centre).
     */
    private var pendingPage = 0
    private var pendingX = 0.5f
    private var pendingY = 0.5f

    private class Stamp(val bitmap: Bitmap, val x: Float, val y: Float)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDigitalSignatureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = intent.getStringExtra("Title") ?: ""
        binding.savingProgress.visibility = View.GONE
        /**
         * The file-search path ends the screen; the open path hands the document's uri to openPdf.
         */
        viewModel.actionIntent(intent, fileSearch = { finish() }, openPdf = { uri -> openPdf(uri) })
    }

    override fun onDestroy() {
        // save's thread checks renderer under this same lock before each page, so once it is
        // nulled here the thread stops instead of opening a page of a closed renderer.
        synchronized(stamps) {
            renderer?.close()
            renderer = null
            descriptor?.close()
        }
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Nothing placed means nothing to lose; otherwise the dialog either saves, which finishes
        // after writing, or finishes without saving.
        if (stamps.isEmpty()) {
            super.onBackPressed()
        } else {
            SavePDFDialog().show(this, onClickPositive = { save() }, onClickNegative = { finish() })
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A signature drawn from the sheet's "add" row: offer the sheet again to place it.
        if (requestCode == FREEHAND_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            showSignatures()
        }
    }

    private fun openPdf(uri: Uri) {
        // A null descriptor leaves the pager with no adapter and no page number.
        val fd = contentResolver.openFileDescriptor(uri, "r") ?: return
        descriptor = fd
        val pdf = PdfRenderer(fd)
        renderer = pdf
        binding.viewpager.adapter = PageAdapter(pdf)
        binding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showPageNumber(position, pdf.pageCount)
        })
        showPageNumber(0, pdf.pageCount)
    }

    private fun showPageNumber(position: Int, count: Int) {
        // One-based for display: position 2 of 5 pages reads "3 / 5".
        binding.pageNumberTextview.text = "${position + 1} / $count"
    }

    private fun renderPage(pdf: PdfRenderer, index: Int): Bitmap {
        // PdfRenderer allows one open page at a time, and this runs on both the UI thread and
        // save's thread, so opening, rendering and reading stamps share the lock.
        return synchronized(stamps) {
            val page = pdf.openPage(index)
            // Rendered at twice the page size for a sharper picture; save halves it back, so a 612
            // x 792 page renders as 1224 x 1584 and is written as 612 x 792.
            val bitmap = Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888)
            // A new bitmap is transparent; the white fill gives pages without their own background
            // a paper colour.
            bitmap.eraseColor(Color.WHITE)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            page.close()
            drawStamps(Canvas(bitmap), index, bitmap.width.toFloat(), bitmap.height.toFloat())
            bitmap
        }
    }

    private fun drawStamps(canvas: Canvas, index: Int, width: Float, height: Float) {
        stamps[index]?.forEach { stamp ->
            val w = width / 3
            val h = w * stamp.bitmap.height / stamp.bitmap.width
            // The stored point is the centre: at 0.5, 0.25 on 1224 x 1584, left is 612 - 204 = 408
            // and top is 396 - 68 = 328.
            val left = stamp.x * width - w / 2
            val top = stamp.y * height - h / 2
            canvas.drawBitmap(stamp.bitmap, null, RectF(left, top, left + w, top + h), null)
        }
    }

    private fun showSignatures() {
        val sheet = SignatureBottomSheet()
        sheet.setOnItemClickListener(object : SignatureOnItemClickListener {
            override fun onItemClick(view: View, bitmap: Bitmap, position: Int) {
                // Dismissed before placing, so the refreshed page shows once the sheet is gone.
                sheet.dismiss()
                place(bitmap)
            }

            override fun onItemClick(view: View, file: File, position: Int) {
                sheet.dismiss()
                // A file entry holds saved ink rather than an image, so it is drawn into a bitmap
                // first.
                place(drawSignature(file))
            }

            // A delete click does nothing on this screen.
            override fun onDeleteItemClick(view: View?, imageKey: String?, file: File?, position: Int) = Unit
        })
        sheet.setOnAddSignatureListener(object : AddSignatureOnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // The drawn signature comes back through onActivityResult, which shows this sheet
                // again; the pending page and point stay as last tapped.
                PDFPageIntent.openFreeHandActivity(
                    this@DigitalSignatureActivity, FREEHAND_REQUEST_CODE, FreeHandMode.EASY_MODE
                )
            }
        })
        sheet.show(supportFragmentManager, SignatureBottomSheet.TAG)
    }

    /** A signature kept as ink (SignatureUtils' file), drawn into an image. */
    private fun drawSignature(file: File): Bitmap {
        val view = PDSSignatureUtils.showFreeHandView(this, file)
        // An ink with no recorded size would give a 0 width, which createBitmap rejects, so it
        // becomes 1 x 1.
        val width = view.inkWidth.toInt().coerceAtLeast(1)
        val height = view.inkHeight.toInt().coerceAtLeast(1)
        // The view is never attached, so it is measured and laid out by hand at the recorded ink
        // size, which makes drawInk's scale about 1.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    private fun place(signature: Bitmap) {
        val image = SignatureImageUtils.scaleSignature(signature, signature.width, signature.height)
        synchronized(stamps) {
            // A page keeps a list, so several signatures can sit on one page.
            stamps.getOrPut(pendingPage) { mutableListOf() }.add(Stamp(image, pendingX, pendingY))
        }
        // getItemPosition returns POSITION_NONE, so this rebuilds the pages and redraws them with
        // the new stamp.
        binding.viewpager.adapter?.notifyDataSetChanged()
    }

    /** Writes every page with its signatures into a new PDF and hands it back. */
    private fun save() {
        // Without an open document there is nothing to save.
        val pdf = renderer ?: return
        // A save already running is shown by the progress bar, so a second tap on the dialog does
        // not start another thread.
        if (binding.savingProgress.visibility == View.VISIBLE) return
        binding.savingProgress.visibility = View.VISIBLE
        val count = pdf.pageCount
        Thread {
            val document = PdfDocument()
            for (index in 0 until count) {
                // A null renderer means the screen was destroyed; the half-built document is
                // closed and nothing is written.
                val bitmap = synchronized(stamps) {
                    if (renderer == null) {
                        document.close()
                        return@Thread
                    }
                    renderPage(pdf, index)
                }
                // Halves the doubled render back to the page's size; PdfDocument page numbers
                // count from 1.
                val info = PdfDocument.PageInfo.Builder(bitmap.width / 2, bitmap.height / 2, index + 1).create()
                val page = document.startPage(info)
                page.canvas.drawBitmap(bitmap, null, RectF(0f, 0f, info.pageWidth.toFloat(), info.pageHeight.toFloat()), null)
                document.finishPage(page)
            }
            val directory = File("$filesDir/DigitalSignature").apply { mkdirs() }
            // The Title's last path segment, with ".pdf" added unless it already ends so in any
            // case: "a/Report" becomes Report.pdf, "scan.PDF" stays as it is.
            val name = (intent.getStringExtra("Title") ?: "document").substringAfterLast('/')
            FileOutputStream(File(directory, if (name.endsWith(".pdf", true)) name else "$name.pdf")).use {
                document.writeTo(it)
            }
            document.close()
            // Result and finish happen on the UI thread; the returned uri is the file that
            // digitalSignaturePDFFile gives for filesDir.
            runOnUiThread {
                val saved = viewModel.digitalSignaturePDFFile(filesDir)
                setResult(Activity.RESULT_OK, Intent().putExtra("digitalSignatureUri", Uri.fromFile(saved)))
                finish()
            }
        }.start()
    }

    private inner class PageAdapter(private val pdf: PdfRenderer) : PagerAdapter() {

        override fun getCount(): Int = pdf.pageCount

        /**
         * Each page object is its ImageView itself.
         */
        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        // Redraws the pages, so a placed signature shows at once.
        override fun getItemPosition(item: Any): Int = POSITION_NONE

        @SuppressLint("ClickableViewAccessibility")
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val image = ImageView(container.context)
            image.adjustViewBounds = true
            // Every page is rendered afresh with its current stamps each time the pager builds it.
            image.setImageBitmap(renderPage(pdf, position))
            // Only the lift of a finger places a signature; the size check keeps the division
            // below from running on an unmeasured view.
            image.setOnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_UP && view.width > 0 && view.height > 0) {
                    pendingPage = position
                    // Fractions of the shown image: a tap at 300, 400 in a 600 x 800 view stores
                    // 0.5, 0.5.
                    pendingX = event.x / view.width
                    pendingY = event.y / view.height
                    showSignatures()
                }
                true
            }
            container.addView(image)
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }

    companion object {
        /**
         * Lets onActivityResult tell the free-hand drawing's result apart from others.
         */
        private const val FREEHAND_REQUEST_CODE = 47
    }
}
