/*
 * A chip that shows one contact or directory group: an avatar, a name and an optional close icon
 * inside a width-bounded container. It is built through Builder, whose values are copied in before
 * the layout is inflated, because inflation immediately renders the entity, caps the widths and
 * shows or hides the close icon. Close-icon taps are published on a subject that callers read
 * through removeClickObservable.
 */
package com.syvavia.workflow.presentation.customview.usertag

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.syvavia.workflow.R
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowDirectoryGroup
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowEntity
import com.syvavia.workflow.presentation.customview.BoundedLinearLayout
import com.syvavia.workflow.presentation.customview.WorkflowAvatarView
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

class UserDirectoryTagItem : LinearLayout {

    private var avatarView: WorkflowAvatarView? = null
    private var titleTextView: TextView? = null
    private var container: BoundedLinearLayout? = null
    private var removeIcon: View? = null
    private val removeClickPublishSubject = PublishSubject.create<WorkflowEntity>()

    private var maxWidth: Int? = null
    private var contact: WorkflowEntity? = null
    private var removable: Boolean? = null

    /**
     * The defaults are a width of 0, which init treats as no cap, no entity, and not removable.
     */
    class Builder(private val context: Context) {
        internal var maxWidth: Int = 0
        internal var contact: WorkflowEntity? = null
        internal var removable: Boolean = false

        fun maxWidth(maxWidth: Int): Builder {
            this.maxWidth = maxWidth
            return this
        }

        fun contact(contact: WorkflowEntity): Builder {
            this.contact = contact
            return this
        }

        fun removable(removeable: Boolean): Builder {
            this.removable = removeable
            return this
        }

        fun build(): UserDirectoryTagItem {
            return UserDirectoryTagItem(context, this)
        }
    }

    protected constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {

        init()
    }

    protected constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {

        init()
    }

    protected constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    protected constructor(context: Context) : super(context) {
        init()
    }

    /**
     * The fields must be assigned before init(), which reads them; Kotlin has already run the null
     * property initializers by the time this body starts.
     */
    protected constructor(context: Context, builder: Builder) : super(context) {
        this.maxWidth = builder.maxWidth
        this.contact = builder.contact
        this.removable = builder.removable
        init()
    }


    fun render(contact: WorkflowEntity) {
        // Entities that are neither groups nor contacts leave the title and avatar as inflated.
        when (contact) {
            is WorkflowDirectoryGroup -> {
                titleTextView?.text = contact.name
                avatarView?.renderGroupOval()
            }
            is WorkflowContact -> {
                titleTextView?.text = contact.name
                avatarView?.renderOval(contact)
            }
        }
    }

    fun removeClickObservable(): Flowable<WorkflowEntity> {
        // Each call wraps the same subject. As a PublishSubject it delivers only taps made after
        // subscription, and BUFFER keeps taps that a slow subscriber has not yet taken.
        return removeClickPublishSubject.toFlowable(BackpressureStrategy.BUFFER)
    }

    fun setMaxWidth(widthInPx: Int) {
        container!!.maxWidth = widthInPx
        // The title gets 66% of the width when the close icon is shown and 85% otherwise: 400 px
        // gives a 264 px or a 340 px title.
        titleTextView!!.maxWidth = (widthInPx * if (removable!!) 0.66 else 0.85).toInt()
    }


    private fun init() {
        val view = inflate(context, R.layout.view_user_tag_item_view, this)
        initView(view)
        contact?.let { render(it) }
        // A Builder width of 0 skips the cap and leaves the layout's own sizing.
        if (maxWidth == null || maxWidth != 0) {
            setMaxWidth(maxWidth!!)
        }
    }


    private fun initView(view: View) {
        titleTextView = view.findViewById(R.id.tag_title_textview) as TextView?
        avatarView = view.findViewById(R.id.tag_avatar_view) as WorkflowAvatarView?
        container = view.findViewById(R.id.bounded_tag_item_container) as BoundedLinearLayout?
        removeIcon = view.findViewById(R.id.tag_close_icon)
        // The tap emits the entity stored at construction, not one passed to render later.
        removeIcon?.setOnClickListener({ removeClickPublishSubject.onNext(contact!!) })

        if (removeIcon != null) {
            removeIcon!!.visibility = if (removable!!) View.VISIBLE else View.GONE
        }
        // This runs before init calls render, so any rendering of the entity comes after it.
        avatarView?.clearView()
    }

}
