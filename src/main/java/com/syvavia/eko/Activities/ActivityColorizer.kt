/*
 * Contract for activities that recolor their own toolbar or icons on demand.
 */
package com.syvavia.eko.Activities

interface ActivityColorizer {

    fun colorizeIcons()
}
