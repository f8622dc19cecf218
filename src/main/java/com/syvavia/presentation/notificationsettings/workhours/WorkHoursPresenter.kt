/*
 * Drives the work-hours settings screen by running the get, update, delete and validate use cases
 * and reacting to the status of their results. Each use case returns a publisher, which is wrapped
 * with LiveDataReactiveStreams and observed under lifecycleOwner, so results arrive on the main
 * thread and only while that owner is active. A loading status disables the view; the handlers
 * then re-enable it, report success or failure, or call exit. The first loaded WorkHours is kept
 * in lastWorkHours as the baseline for validation, so getWorkHours must deliver data before
 * validateValueChanged is called.
 */
package com.syvavia.presentation.notificationsettings.workhours

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.Observer

import com.syvavia.domain.workhours.deleteworkhours.DeleteWorkHoursUseCase
import com.syvavia.domain.workhours.deleteworkhours.DeleteWorkHoursUseCaseRequest
import com.syvavia.domain.workhours.deleteworkhours.DeleteWorkHoursUseCaseResult
import com.syvavia.domain.workhours.getworkhours.GetWorkHoursUseCase
import com.syvavia.domain.workhours.getworkhours.GetWorkHoursUseCaseRequest
import com.syvavia.domain.workhours.getworkhours.GetWorkHoursUseCaseResult
import com.syvavia.domain.workhours.`object`.WorkHours
import com.syvavia.domain.workhours.updateworkhours.UpdateWorkHoursUseCase
import com.syvavia.domain.workhours.updateworkhours.UpdateWorkHoursUseCaseRequest
import com.syvavia.domain.workhours.updateworkhours.UpdateWorkHoursUseCaseResult
import com.syvavia.domain.workhours.validateworkhours.ValidateWorkHoursUseCase
import com.syvavia.domain.workhours.validateworkhours.ValidateWorkHoursUseCaseRequest
import com.syvavia.domain.workhours.validateworkhours.ValidateWorkHoursUseCaseResult
import com.syvavia.presentation.extensions.livedata.observeOnce
import com.syvavia.presentation.notificationsettings.workhours.WorkHoursContract.Presenter
import com.syvavia.presentation.notificationsettings.workhours.WorkHoursContract.View

