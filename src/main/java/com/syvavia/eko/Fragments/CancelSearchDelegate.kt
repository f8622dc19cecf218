/*
 * Declares one no-argument callback, cancelSearch, for implementers to provide and others to
 * invoke.
 */
package com.syvavia.eko.Fragments

interface CancelSearchDelegate {
    fun cancelSearch()
}
