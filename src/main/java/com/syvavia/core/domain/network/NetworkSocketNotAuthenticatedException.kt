/*
 * Marker exception with no message or cause, told apart only by its type.
 */
package com.syvavia.core.domain.network

class NetworkSocketNotAuthenticatedException : Exception()
