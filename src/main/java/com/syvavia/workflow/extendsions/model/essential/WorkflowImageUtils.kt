/*
 * Declares image helpers: rendering an image described by a WorkflowImageSpec into an ImageView,
 * and creating avatar views for a group or for one contact, each in a plain and an oval form.
 */
package com.syvavia.workflow.extendsions.model.essential

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.syvavia.workflow.extendsions.model.WorkflowImageSpec
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact

interface WorkflowImageUtils {
    fun renderImage(context: Context, target: ImageView, imageSpec: WorkflowImageSpec)
    fun getGroupAvatar(context: Context): View
    fun getGroupOvalAvatar(context: Context): View
    fun getAvatar(context: Context, contact: WorkflowContact): View
    fun getOvalAvatar(context: Context, contact: WorkflowContact): View
}
