/*
 * Base activity without view binding that tints every options-menu item, the icon through a
 * SRC_ATOP color filter and the title through a foreground span, with the color from
 * CalendarClient.colorApi. EventActivity inflates its menu and then calls super, so the items
 * exist when the tinting runs.
 */
package com.syvavia.calendar.presentation.activity

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import com.syvavia.calendar.CalendarClient
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

open class CalendarActivity2 : RxAppCompatActivity() {
  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menu?.let {
      if (it.size() > 0) {
        for (i in 0 until it.size()) {
          val menuItem = it.getItem(i)
          menuItem.icon?.let { icon ->
            val drawable = icon.mutate()
            drawable.setColorFilter(
                PorterDuffColorFilter(
                    CalendarClient.colorApi.color,
                    PorterDuff.Mode.SRC_ATOP
                )
            )
          }
          // The span covers the whole title, from index 0 to its length.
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
    return true
  }
}
