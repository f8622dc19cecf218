/*
 * Supplies the work-hours screen's dependencies and is built once per fragment, with that fragment
 * passed in. The view model comes from the fragment's ViewModelProviders store, so the fragment
 * and the presenter get the same retained instance even though the provider method is unscoped.
 * The presenter is wired to the fragment as its view and lifecycle owner, takes its get, update
 * and delete use cases from the included data module, and creates the validation use case
 * directly.
 */
package com.syvavia.presentation.notificationsettings.workhours

import androidx.lifecycle.ViewModelProviders
import com.syvavia.data.workhours.di.WorkHoursDataModule
import com.syvavia.domain.workhours.deleteworkhours.DeleteWorkHoursUseCase
import com.syvavia.domain.workhours.getworkhours.GetWorkHoursUseCase
import com.syvavia.domain.workhours.updateworkhours.UpdateWorkHoursUseCase
import com.syvavia.domain.workhours.validateworkhours.ValidateWorkHoursUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Inject

@Module(
        includes = [
            WorkHoursDataModule::class
        ]
)
/**
 * The fragment acts as both the ViewModel store owner and the presenter's view.
 */
class WorkHoursModule(val fragment: WorkHoursFragment) {

    // ViewModel
    @Provides fun provideViewModel(): WorkHoursViewModel = ViewModelProviders.of(fragment)
            .get(WorkHoursViewModel::class.java)

    // Presenter
    @Provides @Inject fun providePresenter(viewModel: WorkHoursViewModel,
                                           getWorkHoursUseCase: GetWorkHoursUseCase,
                                           updateWorkHoursUseCase: UpdateWorkHoursUseCase,
                                           deleteWorkHoursUseCase: DeleteWorkHoursUseCase
    ): WorkHoursContract.Presenter =
            WorkHoursPresenter(
                    view = fragment,
                    lifecycleOwner = fragment.viewLifecycleOwner,
                    viewModel = viewModel,
                    getWorkHoursUseCase = getWorkHoursUseCase,
                    updateWorkHoursUseCase = updateWorkHoursUseCase,
                    deleteWorkHoursUseCase = deleteWorkHoursUseCase,
                    validateWorkHoursUseCase = ValidateWorkHoursUseCase()
            )

}
