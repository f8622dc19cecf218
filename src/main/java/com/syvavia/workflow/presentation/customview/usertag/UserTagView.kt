/*
 * Shows the selected contacts as tags in a flow layout inside a scroll view: up to a cap of
 * UserTagItem tags, then one "+N" tag counting the rest. addUser replaces the selection and
 * re-renders. A layout-change subscription also re-renders whenever this view's width changes,
 * since each tag's width cap is a fraction of that width. Every render clears the flow layout,
 * adds tags at indexes matching selectedUsers and scrolls to the bottom.
 */
package com.syvavia.workflow.presentation.customview.usertag

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView

import com.syvavia.workflow.R
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.presentation.customview.FlowLayout
import com.google.common.collect.Lists
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.view.ViewLayoutChangeEvent

class UserTagView : LinearLayout {

    companion object {
        /**
         * At most two user tags show unless setMaxUserSize changes it.
         */
        private const val DEFAULT_MAX_USER_SIZE = 2
        private const val MAX_REMOVABLE_WIDTH_DIVIDING_RATIO = 0.44
        private const val MAX_UNREMOVABLE_WIDTH_DIVIDING_RATIO = 0.4
    }

    internal var flowLayout: FlowLayout? = null
    internal var boundedScrollView: ScrollView? = null

    internal var parent: View? = null
    private var parentWidth: Int = 0
    private var userSize: Int = 0
    protected var selectedUsers: ArrayList<WorkflowContact> = ArrayList()
    private var maxUserSize: Int = DEFAULT_MAX_USER_SIZE

    /**
     * Read only when tags are built, so a change applies at the next render.
     */
    var removable: Boolean = true

    // Falls back to the number of selected users when no explicit size is set
    private val actualUserSize: Int
        get() = if (userSize == 0) selectedUsers.size else userSize

    /**
     * The ids follow the order of selectedUsers, which is the order given to addUser.
     */
    val selectedUserIds: ArrayList<String>
        get() {
            val userIds = Lists.newArrayList<String>()
            for (contact in this.selectedUsers) {
                userIds.add(contact._id)
            }

            return userIds
        }

    /**
     * For a 1000 px width this gives 440 px per tag when removable and 400 px otherwise; before
     * the first layout the width is 0, so the tags get no cap.
     */
    private val tagItemMaxWidth: Int
        get() = (parentWidth * (if (removable) MAX_REMOVABLE_WIDTH_DIVIDING_RATIO else MAX_UNREMOVABLE_WIDTH_DIVIDING_RATIO)).toInt()

    /**
     * The smaller of the selection size and the cap: 5 users with a cap of 2 gives 2, and one user
     * gives 1.
     */
    fun getMaxUserSize(): Int {
        return if (selectedUsers.size > this.maxUserSize) this.maxUserSize else selectedUsers.size
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        initView()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initView()
    }

    /**
     * Does not re-render; the new cap applies at the next addUser call or width change.
     */
    fun setMaxUserSize(maxUserSize: Int) {
        this.maxUserSize = maxUserSize
    }

    fun addUser(contacts: List<WorkflowContact>) {
        selectedUsers.clear()
        selectedUsers.addAll(contacts)
        renderAllTags()
    }

    private fun initView() {
        val rootView = View.inflate(context, R.layout.view_user_tag, this)

        flowLayout = rootView.findViewById(R.id.flow_layout_view)
        boundedScrollView = rootView.findViewById(R.id.bounded_scrollview)
        parent = findViewById(R.id.tag_parent_view)

        // Only a change in width re-renders, so layout passes that move the view without resizing
        // it keep the current tags.
        RxView.layoutChangeEvents(rootView).distinctUntilChanged()
            .subscribe { viewLayoutChangeEvent: ViewLayoutChangeEvent ->
                if (parentWidth != viewLayoutChangeEvent.view().width) {
                    parentWidth = viewLayoutChangeEvent.view().width
                    renderAllTags()
                }
            }
    }

    private fun renderAllTags() {
        flowLayout!!.removeAllViews()
        val size = actualUserSize
        val maxUserSize = getMaxUserSize()
        if (maxUserSize > 0) {
            var i = 0
            val count = maxUserSize
            // The post-increment runs the body for i from 1 to count, rendering positions 0 to
            // count - 1.
            while (i++ < count) {
                renderUserTag(i - 1)
            }
        }
        // With 5 users and a cap of 2, positions 0 and 1 are rendered and this adds a "+3" tag.
        if (size > getMaxUserSize()) {
            renderMoreCountTag(size)
        }
        // Scrolls to the last row of tags after each render.
        boundedScrollView!!.fullScroll(FOCUS_DOWN)
    }

    private fun renderUserTag(position: Int) {
        val contact = selectedUsers[position]

        val userTagView = createTagView(contact)
        userTagView.tag = position

        flowLayout!!.addView(userTagView, position)
    }

    private fun renderMoreCountTag(actualUserSize: Int) {
        // The "+N" tag is placed after all user tags, at the index equal to their count.
        val tagSize = flowLayout!!.childCount
        val moreCount = actualUserSize - maxUserSize
        val moreTagItemView = MoreTagItemView(context)
        moreTagItemView.tag = tagSize

        moreTagItemView.setTitleTextView("+" + moreCount)
        flowLayout!!.addView(moreTagItemView, tagSize)
    }

    private fun createTagView(contact: WorkflowContact): UserTagItem {
        return UserTagItem
            .Builder(this.context).contact(contact).maxWidth(this.tagItemMaxWidth)
            .removable(this.removable).build()
    }
}
