/*
 * Builds the groups and contacts a user may pick when delegating an input, either for a stage
 * input in a workflow or for a starting input in a template, and checks a chosen selection against
 * the server. Each restriction lookup first runs a load step over the socket and then reads
 * restriction lists keyed by the workflow or template id and the input id. Validation goes
 * straight to its use case as a Single. The caller passes in every use case on each call, so the
 * view model itself holds no state.
 */
package com.syvavia.workflow.viewmodel

import androidx.lifecycle.ViewModel

import com.syvavia.workflow.domain.contact.uc.GetWorkflowContactRestrictListUseCase
import com.syvavia.workflow.domain.directory.uc.GetWorkflowDirectoryGroupRestrictListUseCase
import com.syvavia.workflow.domain.directory.uc.LoadUserRestrictionForInputUseCase
import com.syvavia.workflow.domain.directory.uc.LoadUserRestrictionForStartingInputUseCase
import com.syvavia.workflow.domain.directory.uc.LoadValidateUserRestrictionStartingInputUseCase
import com.syvavia.workflow.domain.directory.uc.LoadValidateUserRestrictionUseCase
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowEntity
import com.syvavia.workflow.extendsions.model.workflowdirectory.WorkflowDirectoryDataModel
import com.syvavia.workflow.internal.InternalWorkflowApp

import io.reactivex.Flowable
import io.reactivex.Single

internal class WorkflowDelegateUserViewModel : ViewModel() {

    /**
     * The load step runs first, and the group and contact lookups are subscribed only after it
     * finishes. An error from it ends the stream before any list is emitted. With 2 groups and 3
     * contacts, the result holds 5 entities, and the groups sit at positions 0 and 1.
     */
    fun getInputDirectoryRestriction(
        workflowId: String,
        stageId: String,
        inputId: String,
        getWorkflowContactRestrictListUseCase: GetWorkflowContactRestrictListUseCase,
        getWorkflowDirectoryGroupRestrictListUseCase: GetWorkflowDirectoryGroupRestrictListUseCase,
        loadUserRestrictionForInputUseCase: LoadUserRestrictionForInputUseCase
    ): Flowable<List<WorkflowEntity>> = loadUserRestrictionForInputUseCase.execute(
        InternalWorkflowApp.getSocket(), workflowId, stageId, inputId
    ).andThen(
        getWorkflowDirectoryGroupRestrictListUseCase.execute(workflowId, inputId).flatMap { workflowGroupList ->

            // Groups come first, followed by the restricted contacts
            mutableListOf<WorkflowEntity>().let { workflowEntityListList ->
                workflowEntityListList.addAll(workflowGroupList)

                // stageId is used only by the load step; both restriction lookups are keyed by
                // workflowId and inputId alone.
                getWorkflowContactRestrictListUseCase.execute(workflowId, inputId)
                    .map { workflowContactList ->

                        // A new list is built for each contact emission, so later emissions do
                        // not pile onto earlier results.
                        workflowEntityListList + workflowContactList
                    }
            }
        }
    )

    /**
     * Same flow as getInputDirectoryRestriction, but the load step and both lookups are keyed by
     * the template id instead of a workflow and stage.
     */
    fun getStartingInputDirectoryRestriction(
        templateId: String,
        inputId: String,
        getWorkflowContactRestrictListUseCase: GetWorkflowContactRestrictListUseCase,
        getWorkflowDirectoryGroupRestrictListUseCase: GetWorkflowDirectoryGroupRestrictListUseCase,
        loadUserRestrictionForStartingInputUseCase: LoadUserRestrictionForStartingInputUseCase
    ): Flowable<List<WorkflowEntity>> = loadUserRestrictionForStartingInputUseCase.execute(
        InternalWorkflowApp.getSocket(), templateId, inputId
    ).andThen(
        getWorkflowDirectoryGroupRestrictListUseCase.execute(templateId, inputId).flatMap { workflowGroupList ->

            mutableListOf<WorkflowEntity>().let { workflowEntityListList ->
                workflowEntityListList.addAll(workflowGroupList)

                // flatMap starts a separate contact subscription for each group emission, and it
                // passes on the combined lists from all of these subscriptions.
                getWorkflowContactRestrictListUseCase.execute(templateId, inputId)
                    .map { workflowContactList ->

                        workflowEntityListList + workflowContactList
                    }
            }
        }
    )

    /**
     * Returns contacts only, without groups, after the same load step as
     * getInputDirectoryRestriction. An empty contact list from the lookup gives an empty result.
     */
    fun getInputSingleUserRestriction(
        workflowId: String,
        stageId: String,
        inputId: String,
        getWorkflowContactRestrictListUseCase: GetWorkflowContactRestrictListUseCase,
        loadUserRestrictionForInputUseCase: LoadUserRestrictionForInputUseCase
    ): Flowable<List<WorkflowContact>> = loadUserRestrictionForInputUseCase.execute(
        InternalWorkflowApp.getSocket(), workflowId, stageId, inputId
    ).andThen(
        getWorkflowContactRestrictListUseCase.execute(workflowId, inputId).map { workflowContact ->

            mutableListOf<WorkflowContact>().let { workflowContactList ->

                workflowContactList.addAll(workflowContact)
                // Each emission yields a fresh read-only copy, separate from the list the lookup
                // emitted.
                workflowContactList.toList()
            }
        }
    )

    /**
     * Template-keyed counterpart of getInputSingleUserRestriction, with no stage id.
     */
    fun getStartingInputSingleUserRestriction(
        templateId: String,
        inputId: String,
        getWorkflowContactRestrictListUseCase: GetWorkflowContactRestrictListUseCase,
        loadUserRestrictionForStartingInputUseCase: LoadUserRestrictionForStartingInputUseCase
    ): Flowable<List<WorkflowContact>> = loadUserRestrictionForStartingInputUseCase.execute(
        InternalWorkflowApp.getSocket(), templateId, inputId
    ).andThen(
        getWorkflowContactRestrictListUseCase.execute(templateId, inputId).map { workflowContact ->

            mutableListOf<WorkflowContact>().let { workflowContactList ->

                workflowContactList.addAll(workflowContact)
                workflowContactList.toList()
            }
        }
    )

    /**
     * Sends the current selection and the selectAll flag to the server and emits the list the use
     * case returns. No load step runs first.
     */
    fun getValidateUserRestrictionSelection(
        workflowId: String,
        stageId: String,
        inputId: String,
        selectAll: Boolean,
        entities: List<WorkflowDirectoryDataModel>,
        loadValidateUserRestrictionUseCase: LoadValidateUserRestrictionUseCase
    ): Single<List<WorkflowDirectoryDataModel>> = loadValidateUserRestrictionUseCase.execute(
        InternalWorkflowApp.getSocket(),
        workflowId,
        stageId,
        inputId,
        selectAll,
        entities
    )

    /**
     * Template-keyed counterpart of getValidateUserRestrictionSelection, with no stage id.
     */
    fun getStartingInputValidateUserRestrictionSelection(
        templateId: String,
        inputId: String,
        selectAll: Boolean,
        entities: List<WorkflowDirectoryDataModel>,
        loadValidateUserRestrictionStartingInputUseCase: LoadValidateUserRestrictionStartingInputUseCase
    ): Single<List<WorkflowDirectoryDataModel>> = loadValidateUserRestrictionStartingInputUseCase.execute(
        InternalWorkflowApp.getSocket(),
        templateId,
        inputId,
        selectAll,
        entities
    )
}
