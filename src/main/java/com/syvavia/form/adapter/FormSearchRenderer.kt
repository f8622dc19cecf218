/*
 * Binds one form search result into a list row, choosing the drawing routine by layout version;
 * only FORM_SEARCH_ITEM_LAYOUT_VERSION_1 has one. The version 1 routine first hides the optional
 * views. It then shows the "from" line, the "to" line and the member count depending on whether
 * the current user sent the form, is a receiver, or is neither. Status text and colour, time,
 * subject highlighting and click routing follow. Binding the last row the server has sent so far
 * asks the caller to load more.
 */
package com.syvavia.form.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.syvavia.common.view.TextViews
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.eko.R
import com.syvavia.eko.Utils.DateFormatter
import com.syvavia.form.enums.FormVersionLayout
import com.syvavia.form.manager.FormManager
import com.syvavia.form.model.FormSearchResultData
import com.syvavia.form.model.FormStatusType
import com.google.common.base.Objects

class FormSearchRenderer {
    fun renderFormSearchView(
            versionLayout: FormVersionLayout,
            context: Context,
            holder: FormSearchItemViewHolder,
            position: Int,
            key: String,
            formSearchResultData: FormSearchResultData,
            receiver: String,
            creator: String,
            currentDataSizeFormServer: Int,
            formListDelegate: FormSearchItemAdapter.FormListDelegate,
            highlightColor: Int,
            loadMoreCallback: (Int) -> Boolean
    ) {
        // Any other layout value leaves the holder exactly as it was, including text from an
        // earlier bind.
        when (versionLayout) {
            FormVersionLayout.FORM_SEARCH_ITEM_LAYOUT_VERSION_1 -> {
                // The pairing is by position: receiver arrives as userName, creator as
                // creatorReceiver, and currentDataSizeFormServer as formSearchSizeServer.
                renderFormSearchViewV1(holder, formSearchResultData, context, highlightColor,
                        key, receiver, creator, formListDelegate, currentDataSizeFormServer,
                        position, loadMoreCallback)
            }
            else -> {
            }
        }
    }

