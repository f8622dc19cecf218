/*
 * Binds one form record into a list row's view holder, in one of two row layouts picked by layout
 * version. renderFormView sends each bind to the V3 or V4 renderer. Each renderer fills in the
 * title, tint, due date, status indicator and click and long-click handlers. It then fetches the
 * sender's contact asynchronously and calls the paging callback when the last loaded row is bound.
 * The class keeps no fields, so all per-row state lives in the holder, including a tag that the
 * contact lookup checks against.
 */
package com.syvavia.form.adapter

import android.content.Context
import hu.akarnokd.rxjava.interop.RxJavaInterop
import android.text.TextUtils
import android.view.View
import com.syvavia.Models.FormDBv2
import com.syvavia.Models.FormV2
import com.syvavia.Models.User
import com.syvavia.colorizer.Colorizer
import com.syvavia.contacts.model.Contact
import com.syvavia.contacts.model.Contacts
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.eko.R
import com.syvavia.eko.Utils.ColorFilters
import com.syvavia.eko.Utils.DateFormatter
import com.syvavia.form.Utils.FormDateFormatter
import com.syvavia.form.enums.FormVersionLayout
import com.syvavia.form.model.FormFilterType
import com.syvavia.form.model.FormStatusType
import com.syvavia.rx.BaseObserver
import com.syvavia.rxlifecycle.extension.java.ObservableExtension
import org.joda.time.DateTime

/**
 * Holds no state, so one instance can render any number of rows in any order.
 */
class FormItemRenderer {


    /**
     * Layout versions other than 3 and 4 fall into the empty else branch, which leaves the holder
     * exactly as its previous binding left it.
     */
    fun renderFormView(versionLayout: FormVersionLayout, context: Context, holder: FormItemViewHolder, position: Int, formDB: FormDBv2, formDBs: List<FormDBv2>, currentDataSizeFormServer: Int, formListDelegate: FormItemAdapter.FormListDelegate, loadMoreCallback: (currentDataSizeFormServer: Int) -> Boolean) {
        when (versionLayout) {
            FormVersionLayout.FORM_ITEM_LAYOUT_VERSION_3 -> {
               renderFormViewV3(formDB, holder, formDBs, formListDelegate, context, currentDataSizeFormServer, position , loadMoreCallback)
            }

            FormVersionLayout.FORM_ITEM_LAYOUT_VERSION_4 -> {
                renderFormViewV4(formDB, holder, formDBs, formListDelegate, context, currentDataSizeFormServer, position , loadMoreCallback)
            }

            else -> {
            }
        }
    }

