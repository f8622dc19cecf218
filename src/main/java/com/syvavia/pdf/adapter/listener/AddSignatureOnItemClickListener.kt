/*
 * Callback for an item click, given the clicked view and its position.
 */
package com.syvavia.pdf.adapter.listener

import android.view.View

interface AddSignatureOnItemClickListener {
    fun onItemClick(view: View?, position: Int)
}
