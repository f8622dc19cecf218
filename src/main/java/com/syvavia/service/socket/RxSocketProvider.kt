package com.syvavia.service.socket

/**
 * Process-wide single manager, so every caller shares one socket and one cache.
 */
object RxSocketProvider {

  val manager = RxSocketManager(RxSocket())
}
