package com.elvivik.socialcloud.uikit.common.base

import androidx.lifecycle.ViewModel

/** The base of the view models built on the UI kit. */
open class AmityBaseViewModel : ViewModel()