    private fun renderFormSearchViewV1(
            pViewHolder: FormSearchItemViewHolder,
            formSearchResultData: FormSearchResultData,
            pContext: Context,
            pColorHighlightTextSearch: Int,
            pKeyword: String,
            userName: String,
            creatorReceiver: String,
            formListDelegate: FormSearchItemAdapter.FormListDelegate,
            formSearchSizeServer: Int,
            currentPosition: Int,
            loadMoreCallback: (Int) -> Boolean
    ) {
        /** hide some view */
        pViewHolder.formUnread?.visibility = View.GONE
        // The branches below only make views VISIBLE, so this reset is what hides them when a
        // holder that showed a sender row is bound again for a receiver row.
        pViewHolder.dueDateView?.visibility = View.GONE
        pViewHolder.formCreator?.visibility = View.GONE
        pViewHolder.receiver?.visibility = View.GONE
        pViewHolder.countMember?.visibility = View.GONE//(to) and number of people

        // Guava's Objects.equal counts two nulls as equal, so a result with no senderUserId is
        // treated as sent by the user when myUserId() is also null.
        val isSender = Objects.equal(formSearchResultData.senderUserId, EkoSharedPreferencesSingleWrapper.myUserId())
        val isReceiver = FormManager.isReceiver(formSearchResultData.responseTiers)
        val isShowSubject = formSearchResultData.isShowSubject
        // A null or empty subject falls back to the placeholder string, which is never
        // keyword-highlighted.
        val subject = if (TextUtils.isEmpty(formSearchResultData.subject)) pContext.getString(R.string.forms_no_subject) else formSearchResultData.subject
        val dateTime = DateFormatter.formDateFormatA(formSearchResultData.createdAt)
        val title = formSearchResultData.name
        // The colour starts from the raw status and is replaced only in the receiver branch, while
        // the text is set in every branch.
        var statusColorInteger: Int
        var statusText: String


        TextViews.setTextAndHighlightFirstMatch(pViewHolder.formName, title, pColorHighlightTextSearch, pKeyword)
        pViewHolder.receiver?.text = pContext.getString(R.string.forms_to_s, userName)
        // Filled for every row, but shown only for senders and third parties.
        pViewHolder.countMember?.text = pContext.getString(R.string.forms_member_count_s, FormManager.getResponderList(formSearchResultData.responseTiers).size)


        /**color status*/
        statusColorInteger = FormStatusType.getColorStatus(formSearchResultData.status)

        /**color status*/
        /** statusText*/
        if (isSender) {
            /** show when sender*/
            statusText = FormStatusType.fromKeyStringSender(formSearchResultData.status).toString()
            pViewHolder.receiver?.visibility = View.VISIBLE
            pViewHolder.countMember?.visibility = View.VISIBLE //(to) and number of people
        } else {
            if (isReceiver) {
                /** show when receiver*/
                val formStatusTypeReceiver = FormStatusType.fromKeyStringReceiver(formSearchResultData.status)
                // A receiver sees a REJECTED form, or any form they have already answered, as
                // RESPONDED. For example, status rejected gives text RESPONDED.resFilterStringId.
                val isResponded = FormManager.isResponded(formSearchResultData.responseTiers) || FormStatusType.REJECTED == formStatusTypeReceiver
                statusText = pContext.getString(if (isResponded) FormStatusType.RESPONDED.resFilterStringId else formStatusTypeReceiver.resFilterStringId)
                pViewHolder.formCreator?.text = pContext.getString(R.string.forms_from_s, creatorReceiver)
                pViewHolder.formCreator?.visibility = View.VISIBLE //(from) creator
                // Colour follows the same choice as the text, so a rejected form also takes the
                // RESPONDED colour.
                statusColorInteger = (if (isResponded) FormStatusType.RESPONDED else FormStatusType.fromKeyStringReceiver(formSearchResultData.status)).colorInt
            } else {
                /** show when third party*/
                pViewHolder.formCreator?.text = pContext.getString(R.string.forms_from_s, creatorReceiver)
                pViewHolder.formCreator?.visibility = View.VISIBLE //(from) creator
                // A third party gets the sender's wording of the status together with both the
                // "from" and the "to"/count lines.
                statusText = FormStatusType.fromKeyStringSender(formSearchResultData.status).toString()
                pViewHolder.receiver?.visibility = View.VISIBLE
                pViewHolder.countMember?.visibility = View.VISIBLE //(to) and number of people
            }
        }
        /** statusText*/

        /** status string*/
        pViewHolder.formStatus?.text = statusText
        pViewHolder.formStatus?.setTextColor(statusColorInteger)
        /** status string*/

        pViewHolder.formTime?.text = dateTime

        // The status is read from the captured result when the row is clicked. DRAFTED forms open
        // through didClickDraftItem; every other status, including unknown ones, goes through
        // didClickItemList.
        pViewHolder.itemView.setOnClickListener {
            var formStatus = FormStatusType.fromKeyString(formSearchResultData.status)
            if (FormStatusType.DRAFTED == formStatus) {
                formListDelegate.didClickDraftItem(formSearchResultData._id)
            } else {
                formListDelegate.didClickItemList(formSearchResultData._id)
            }
        }

        /**set subject and highlight*/
        pViewHolder.formSubject?.visibility = if (!isShowSubject) View.INVISIBLE else View.VISIBLE //default VISIBLE
        // The check is on the raw subject and not the fallback, so the placeholder text is set
        // plainly without searching it for the keyword.
        if (!TextUtils.isEmpty(formSearchResultData.subject)) {//help to highlight our first word
            TextViews.setTextAndHighlightFirstMatch(pViewHolder.formSubject, subject, pColorHighlightTextSearch, pKeyword)
        } else {
            pViewHolder.formSubject?.text = subject
        }
        /**set subject and highlight*/

        /** Load More*/
        if (formSearchSizeServer == currentPosition + 1) {
            loadMoreCallback(formSearchSizeServer)
        }
        /** Load More*/
    }
}
