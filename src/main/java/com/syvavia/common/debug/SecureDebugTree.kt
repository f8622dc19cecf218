/*
 * Timber tree whose log method discards every message, tag and throwable.
 */
package com.syvavia.common.debug

import timber.log.Timber

class SecureDebugTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // no-ops
    }
}
