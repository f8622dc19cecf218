/*
 * Adapts the common Logger interface by forwarding every level, from verbose to error, to the
 * untagged logging service. Tags are dropped: withTag and noTag both return this same instance, so
 * a tag passed in never reaches the output.
 */
package com.syvavia.common

import com.syvavia.common.api.Logger

internal class CommonLogger : Logger {
  override fun debug(message: String) {
    com.syvavia.service.logging.Logger.Service.noTag().debug(message)
  }

  override fun error(message: String) {
    com.syvavia.service.logging.Logger.Service.noTag().error(message)
  }

  override fun error(throwable: Throwable) {
    com.syvavia.service.logging.Logger.Service.noTag().error(throwable)
  }

  override fun info(message: String) {
    com.syvavia.service.logging.Logger.Service.noTag().info(message)
  }

  override fun verbose(message: String) {
    com.syvavia.service.logging.Logger.Service.noTag().verbose(message)
  }

  override fun warning(message: String) {
    com.syvavia.service.logging.Logger.Service.noTag().warning(message)
  }

  override fun withTag(tag: String): Logger {
    return this
  }

  override fun noTag(): Logger {
    return this
  }
}
