/*
 * Backs the daily log submission screen. It fetches the log template for the device time zone,
 * resolves the selected contacts and groups, and submits the filled log. The template and submit
 * use cases share one repository that is built when the ViewModel is created. The contact and
 * group use cases are passed in on each call. No method here sets schedulers, so the caller picks
 * the threads and subscribes.
 */
package com.syvavia.workflow.viewmodel

import androidx.lifecycle.ViewModel

import com.syvavia.workflow.domain.contact.uc.GetSelectedWorkflowContactByIdsUseCase
import com.syvavia.workflow.domain.dailylog.GetDailyLogTemplateUseCase
import com.syvavia.workflow.domain.dailylog.SubmitDailyLogUseCase
import com.syvavia.workflow.domain.directory.uc.GetSelectedWorkflowGroupByIdsUseCase
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowDirectoryGroup
import com.syvavia.workflow.extendsions.model.entity.template.TemplateModel
import com.syvavia.workflow.extendsions.model.request.ImmutableGetDailyLogTemplateRequest
import com.syvavia.workflow.extendsions.model.request.SubmitDailyLogRequest
import com.syvavia.workflow.internal.InternalWorkflowApp
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomEntity
import com.syvavia.workflow.model.dailylog.impl.DailyLogLocalDataStoreImpl
import com.syvavia.workflow.model.dailylog.impl.DailyLogRemoteDataStoreImpl
import com.syvavia.workflow.model.dailylog.impl.DailyLogRepositoryImpl
import com.syvavia.workflow.model.db.WorkflowDatabase

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import java.util.TimeZone

import kotlin.Pair

class DailyLogSubmissionViewModel : ViewModel() {

  /**
   * Creating the ViewModel throws if the app context or the database is null, because of the !!
   * checks.
   */
  private val local: DailyLogLocalDataStoreImpl =
    WorkflowDatabase.get(InternalWorkflowApp.contxt!!)!!.getDailyLogLocalDataStoreImpl()

  private val dailyLogRepository = DailyLogRepositoryImpl(local, DailyLogRemoteDataStoreImpl())
  private val getDailyLogTemplateUseCase = GetDailyLogTemplateUseCase(dailyLogRepository)
  private val submitDailyLogUseCase = SubmitDailyLogUseCase(dailyLogRepository)

  fun getTemplateInfo(): Single<TemplateModel> {
    // The id is the device's default zone, such as "Europe/Berlin", so the template is fetched for
    // local time.
    val request =
      ImmutableGetDailyLogTemplateRequest.builder().timeZone(TimeZone.getDefault().id).build()
    return getDailyLogTemplateUseCase.execute(request, InternalWorkflowApp.socket)
  }

  fun getSelectedUsers(
    userIds: Array<String>,
    groupIds: Array<String>,
    templateId: String,
    inputId: String,
    getSelectedWorkflowContactByIdsUseCase: GetSelectedWorkflowContactByIdsUseCase,
    getSelectedWorkflowGroupByIdsUseCase: GetSelectedWorkflowGroupByIdsUseCase
  ): Flowable<Pair<List<WorkflowContactRoomEntity>, List<WorkflowDirectoryGroup>>> {
    // Each contact list the use case emits starts a fresh server fetch of the groups, and the two
    // are paired. flatMapSingle can interleave, so pairs may arrive out of order if a later group
    // fetch finishes first. An error from either call ends the stream.
    return getSelectedWorkflowContactByIdsUseCase.execute(
      InternalWorkflowApp.socket,
      templateId,
      inputId,
      userIds
    )
      .flatMapSingle {
        getSelectedWorkflowGroupByIdsUseCase.executeServer(
          InternalWorkflowApp.socket,
          groupIds
        )
          .map { workflowGroups -> Pair(it, workflowGroups) }
      }
  }

  /**
   * Looks up only on the server, with no template or input id, and returns WorkflowContact rather
   * than stored entities.
   */
  fun getSelectedUsersFromServer(
    userIds: Array<String>,
    getUserByIdsUseCase: GetSelectedWorkflowContactByIdsUseCase
  ): Flowable<List<WorkflowContact>> {
    return getUserByIdsUseCase.executeServer(InternalWorkflowApp.socket, userIds)
  }

  /**
   * Hands the request straight to the use case over the shared socket; success or failure comes
   * from that Completable.
   */
  fun submitDailyLog(request: SubmitDailyLogRequest): Completable {
    return submitDailyLogUseCase.execute(request, InternalWorkflowApp.socket)
  }
}
