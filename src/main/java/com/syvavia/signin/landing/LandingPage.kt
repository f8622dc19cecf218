/*
 * Landing pages in display order. Each holds a title, a subtitle and an image resource. The
 * strings are read through Eko.get() only once, when the enum is first initialized.
 */
package com.syvavia.signin.landing

import com.syvavia.App.Eko
import com.syvavia.eko.R

enum class LandingPage(
  val title: String,
  val subtitle: String,
  val imageRes: Int
) {
  /**
   * The welcome title is formatted with the app name as its argument.
   */
  WELCOME(
      Eko.get()
          .getString(
              R.string.landing_welcome_title, Eko.get()
              .getString(com.syvavia.R.string.app_name)
          ),
      Eko.get().getString(R.string.landing_welcome_description),
      R.drawable.landing_page1
  ),
  TASK(
      Eko.get().getString(R.string.task_tab_menu),
      Eko.get().getString(R.string.landing_task_description),
      R.drawable.landing_page2
  ),
  DISCOVER(
      Eko.get().getString(R.string.unlock_title),
      Eko.get().getString(R.string.landing_discover_description),
      R.drawable.landing_page3
  )
}
