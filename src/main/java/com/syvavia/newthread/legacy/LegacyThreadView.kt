package com.syvavia.newthread.legacy

import android.app.Activity

/**
 * The screen that a [LegacyThreadPresenter] sends messages for: a screen that shows a thread of
 * the old chat (such as a task's comments) without being the chat room itself.
 */
class LegacyThreadView(val activity: Activity)
