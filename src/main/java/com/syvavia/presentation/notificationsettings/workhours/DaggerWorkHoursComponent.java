/*
 * Wires the work hours screen: the builder collects the two modules, the component keeps them, and
 * inject fills a WorkHoursFragment's view model and presenter fields. The presenter is assembled
 * from the module's view model plus get, update and delete use cases. Each use case is built on a
 * WorkHoursRepository, which in turn comes from the data module's local and remote data stores.
 * Nothing is cached, so every inject call builds the whole chain anew.
 */
package com.syvavia.presentation.notificationsettings.workhours;

import com.syvavia.data.workhours.di.WorkHoursDataModule;
import com.syvavia.data.workhours.di.WorkHoursDataModule_ProvideLocalDataStoreFactory;
import com.syvavia.data.workhours.di.WorkHoursDataModule_ProvideRemoteDataStoreFactory;
import com.syvavia.data.workhours.di.WorkHoursDataModule_ProvideRepositoryFactory;
import com.syvavia.data.workhours.repository.WorkHoursRepository;
import com.syvavia.domain.workhours.deleteworkhours.DeleteWorkHoursUseCase;
import com.syvavia.domain.workhours.getworkhours.GetWorkHoursUseCase;
import com.syvavia.domain.workhours.updateworkhours.UpdateWorkHoursUseCase;

import dagger.internal.Preconditions;

public final class DaggerWorkHoursComponent implements WorkHoursComponent {
  private final WorkHoursModule workHoursModule;

  private final WorkHoursDataModule workHoursDataModule;

  private final DaggerWorkHoursComponent workHoursComponent = this;

  private DaggerWorkHoursComponent(WorkHoursModule workHoursModuleParam,
      WorkHoursDataModule workHoursDataModuleParam) {
    this.workHoursModule = workHoursModuleParam;
    this.workHoursDataModule = workHoursDataModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called once per use case, so a single inject builds three repositories, each with its own
   * calls for a local and a remote data store on the data module.
   */
  private WorkHoursRepository workHoursRepository() {
    return WorkHoursDataModule_ProvideRepositoryFactory.provideRepository(workHoursDataModule, WorkHoursDataModule_ProvideLocalDataStoreFactory.provideLocalDataStore(workHoursDataModule), WorkHoursDataModule_ProvideRemoteDataStoreFactory.provideRemoteDataStore(workHoursDataModule));
  }

  private GetWorkHoursUseCase getWorkHoursUseCase() {
    return new GetWorkHoursUseCase(workHoursRepository());
  }

  private UpdateWorkHoursUseCase updateWorkHoursUseCase() {
    return new UpdateWorkHoursUseCase(workHoursRepository());
  }

  private DeleteWorkHoursUseCase deleteWorkHoursUseCase() {
    return new DeleteWorkHoursUseCase(workHoursRepository());
  }

  private WorkHoursContract.Presenter presenter() {
    // The view model is requested from the module here and again in injectWorkHoursFragment, so
    // the fragment and the presenter share one only if WorkHoursModule.provideViewModel returns
    // the same object each time.
    return WorkHoursModule_ProvidePresenterFactory.providePresenter(workHoursModule, WorkHoursModule_ProvideViewModelFactory.provideViewModel(workHoursModule), getWorkHoursUseCase(), updateWorkHoursUseCase(), deleteWorkHoursUseCase());
  }

  @Override
  public void inject(WorkHoursFragment fragment) {
    injectWorkHoursFragment(fragment);
  }

  private WorkHoursFragment injectWorkHoursFragment(WorkHoursFragment instance) {
    WorkHoursFragment_MembersInjector.injectViewModel(instance, WorkHoursModule_ProvideViewModelFactory.provideViewModel(workHoursModule));
    WorkHoursFragment_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  public static final class Builder {
    private WorkHoursModule workHoursModule;

    private WorkHoursDataModule workHoursDataModule;

    private Builder() {
    }

    public Builder workHoursModule(WorkHoursModule workHoursModule) {
      // A null module is rejected here with a NullPointerException rather than at build time.
      this.workHoursModule = Preconditions.checkNotNull(workHoursModule);
      return this;
    }

    public Builder workHoursDataModule(WorkHoursDataModule workHoursDataModule) {
      this.workHoursDataModule = Preconditions.checkNotNull(workHoursDataModule);
      return this;
    }

    public WorkHoursComponent build() {
      // WorkHoursModule has no default, so build throws if it was never set, while the data module
      // falls back to a new no-argument instance.
      Preconditions.checkBuilderRequirement(workHoursModule, WorkHoursModule.class);
      if (workHoursDataModule == null) {
        this.workHoursDataModule = new WorkHoursDataModule();
      }
      return new DaggerWorkHoursComponent(workHoursModule, workHoursDataModule);
    }
  }
}