    /**
     * Fills the version 4 row. It hides the due-date text and its separator dot when there is
     * nothing to show, and it shows or hides a status text view.
     */
    private fun renderFormViewV4(formDB: FormDBv2,
                                 holder: FormItemViewHolder,
                                 formDBs: List<FormDBv2>,
                                 formListDelegate: FormItemAdapter.FormListDelegate,
                                 context: Context,
                                 currentDataSizeFormServer: Int,
                                 position: Int,
                                 loadMoreCallback: (currentDataSizeFormServer: Int) -> Boolean) {
        var lastActivity = formDB.lastActivity
        holder.lastActivityTextView?.text = FormDateFormatter.defaultFormatDate(context, lastActivity)

        holder.createdAtTextView?.text = String.format(context.getString(R.string.form_created_at), FormDateFormatter.defaultFormatDate(context, formDB.createdAt))

        // Compares the sender with the stored current user id. The result chooses the second
        // due-date branch and gates deletion in the long-click handler.
        val isMyForm = formDB.senderUserId == EkoSharedPreferencesSingleWrapper.myUserId()

        holder.titleTextView?.text = formDB.name
        // The handler reads holder.adapterPosition when the click fires, not the position captured
        // at bind time, so it acts on whatever item now sits in that row. Positions outside
        // formDBs, such as the -1 reported while a row is being removed, are ignored. Drafted
        // items go to didClickDraftItem and all others go to didClickItemList.
        holder.itemView.setOnClickListener(View.OnClickListener {
            if (holder.adapterPosition in formDBs.indices) {
                val res = formDBs[holder.adapterPosition]
                val status = res.status
                val id = res.id
                if (FormStatusType.DRAFTED == FormStatusType.fromKeyString(status)) formListDelegate.didClickDraftItem(id) else formListDelegate.didClickItemList(id)
            }
        })

        // Both branches set a tint, so a recycled row never keeps the unread colour from an
        // earlier item.
        if (FormV2.isUnread(formDB)) {
            Colorizer.apply(context.resources.getColor(R.color.form_unread_color)).on(holder.container)

        } else {
            Colorizer.apply(context.resources.getColor(R.color.white)).on(holder.container)

        }

        val isSubmitted = FormStatusType.fromKeyString(formDB.status) == FormStatusType.SUBMITTED
        var duedateTier = FormV2.getDuedateFromCurrentTier(formDB)

        // The first branch applies when the form is submitted, waits on the current user, and its
        // current tier has a due date. It shows that tier's date and uses the overdue colour once
        // the date in millis is earlier than now. The second branch shows the form's own due date,
        // but only to the sender. Otherwise both views are hidden.
        if (isSubmitted && FormV2.isWaitingMyAction(formDB) && duedateTier != null) {
            duedateTier = FormV2.getDuedateFromCurrentTier(formDB)

            holder.duedateTextView?.text = String.format(context.getString(R.string.form_duedate), FormDateFormatter.defaultFormatDate(context, duedateTier!!))
            if (duedateTier!! < DateTime.now().millis) {
                holder.duedateTextView?.setTextColor(context.resources.getColor(R.color.form_overdue))
            } else {
                holder.duedateTextView?.setTextColor(context.resources.getColor(R.color.secondary_text))

            }

            holder.duedateTextView?.visibility = View.VISIBLE
            holder.dotDueDateTextView?.visibility = View.VISIBLE

        } else if (isMyForm && formDB.dueDate != null) {
            holder.duedateTextView?.text = String.format(context.getString(R.string.form_duedate), FormDateFormatter.defaultFormatDate(context, formDB.dueDate!!))
            // Only submitted forms are coloured overdue here, so a sender's unsubmitted form past
            // its due date keeps the secondary text colour.
            if (isSubmitted && formDB.dueDate!! < DateTime.now().millis) {
                holder.duedateTextView?.setTextColor(context.resources.getColor(R.color.form_overdue))
            } else {
                holder.duedateTextView?.setTextColor(context.resources.getColor(R.color.secondary_text))
            }



            holder.duedateTextView?.visibility = View.VISIBLE

            holder.dotDueDateTextView?.visibility = View.VISIBLE



        } else {
            // Both views are hidden together so a recycled row shows neither a stale date nor a
            // lone separator dot.
            holder.duedateTextView?.visibility = View.GONE
            holder.dotDueDateTextView?.visibility = View.GONE

        }

        val isAwaiting = FormFilterType.AWAITING == FormFilterType.fromKeyString(formDB.stateForFilter)
        val isMyCurrentTier = formDB.isMyCurrentTier
        val statusType = FormStatusType.fromKeyString(formDB.status)
        val isDraft = FormStatusType.DRAFTED == statusType

        // Because && binds tighter than ||, a draft always shows the status text. Submitted forms
        // show it only when the current user holds the current tier and the filter state is
        // AWAITING.
        if (isSubmitted && isMyCurrentTier && isAwaiting || isDraft) {
            holder.statusTextView?.visibility = View.VISIBLE
        } else {
            holder.statusTextView?.visibility = View.GONE
        }

        holder.itemView.setOnLongClickListener {

            // Like the click handler, the long click is skipped unless adapterPosition still
            // indexes formDBs when it fires.
            if (holder.adapterPosition !in formDBs.indices) return@setOnLongClickListener false
            val templateId = formDBs[holder.adapterPosition].templateId
            // Deletion needs three things: the current user sent the form, it was not a draft at
            // bind time, and the templateId of the item now at this position is neither null nor
            // empty.
            val canDelete = isMyForm && !isDraft && !TextUtils.isEmpty(templateId)

            formListDelegate.didLongClickItemList(formDBs[holder.adapterPosition].id, formDBs[holder.adapterPosition].templateId, canDelete)
            // Returning true consumes the long press, so the plain click listener does not also
            // fire.
            true
        }



        // The sender id stored as the tag lets onNext detect that the row was rebound before the
        // lookup finished. The subscription ends with the item view's lifecycle, and take(1) uses
        // only the first contact emitted.
        holder.creatorTextView?.tag = formDB.senderUserId
        RxJavaInterop.toV2Observable(User.getContact(formDB.senderUserId))
                .compose(ObservableExtension.untilLifecycleEnd(holder.itemView))
                .take(1)
                .subscribe(object : BaseObserver<Contact>() {
                    override fun onNext(contact: Contact) {
                        // Skip if the view has since been rebound to another sender
                        if (contact._id == holder.creatorTextView?.tag.toString()) {
                            // The current user is shown with the general "me" string instead of a
                            // contact name.
                            val name = if (contact._id == EkoSharedPreferencesSingleWrapper.myUserId()) context.getString(R.string.general_me) else
                                contact.getName(Contacts.getNameSettings())

                            holder.creatorTextView?.text = context.getString(R.string.form_from_name, name)
                        }
                    }

                })

        // The same status colour tints both the background image and the status icon.
        holder.statusBgImageView?.setColorFilter(FormStatusType.getColorStatus(formDB.status))
        Colorizer.apply(FormStatusType.getColorStatus(formDB.status)).on(holder.statusImageView)
        // Fires when the row bound is the last of the items fetched from the server. For example,
        // with 20 items, binding position 19 calls loadMoreCallback(20). It fires again each time
        // that row is rebound, and the Boolean result is ignored.
        if (currentDataSizeFormServer == position + 1) {
            loadMoreCallback(currentDataSizeFormServer)
        }

    }

