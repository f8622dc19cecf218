/*
 * Declares the calls a host implements to show or hide its action bar.
 */
package com.syvavia.common.view.listener

interface ActionBarCallback {
    fun showActionBar()
    fun hideActionBar()
}
