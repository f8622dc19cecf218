/*
 * Reports taps on an attachment row by adapter position: open, remove, cancel or retry.
 */
package com.syvavia.workflow.presentation.callback

interface AttachmentItemCallback {
     fun onClickItem(position: Int)
     fun onClickRemove(position: Int)
     fun onClickCancel(position: Int)
     fun onClickRetry(position: Int)
}
