/*
 * A key identified only by its title string.
 */
package com.syvavia.service.socket

interface SocketPropertyKey {
  val title: String
}
