/*
 * Gives a detail screen one daily log as a stream. The repository is wired from local and remote
 * daily-log stores when the ViewModel is built. loadDailyLog builds a request by id and runs the
 * use case on an io thread, with results delivered on the main thread.
 */
package com.syvavia.workflow.viewmodel

import androidx.lifecycle.ViewModel

import com.syvavia.workflow.domain.dailylog.GetDailyLogUseCase
import com.syvavia.workflow.extendsions.model.entity.dailylog.DailyLogDetailModel
import com.syvavia.workflow.extendsions.model.request.ImmutableGetDailyLogRequest
import com.syvavia.workflow.internal.InternalWorkflowApp
import com.syvavia.workflow.model.dailylog.impl.DailyLogLocalDataStoreImpl
import com.syvavia.workflow.model.dailylog.impl.DailyLogRemoteDataStoreImpl
import com.syvavia.workflow.model.dailylog.impl.DailyLogRepositoryImpl
import com.syvavia.workflow.model.db.WorkflowDatabase

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DailyLogDetailViewModel : ViewModel() {

  /**
   * Building the ViewModel throws if the app context or the database is null, because of the !!
   * checks.
   */
  private val local: DailyLogLocalDataStoreImpl =
    WorkflowDatabase.get(InternalWorkflowApp.contxt!!)!!.getDailyLogLocalDataStoreImpl()
  private val dailyLogRepository: DailyLogRepositoryImpl =
    DailyLogRepositoryImpl(local, DailyLogRemoteDataStoreImpl())
  private val getDailyLogUseCase: GetDailyLogUseCase =
    GetDailyLogUseCase(dailyLogRepository)

  fun loadDailyLog(dailyLogId: String): Flowable<DailyLogDetailModel> {
    val request = ImmutableGetDailyLogRequest.builder()._id(dailyLogId).build()
    // distinctUntilChanged uses the model's equals to drop back-to-back identical details, so the
    // screen isn't handed the same log twice in a row.
    return getDailyLogUseCase.execute(request, InternalWorkflowApp.socket)
      .distinctUntilChanged()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
  }
}
