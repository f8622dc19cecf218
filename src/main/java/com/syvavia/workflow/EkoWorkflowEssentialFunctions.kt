/*
 * Implements the workflow module's host-services contract by handing each request to an app-level
 * helper. That covers a user picker, formatters, image and upload helpers, the stored user id,
 * file and image viewers, push history, camera and gallery pickers, and a manager lookup.
 * getContact turns the picker's callback into an Rx stream through a PublishSubject. It adds the
 * fragment with a back-stack entry and removes it when that stream terminates. The property
 * getters build a new helper or Single on every read instead of caching one.
 */
package com.syvavia.workflow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.method.TransformationMethod
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.eko.Fragments.CameraGalleryDialogFragment
import com.syvavia.eko.Utils.ImageService
import com.syvavia.eko.intent.OpenImageViewerIntent
import com.syvavia.file.FileAction
import com.syvavia.file.FileManager
import com.syvavia.file.MediaType
import com.syvavia.presentation.workflow.WorkflowUserPickerFragment
import com.syvavia.services.push.PushNotification
import com.syvavia.thread_.LinkTransformationMethod
import com.syvavia.workflow.domain.GetMyManagerUC
import com.syvavia.workflow.extendsions.model.ContactSelectionResult
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.extendsions.model.essential.WorkflowDateFormatter
import com.syvavia.workflow.extendsions.model.essential.WorkflowEssentialFunctions
import com.syvavia.workflow.extendsions.model.essential.WorkflowImageUtils
import com.syvavia.workflow.extendsions.model.essential.WorkflowUploadUtils
import com.syvavia.workflow.fragment.WorkflowCommentFragment
import com.syvavia.workflow.internal.InternalWorkflowApp
import com.syvavia.workflow.userpicker.SelectorCallback
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.ArrayList

class EkoWorkflowEssentialFunctions(val context: Context) : WorkflowEssentialFunctions {

    override fun getContact(activity: AppCompatActivity, containerId: Int, isSingleUser: Boolean, selectedUser: ArrayList<String>, userRequire: String): Flowable<ContactSelectionResult> {
        // Both outcomes emit exactly one result and then complete. On exit the result is a fresh
        // ContactSelectionResult whose selections are left at their default.
        class SelectUserCallbackImpl(val subject: PublishSubject<ContactSelectionResult>) : SelectorCallback {
            override fun onSelected(selections: List<String>) {
                val result = ContactSelectionResult()
                result.selections = selections
                subject.onNext(result)
                subject.onComplete()
            }

            override fun onExit() {
                subject.onNext(ContactSelectionResult())
                subject.onComplete()
            }

        }

        // A PublishSubject does not replay, so a subscriber must attach to the returned Flowable
        // before the user finishes picking, or the single emission is lost.
        val subject = PublishSubject.create<ContactSelectionResult>()

        val fragment = WorkflowUserPickerFragment.newInstance(isSingleUser, selectedUser, userRequire)

        fragment.setSelectorCallback(SelectUserCallbackImpl(subject))

        // The picker is added over containerId with tag and back-stack name "picker" before any
        // result can arrive.
        activity.supportFragmentManager.beginTransaction().add(containerId, fragment, "picker").addToBackStack("picker").commit()

        // Remove the picker once a selection is made or the picker is closed
        val result = subject.toFlowable(BackpressureStrategy.LATEST)
                .doOnTerminate {
                    // doOnTerminate runs only on completion or error, not on disposal. The
                    // fragment is therefore removed here only after onSelected or onExit has
                    // fired.
                    activity.supportFragmentManager.beginTransaction().remove(fragment).commit()
                }
        return result
    }

    /**
     * Each read creates a new formatter, as the other helper getters below do.
     */
    override val dateFormatter: WorkflowDateFormatter get() {
        return EkoWorkflowDateFormatter()
    }

    override val imageUtils: WorkflowImageUtils get() {
        return EkoWorkflowImageUtils()
    }

    /**
     * Read from preferences on each access, so the value is the id stored at call time, not at
     * construction.
     */
    override val myUserId: String get() {
        return EkoSharedPreferencesSingleWrapper.myUserId()
    }

    override val uploadUtils: WorkflowUploadUtils get() {
        // Uses the Context given to the constructor, not one from the caller.
        return EkoWorkflowUploadUtils(context)
    }

    override fun getCommentFragment(commentGroupId: String): Fragment {
        return WorkflowCommentFragment.newInstance(commentGroupId)
    }

    override fun workflowDetailIntent(workflowId: String, workflowTitle: String): Intent {
        return InternalWorkflowApp.getDetailIntent(workflowId, workflowTitle)
    }

    override fun openFile(context: Context, fm: FragmentManager, uniqueId: String, data: String, fileName: String) {
        val fileManager = FileManager(context, fm)
        // Describes a VIEW action for the file with the given id, name and data, which the
        // FileManager bound to this context and fragment manager then performs.
        val fileAction = FileAction.Builder()
                .setId(uniqueId)
                .setAction(Intent.ACTION_VIEW)
                .setFileName(fileName)
                .setMediaType(MediaType.FILE)
                .setData(data)
                .build()

        fileManager.performAction(fileAction)
    }

    override fun openImage(context: Context, data: String) {
        context.startActivity(OpenImageViewerIntent(context).add(data))
    }

    override fun clearWorkflowNotification(workflowId: String) {
        // Clears the stored notification history for this workflow using the constructor's
        // Context.
        PushNotification.History.clear(context, workflowId)
    }

    override fun createWorkflowIntent(context: Context): Intent {
        return InternalWorkflowApp.getStartWorkflowIntent(context)
    }

    override val imageFromCameraUri: Uri? get() {
        // Nullable; holds whatever Uri ImageService had stored at the moment of the read.
        return ImageService.lastCameraImageUri
    }

    override fun openCamera(suppFragmentManager: FragmentManager, activity: Activity) {
        // The Activity and Fragment camera variants pass the same request code and flag, and
        // differ only in which component launches the picker.
        ImageService.pickImageWithRequestCode(activity, false, 20002)
    }

    override fun openCameraFromFragment(suppFragmentManager: FragmentManager, fragment: Fragment) {
        ImageService.pickImageWithRequestCode(fragment, false, 20002)
    }

    override fun openGalleryCameraPicker(suppFragmentManager: FragmentManager) {
        val cameraGalleryDialogFragment = CameraGalleryDialogFragment.newInstance(null, 20000)
        // useMatisse(true) is set before show so it applies when the dialog opens. The fragment
        // variant below builds the dialog with the same request code and also passes the fragment.
        cameraGalleryDialogFragment.useMatisse(true)
        cameraGalleryDialogFragment.show(suppFragmentManager.beginTransaction(), "CameraGalleryDialogFragment")

    }

    override fun openGalleryCameraPickerFromFragment(suppFragmentManager: FragmentManager, fragment: Fragment) {
        val cameraGalleryDialogFragment = CameraGalleryDialogFragment.newInstance(null, fragment, 20000)
        cameraGalleryDialogFragment.useMatisse(true)
        cameraGalleryDialogFragment.show(suppFragmentManager.beginTransaction(), "CameraGalleryDialogFragment")
    }

    override fun getTransformationMethod(): TransformationMethod {
        return LinkTransformationMethod()
    }

    override val myManagerData: Single<WorkflowContact> get() {
        // Looks up the manager for the user id stored at the time of the read, giving a new Single
        // on each access.
        return GetMyManagerUC.execute(EkoSharedPreferencesSingleWrapper.myUserId())
    }


}