class WorkHoursPresenter(
    private val view: View,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: WorkHoursViewModel,
    private val getWorkHoursUseCase: GetWorkHoursUseCase,
    private val updateWorkHoursUseCase: UpdateWorkHoursUseCase,
    private val deleteWorkHoursUseCase: DeleteWorkHoursUseCase,
    private val validateWorkHoursUseCase: ValidateWorkHoursUseCase
) : Presenter {

    /**
     * Set from the first IS_ENABLE or IS_DISABLE result and null until then.
     */
    private var lastWorkHours: WorkHours? = null

    override fun getWorkHours() {
        val request = GetWorkHoursUseCaseRequest()
        // Each call creates a new LiveData and a new observer, so a second call adds another
        // observation instead of replacing the first.
        val data: LiveData<GetWorkHoursUseCaseResult> = LiveDataReactiveStreams.fromPublisher(getWorkHoursUseCase.execute(request))
        data.observe(lifecycleOwner, Observer {
            processGetWorkHours(it)
        })
    }

    override fun updateWorkHours() {
        // The request carries a WorkHours built from the current field values, not lastWorkHours.
        val request = UpdateWorkHoursUseCaseRequest(WorkHoursPresentationMapper.map(viewModel))
        val data: LiveData<UpdateWorkHoursUseCaseResult> = LiveDataReactiveStreams.fromPublisher(updateWorkHoursUseCase.execute(request))
        data.observe(lifecycleOwner, Observer {
            processUpdateWorkHours(it)
        })
    }

    override fun deleteWorkHours() {
        val request = DeleteWorkHoursUseCaseRequest()
        val data: LiveData<DeleteWorkHoursUseCaseResult> = LiveDataReactiveStreams.fromPublisher(deleteWorkHoursUseCase.execute(request))
        data.observe(lifecycleOwner, Observer {
            processDeleteWorkHours(it)
        })
    }

    override fun validateValueChanged() {
        // Compares the edited values with the loaded baseline and throws NullPointerException if
        // no WorkHours has been loaded yet. Its result is observed through observeOnce, not
        // observe.
        val request = ValidateWorkHoursUseCaseRequest(WorkHoursPresentationMapper.map(viewModel), lastWorkHours!!)
        val data: LiveData<ValidateWorkHoursUseCaseResult> = LiveDataReactiveStreams.fromPublisher(validateWorkHoursUseCase.execute(request))
        data.observeOnce(lifecycleOwner, androidx.lifecycle.Observer {
            processWorkHoursValidation(it)
        })
    }

    private fun processGetWorkHours(result: GetWorkHoursUseCaseResult?) {

        // Once data has been applied, later emissions are ignored, so a repeated load never
        // overwrites edits already made in the view model.
        if (lastWorkHours != null) {
            return
        }

        result?.let {

            // A result with a null status throws NullPointerException here. Statuses not listed
            // fall through and change nothing.
            when (it.status!!) {

                GetWorkHoursUseCase.STATUS.LOADING -> {
                    view.disableView()

                }
                // An enabled schedule shows the delete button and a disabled one hides it. In both
                // cases the view model is filled and the view is re-enabled.
                GetWorkHoursUseCase.STATUS.IS_ENABLE -> {
                    lastWorkHours = it.data
                    WorkHoursPresentationMapper.apply(viewModel, lastWorkHours!!)
                    view.setDeleteButtonVisibility(true)
                    view.enableView()
                }
                GetWorkHoursUseCase.STATUS.IS_DISABLE -> {
                    lastWorkHours = it.data
                    WorkHoursPresentationMapper.apply(viewModel, lastWorkHours!!)
                    view.setDeleteButtonVisibility(false)
                    view.enableView()
                }
                else -> {
                }
            }
        }
    }

    private fun processUpdateWorkHours(result: UpdateWorkHoursUseCaseResult?) {

        result?.let {

            when (it.status!!) {

                UpdateWorkHoursUseCase.STATUS.LOADING -> {
                    view.disableView()

                }
                // On success the view is told and exit is called without re-enabling the view. On
                // failure the view is re-enabled first so the user can try again.
                UpdateWorkHoursUseCase.STATUS.SUCCESS -> {
                    view.onUpdateWorkHoursSuccess()
                    view.exit()
                }
                UpdateWorkHoursUseCase.STATUS.FAIL -> {
                    view.enableView()
                    view.onUpdateWorkHoursFail()
                }
            }
        }
    }

    private fun processDeleteWorkHours(result: DeleteWorkHoursUseCaseResult?) {

        result?.let {

            when (it.status!!) {

                DeleteWorkHoursUseCase.STATUS.LOADING -> {
                    view.disableView()

                }
                DeleteWorkHoursUseCase.STATUS.SUCCESS -> {
                    view.onDeleteWorkHoursSuccess()
                    view.exit()
                }
                DeleteWorkHoursUseCase.STATUS.FAIL -> {
                    view.enableView()
                    view.onDeleteWorkHoursFail()
                }
            }
        }
    }


    /**
     * Sets the save button from the validation outcome; only an invalid result reads the error
     * list.
     */
    private fun processWorkHoursValidation(result: ValidateWorkHoursUseCaseResult?) {

        result?.let {

            when (it.status!!) {

                ValidateWorkHoursUseCase.STATUS.IS_VALID -> {
                    view.setSaveButtonEnable(true)
                }
                ValidateWorkHoursUseCase.STATUS.IS_INVALID -> {
                    view.setSaveButtonEnable(false)
                    processErrorsFromValidation(it.errors)
                }
            }
        }
    }

    private fun processErrorsFromValidation(errors: List<ValidateWorkHoursUseCase.ERROR>) {
        // Only END_TIME_BEFORE_START_TIME is handled. The end time is cleared, so the next map of
        // the view model yields an empty end time until a new one is picked; other errors only
        // disable saving.
        if (errors.contains(ValidateWorkHoursUseCase.ERROR.END_TIME_BEFORE_START_TIME)) {
            viewModel.endWorkingTime.set("")
            view.onSetInvalidEndWorkingTime()
        }
    }

}
