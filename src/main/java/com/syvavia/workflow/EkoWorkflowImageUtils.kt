/*
 * Supplies the workflow module with avatar views and image loading backed by the app's AvatarView
 * and GlideUtil. The avatar builders create an AvatarView and make it square or oval. They then
 * either set the group style or fill in a contact's id, names and avatar, and return the result as
 * a plain View. renderImage builds a load request from the spec's url, applies the optional
 * placeholder and error resources, and starts loading into the target.
 */
package com.syvavia.workflow

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.syvavia.App.Eko
import com.syvavia.eko.Utils.GlideUtil
import com.syvavia.feature.authorized.avatar.view.AvatarView
import com.syvavia.service.image.loader.ImageResult
import com.syvavia.workflow.extendsions.model.WorkflowImageSpec
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.extendsions.model.essential.WorkflowImageUtils

open class EkoWorkflowImageUtils : WorkflowImageUtils {

    override fun getGroupAvatar(context: Context): View {
        // Every avatar is built with the application context from Eko.get(), not with the context
        // parameter.
        val view = AvatarView(Eko.get())
        view.withGroupSquare()
        return view
    }

    override fun getGroupOvalAvatar(context: Context): View {
        val view = AvatarView(Eko.get())
        view.oval().withGroupOval()
        return view
    }

    override fun getAvatar(context: Context, contact: WorkflowContact): View {
        val view = AvatarView(Eko.get())
        view.withContactInfo(
                contact._id,
                contact.firstname,
                contact.lastname,
                contact.avatar)
        return view
    }

    override fun getOvalAvatar(context: Context, contact: WorkflowContact): View {
        val view = AvatarView(Eko.get())
        view.oval().withContactInfo(
                contact._id,
                contact.firstname,
                contact.lastname,
                contact.avatar)
        return view
    }


    override fun renderImage(context: Context, target: ImageView, imageSpec: WorkflowImageSpec) {
        val imageRequestSpec: ImageResult<Bitmap> = GlideUtil.load(context, imageSpec.url)

        // Placeholder and error are set only when the spec provides them, and both must be set
        // before into starts the load.
        imageSpec.placeHolderRes?.let {
            imageRequestSpec.placeholder(it)
        }
        imageSpec.errorRes?.let {
            imageRequestSpec.error(it)
        }

        imageRequestSpec.into(target)
    }
}
