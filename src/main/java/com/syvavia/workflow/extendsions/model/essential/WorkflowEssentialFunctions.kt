/*
 * Declares what the workflow module needs from its host app: the caller's user id and manager, and
 * intents for the workflow screens. It also covers the comment fragment, notification clearing,
 * camera, gallery, image and file viewers, contact picking, and the upload, image and date
 * helpers. Asynchronous answers come back as RxJava streams: a Single for one value and a Flowable
 * for a sequence.
 */
package com.syvavia.workflow.extendsions.model.essential

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.method.TransformationMethod
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.syvavia.workflow.extendsions.model.ContactSelectionResult
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import io.reactivex.Flowable
import io.reactivex.Single

interface WorkflowEssentialFunctions {
    val myUserId: String
    /**
     * Each subscriber gets either one contact or an error.
     */
    val myManagerData: Single<WorkflowContact>
    val imageFromCameraUri: Uri?
    fun workflowDetailIntent(workflowId: String, workflowTitle: String): Intent
    fun createWorkflowIntent(context: Context): Intent
    fun clearWorkflowNotification(workflowId: String)
    val uploadUtils: WorkflowUploadUtils
    val imageUtils: WorkflowImageUtils
    val dateFormatter: WorkflowDateFormatter
    fun getCommentFragment(commentGroupId: String): Fragment
    fun getTransformationMethod(): TransformationMethod
    /**
     * Paired with openCamera below, which takes an Activity instead of a Fragment as the caller.
     */
    fun openCameraFromFragment(suppFragmentManager: FragmentManager, fragment: Fragment)
    fun openGalleryCameraPickerFromFragment(suppFragmentManager: FragmentManager, fragment: Fragment)
    fun openCamera(suppFragmentManager: FragmentManager, activity: Activity)
    fun openGalleryCameraPicker(suppFragmentManager: FragmentManager)
    fun openImage(context: Context, data: String)
    fun openFile(context: Context, fm: FragmentManager, uniqueId: String, data: String, fileName: String)
    /**
     * Selection results arrive through the returned Flowable, so they can come after this call has
     * returned.
     */
    fun getContact(activity: AppCompatActivity, containerId: Int, isSingleUser: Boolean, selectedUser: ArrayList<String>, userRequire: String): Flowable<ContactSelectionResult>
}