    /**
     * Fills the version 3 row. Unlike V4, it formats dates as full date-times and also tints a
     * calendar icon. It shows "-" instead of hiding the due date and makes the awaiting indicator
     * INVISIBLE rather than GONE. It also fills a tier progress label.
     */
    private fun renderFormViewV3(formDB: FormDBv2,
                                 holder: FormItemViewHolder,
                                 formDBs: List<FormDBv2>,
                                 formListDelegate: FormItemAdapter.FormListDelegate,
                                 context: Context,
                                 currentDataSizeFormServer: Int,
                                 position: Int,
                                 loadMoreCallback: (currentDataSizeFormServer: Int) -> Boolean) {
        val isMyForm = formDB.senderUserId == EkoSharedPreferencesSingleWrapper.myUserId()

        holder.formName?.text = formDB.name
        holder.itemView.setOnClickListener(View.OnClickListener {
            if (holder.adapterPosition in formDBs.indices) {
                val res = formDBs[holder.adapterPosition]
                val status = res.status
                val id = res.id
                if (FormStatusType.DRAFTED == FormStatusType.fromKeyString(status)) formListDelegate.didClickDraftItem(id) else formListDelegate.didClickItemList(id)
            }
        })

        if (FormV2.isUnread(formDB)) {
            Colorizer.apply(context.resources.getColor(R.color.form_unread_color))
                    .on(holder.formItem as View)
        } else {
            Colorizer.apply(context.resources.getColor(R.color.white))
                    .on(holder.formItem as View)

        }

        val isSubmitted = FormStatusType.fromKeyString(formDB.status) == FormStatusType.SUBMITTED
        var duedateTier = FormV2.getDuedateFromCurrentTier(formDB)

        if (isSubmitted && FormV2.isWaitingMyAction(formDB) && duedateTier != null) {
            duedateTier = FormV2.getDuedateFromCurrentTier(formDB)
            // The cast is safe here because the branch condition has already checked duedateTier
            // for null.
            holder.txtDueDate?.text = DateFormatter.formatFullDateTime(duedateTier as Long)

            if (duedateTier!! < DateTime.now().millis) {
                // The calendar icon is tinted along with the text, so both switch between overdue
                // and secondary colours together.
                holder.icCalendar?.setColorFilter(ColorFilters.Custome(R.color.form_overdue))

                holder.txtDueDate?.setTextColor(context.resources.getColor(R.color.form_overdue))


            } else {
                holder.txtDueDate?.setTextColor(context.resources.getColor(R.color.secondary_text))
                holder.icCalendar?.setColorFilter(ColorFilters.Custome(R.color.secondary_text))
            }

        } else if (isMyForm && formDB.dueDate != null) {
            holder.txtDueDate?.text = DateFormatter.formatFullDateTime(formDB.dueDate!!)
            if (isSubmitted && formDB.dueDate!! < DateTime.now().millis) {
                holder.icCalendar?.setColorFilter(ColorFilters.Custome(R.color.form_overdue))

                holder.txtDueDate?.setTextColor(context.resources.getColor(R.color.form_overdue))
            } else {
                holder.txtDueDate?.setTextColor(context.resources.getColor(R.color.secondary_text))
                holder.icCalendar?.setColorFilter(ColorFilters.Custome(R.color.secondary_text))
            }

        } else {
            // With no due date to show, the row still shows a neutral dash, so a recycled row
            // never keeps an earlier date or overdue colour.
            holder.txtDueDate?.text = "-"
            holder.txtDueDate?.setTextColor(context.resources.getColor(R.color.secondary_text))
            holder.icCalendar?.setColorFilter(ColorFilters.Custome(R.color.secondary_text))

        }

        val isAwaiting = FormFilterType.AWAITING == FormFilterType.fromKeyString(formDB.stateForFilter)

        val isMyCurrentTier = formDB.isMyCurrentTier
        val statusType = FormStatusType.fromKeyString(formDB.status)
        val isDraft = FormStatusType.DRAFTED == statusType
        // INVISIBLE keeps the container's space in the layout, so rows line up whether or not the
        // indicator shows. The visibility rule matches V4: drafts always show it.
        holder.awaitingYourActionContainer?.visibility = if(isSubmitted && isMyCurrentTier && isAwaiting || isDraft) View.VISIBLE else View.INVISIBLE


        holder.itemView.setOnLongClickListener {

            if (holder.adapterPosition !in formDBs.indices) return@setOnLongClickListener false
            val templateId = formDBs[holder.adapterPosition].templateId
            val canDelete = isMyForm && !isDraft && !TextUtils.isEmpty(templateId)

            formListDelegate.didLongClickItemList(formDBs[holder.adapterPosition].id, formDBs[holder.adapterPosition].templateId, canDelete)
            true
        }


        // This plays the same role as the creator tag in V4: onNext writes the name only if the
        // row still shows this sender.
        holder.formCreator?.tag = formDB.senderUserId
        RxJavaInterop.toV2Observable(User.getContact(formDB.senderUserId))
                .compose(ObservableExtension.untilLifecycleEnd(holder.itemView))
                .take(1)
                .subscribe(object : BaseObserver<Contact>() {
                    override fun onNext(contact: Contact) {
                        // Skip if the view has since been rebound to another sender
                        if (contact._id == holder.formCreator?.tag.toString()) {
                            val name = if (contact._id == EkoSharedPreferencesSingleWrapper.myUserId()) context.getString(R.string.general_me) else
                                contact.getName(Contacts.getNameSettings())

                            holder.formCreator?.text = context.getString(R.string.forms_from_s, name)
                        }
                    }

                })

        // The status background is tinted with the status background colour and the status view
        // with the foreground status colour, both taken from the same status key.
        Colorizer.apply(FormStatusType.getColorStatusBG(formDB.status)).toBackgroundColorFilter().on(holder.statusBG as View)
        Colorizer.apply(FormStatusType.getColorStatus(formDB.status)).on(holder.status)
        val tierSize = formDB.tierSize
        val currentTierNumber = formDB.currentTierNumber

        // Drafts show a draft label. Every other status passes currentTierNumber and then tierSize
        // to the format string; with tier 2 of 3, the arguments are 2 and 3.
        if (FormStatusType.DRAFTED == statusType) {
            holder.respondedCount?.text = context.getString(R.string.forms_status_draft)
        } else {
            holder.respondedCount?.text = context.getString(R.string.forms_d_of_d, currentTierNumber, tierSize)

        }
        // The same paging trigger as in V4, run after every other view has been filled.
        if (currentDataSizeFormServer == position + 1) {
            loadMoreCallback(currentDataSizeFormServer)
        }

    }


}
