/*
 * Loads the sub components of the given parent from Realm once, keeping only those whose delete
 * flag is false and sorting them by index. It copies them out of Realm and pages them in a
 * ViewPager, starting at the tapped sub component. A caption below follows the selected page.
 */
package com.syvavia.card.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.syvavia.App.RealmLogger
import com.syvavia.card.adapter.CardImageViewerPagerAdapter
import com.syvavia.card.intent.CardImagePreviewIntent
import com.syvavia.eko.Activities.BaseActivity
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityCardImageViewerBinding
import com.syvavia.realm.ComponentDBGetter
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd

/**
 * The photos of a card's gallery (CardImagePreviewIntent's parent component), paged, opening at
 * the photo tapped, each with its caption.
 */
class CardImageViewerActivity : BaseActivity<ActivityCardImageViewerBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pager = findViewById<ViewPager>(R.id.image_viewpager)
        val caption = findViewById<TextView>(R.id.caption_textview)
        // firstElement takes only the first result, so later Realm changes do not rebuild the
        // pager. copyFromRealm hands the adapter unmanaged copies.
        ComponentDBGetter.with()
            .parentComponentIdEqualTo(CardImagePreviewIntent.getParentComponentId(intent))
            .deleteEqualTo(false)
            .sortByIndex()
            .getAsync(RealmLogger.getInstance())
            .map { RealmLogger.getInstance().copyFromRealm(it) }
            .firstElement()
            .untilLifecycleEnd(this)
            .subscribe({ photos ->
                val adapter = CardImageViewerPagerAdapter(supportFragmentManager, photos)
                pager.adapter = adapter
                // Hides the caption when the photo's caption is null or empty, and shows it
                // otherwise.
                val showCaption = { position: Int ->
                    val text = adapter.getCurrentAttachment(position)?.caption
                    caption.text = text
                    caption.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    // This fires only when the page changes, so the opening page needs the
                    // explicit call below.
                    override fun onPageSelected(position: Int) = showCaption(position)
                })
                val start = adapter.getPositionBySubComponentId(CardImagePreviewIntent.getSubComponentId(intent))
                pager.currentItem = start
                // Skipped for an empty list, where there is no page to caption.
                if (photos.isNotEmpty()) showCaption(start)
            }, ErrorConsumer())
    }

    override fun getViewBinding(): ActivityCardImageViewerBinding = ActivityCardImageViewerBinding.inflate(layoutInflater)

    override fun getActivityLayoutRes(): Int = R.layout.activity_card_image_viewer
}
