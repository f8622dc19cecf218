package com.elvivik.socialcloud.uikit.common.common

/** True when the text holds something other than whitespace; null counts as empty. */
fun String?.isNotEmptyOrBlank(): Boolean = !this.isNullOrBlank()
