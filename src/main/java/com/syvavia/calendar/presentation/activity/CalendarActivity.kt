/*
 * Base activity for screens built with view binding that also tints their options menu. onCreate
 * calls the subclass's generateViewBinding once and sets its root as content view, so binding can
 * only be read after super.onCreate. onCreateOptionsMenu then paints every item's icon and title
 * with the color from CalendarClient.colorApi.
 */
package com.syvavia.calendar.presentation.activity

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import androidx.viewbinding.ViewBinding
import com.syvavia.calendar.CalendarClient
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

internal abstract class CalendarActivity<VB : ViewBinding> : RxAppCompatActivity() {
  lateinit var binding: VB
    private set

  abstract fun generateViewBinding(): VB

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = generateViewBinding()
    setContentView(binding.root)
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menu?.let {
      if (it.size() > 0) {
        for (i in 0 until it.size()) {
          val menuItem = it.getItem(i)
          // mutate gives this item its own drawable state, so the color filter does not spread to
          // other users of the same icon resource.
          menuItem.icon?.let { icon ->
            val drawable = icon.mutate()
            drawable.setColorFilter(
                PorterDuffColorFilter(
                    CalendarClient.colorApi.color,
                    PorterDuff.Mode.SRC_ATOP
                )
            )
          }
          val title = SpannableString(menuItem.title)
          title.setSpan(
              ForegroundColorSpan(CalendarClient.colorApi.color),
              0,
              title.length,
              0
          )
          menuItem.title = title
        }
      }
    }
    // Returning true shows the menu; subclasses such as ExternalUserActivity inflate their items
    // first and then call super so the loop finds them.
    return true
  }
}
