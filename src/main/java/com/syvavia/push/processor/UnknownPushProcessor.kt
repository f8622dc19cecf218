/*
 * Keeps all base behaviour but marks the push as not presentable.
 */
package com.syvavia.push.processor

class UnknownPushProcessor(info: PushProcessor.Info) : PushProcessor(info) {
    override fun presentable() = false
}
