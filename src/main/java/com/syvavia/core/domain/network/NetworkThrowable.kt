/*
 * Pairs a caught throwable with an integer error code so both travel together.
 */
package com.syvavia.core.domain.network

data class NetworkThrowable(val throwable: Throwable, val errorCode: Int)
