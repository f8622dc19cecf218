/*
 * Holds one process-wide RxSocketManager built over a new RxSocket.
 */
package com.syvavia.service.socket

object RxSocketProvider {

  private val manager = RxSocketManager(RxSocket())

  fun getManager() = manager
}
