/*
 * A plain Exception subclass that carries only a message string, giving socket response failures
 * their own type.
 */
package com.syvavia.network.s.exception

class RxSocketResponseException (message: String): Exception(message)
