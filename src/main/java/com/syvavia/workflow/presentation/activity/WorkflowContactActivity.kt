package com.syvavia.workflow.presentation.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.syvavia.workflow.R
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.syvavia.workflow.internal.InternalWorkflowApp
import com.syvavia.workflow.presentation.activity.Intent.WorkflowContactIntent
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import java.util.ArrayList

/**
 * Picks users from the whole directory with the host program's user picker (WorkflowEssentialFunctions
 * .getContact), started with a WorkflowContactIntent. A choice is answered RESULT_OK with the ids
 * picked and the input id and single-user flag it was started with; leaving the picker without a
 * choice answers RESULT_CANCELED.
 */
class WorkflowContactActivity : WorkflowActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_workflow_contact)

        val isSingle = WorkflowContactIntent.isSingleUser(intent)
        InternalWorkflowApp.essentialFunctions
            .getContact(
                this,
                R.id.workflow_contact_container,
                isSingle,
                WorkflowContactIntent.getSelectedUsers(intent),
                WorkflowContactIntent.getMinUserRequire(intent) ?: ""
            )
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe({ result ->
                if (result.selections.isEmpty()) {
                    setResult(Activity.RESULT_CANCELED)
                } else {
                    val data = Intent()
                    WorkflowContactIntent.putUsers(data, ArrayList(result.selections))
                    WorkflowContactIntent.putInputId(data, WorkflowContactIntent.getInputId(intent))
                    WorkflowContactIntent.putIsSingle(data, isSingle)
                    setResult(Activity.RESULT_OK, data)
                }
                finish()
            }, BaseErrorConsumer())
    }
}
