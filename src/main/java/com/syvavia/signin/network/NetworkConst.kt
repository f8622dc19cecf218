/*
 * Declares NETWORK_LIMIT, a package-level compile-time constant set to five.
 */
package com.syvavia.signin.network

const val NETWORK_LIMIT = 5
