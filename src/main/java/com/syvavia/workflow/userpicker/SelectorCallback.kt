/*
 * Lets a picker report the selected strings, or that it was exited.
 */
package com.syvavia.workflow.userpicker

interface SelectorCallback {
    fun onSelected(selections: List<String>)
    fun onExit()
}
