/*
 * Shows one contact as a tag with an avatar, its name and an optional remove icon, and publishes
 * the contact whenever that icon is clicked. The Builder path copies the width cap, contact and
 * removable flag into fields before init runs, because init binds the child views, sets the icon's
 * visibility, renders the contact and applies the cap in one pass. The cap bounds the container
 * and gives the title a smaller share of it when the icon is shown.
 */
package com.syvavia.workflow.presentation.customview.usertag

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.syvavia.workflow.R
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.presentation.customview.BoundedLinearLayout
import com.syvavia.workflow.presentation.customview.WorkflowAvatarView

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

class UserTagItem : LinearLayout {
    private var maxWidth: Int? = null
    private var contact: WorkflowContact? = null
    private var removable: Boolean? = null
    /**
     * Created with the object, before any constructor body runs, so the click listener set in init
     * always has a subject to push into.
     */
    private val removeClickPublishSubject = PublishSubject.create<WorkflowContact>()
    private var container: BoundedLinearLayout? = null
    private var titleTextView: TextView? = null
    private var avatarView : WorkflowAvatarView? = null
    private var removeIcon: View? = null

    protected constructor(
        context: Context
    ) : super(context) {
        init()
    }

    protected constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        init()
    }

    protected constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        init()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    /**
     * These fields must be assigned before init, which reads all three.
     */
    protected constructor(context: Context, builder: Builder) : super(context) {
        this.maxWidth = builder.maxWidth
        this.contact = builder.contact
        this.removable = builder.removable
        init()
    }

    fun render(contact: WorkflowContact) {
        titleTextView?.text = contact.name
        avatarView?.renderOval(contact)
    }

    /**
     * Each call wraps the same subject, so a subscriber sees only clicks made after it subscribes;
     * BUFFER holds events a slow consumer has not yet taken.
     */
    fun removeClickObservable(): Flowable<WorkflowContact> {
        return removeClickPublishSubject.toFlowable(BackpressureStrategy.BUFFER)
    }

    fun setMaxWidth(widthInPx: Int) {
        container!!.setMaxWidth(widthInPx)
        // The title gets 66% of the cap when the remove icon shows and 85% otherwise; for a 300 px
        // cap that is 198 px or 255 px.
        titleTextView!!.maxWidth = (widthInPx * (if (removable!!) 0.66 else 0.85)).toInt()
    }

    private fun init() {
        val rootView = View.inflate(context, R.layout.view_user_tag_item_view, this)
        initView(rootView)
        // Renders only when a contact came from the Builder; XML-inflated tags stay blank until
        // render is called.
        contact?.let { render(it) }

        // A zero width skips the cap, and so does a null width, as on a tag inflated from XML.
        if (maxWidth != null && maxWidth != 0) {
            setMaxWidth(maxWidth!!)
        }
    }

    private fun initView(rootView: View) {
        titleTextView = rootView.findViewById(R.id.tag_title_textview)
        avatarView = rootView.findViewById(R.id.tag_avatar_view)
        container = rootView.findViewById(R.id.bounded_tag_item_container)
        removeIcon = rootView.findViewById(R.id.tag_close_icon)
        // Emits the contact held in the field, not the one last passed to render.
        removeIcon?.setOnClickListener{removeClickPublishSubject.onNext(contact!!)}
        removeIcon?.visibility = if(removable!!) View.VISIBLE else View.GONE

        avatarView?.clearView()
    }

    class Builder(private val context: Context) {
        /**
         * A zero default means no cap is applied unless maxWidth is called with a nonzero value.
         */
        internal var maxWidth: Int = 0
        internal var contact: WorkflowContact? = null
        internal var removable: Boolean = false

        fun maxWidth(maxWidth: Int): Builder {
            this.maxWidth = maxWidth
            return this
        }

        fun contact(contact: WorkflowContact): Builder {
            this.contact = contact
            return this
        }

        fun removable(removable: Boolean): Builder {
            this.removable = removable
            return this
        }

        fun build(): UserTagItem = UserTagItem(context, this)
    }
}
