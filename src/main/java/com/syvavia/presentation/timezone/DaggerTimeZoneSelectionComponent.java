/*
 * Builds the dependency graph for the time zone selection screen and fills a
 * TimeZoneSelectionFragment's presenter and view model fields. Each inject call builds a fresh
 * chain: the data module supplies a local data store and a repository over it, the repository
 * backs a GetAvailableTimeZonesUC, and the selection module combines that use case with a view
 * model into the presenter. Nothing is cached, so every call builds new objects. Instances come
 * from the Builder, which requires a selection module and creates a default data module when none
 * is given.
 */
package com.syvavia.presentation.timezone;

import com.syvavia.data.timezone.di.TimeZoneDataModule;
import com.syvavia.data.timezone.di.TimeZoneDataModule_ProvideLocalDataStoreFactory;
import com.syvavia.data.timezone.di.TimeZoneDataModule_ProvideRepositoryFactory;
import com.syvavia.data.timezone.repository.TimeZoneRepository;
import com.syvavia.domain.timezone.getavailabletimezones.GetAvailableTimeZonesUC;

import dagger.internal.Preconditions;

public final class DaggerTimeZoneSelectionComponent implements TimeZoneSelectionComponent {
  private final TimeZoneDataModule timeZoneDataModule;

  private final TimeZoneSelectionModule timeZoneSelectionModule;

  private final DaggerTimeZoneSelectionComponent timeZoneSelectionComponent = this;

  private DaggerTimeZoneSelectionComponent(TimeZoneSelectionModule timeZoneSelectionModuleParam,
      TimeZoneDataModule timeZoneDataModuleParam) {
    this.timeZoneSelectionModule = timeZoneSelectionModuleParam;
    this.timeZoneDataModule = timeZoneDataModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call creates a new local data store and a new repository over it.
   */
  private TimeZoneRepository timeZoneRepository() {
    return TimeZoneDataModule_ProvideRepositoryFactory.provideRepository(timeZoneDataModule, TimeZoneDataModule_ProvideLocalDataStoreFactory.provideLocalDataStore(timeZoneDataModule));
  }

  private GetAvailableTimeZonesUC getAvailableTimeZonesUC() {
    return new GetAvailableTimeZonesUC(timeZoneRepository());
  }

  /**
   * The presenter gets a view model from one provideViewModel call, and the injection below makes
   * a second call for the fragment's field. The two are the same object only if the module returns
   * the same instance each time.
   */
  private TimeZoneSelectionContract.Presenter presenter() {
    return TimeZoneSelectionModule_ProvidePresenterFactory.providePresenter(timeZoneSelectionModule, TimeZoneSelectionModule_ProvideViewModelFactory.provideViewModel(timeZoneSelectionModule), getAvailableTimeZonesUC());
  }

  @Override
  public void inject(TimeZoneSelectionFragment timeZoneSelectionFragment) {
    injectTimeZoneSelectionFragment(timeZoneSelectionFragment);
  }

  private TimeZoneSelectionFragment injectTimeZoneSelectionFragment(
      TimeZoneSelectionFragment instance) {
    TimeZoneSelectionFragment_MembersInjector.injectPresenter(instance, presenter());
    TimeZoneSelectionFragment_MembersInjector.injectViewModel(instance, TimeZoneSelectionModule_ProvideViewModelFactory.provideViewModel(timeZoneSelectionModule));
    return instance;
  }

  public static final class Builder {
    private TimeZoneSelectionModule timeZoneSelectionModule;

    private TimeZoneDataModule timeZoneDataModule;

    private Builder() {
    }

    public Builder timeZoneSelectionModule(TimeZoneSelectionModule timeZoneSelectionModule) {
      // A null argument throws a NullPointerException here rather than failing later in build.
      this.timeZoneSelectionModule = Preconditions.checkNotNull(timeZoneSelectionModule);
      return this;
    }

    public Builder timeZoneDataModule(TimeZoneDataModule timeZoneDataModule) {
      this.timeZoneDataModule = Preconditions.checkNotNull(timeZoneDataModule);
      return this;
    }

    /**
     * If the selection module was never set, the requirement check throws an
     * IllegalStateException. A missing data module is instead replaced by a default instance.
     */
    public TimeZoneSelectionComponent build() {
      Preconditions.checkBuilderRequirement(timeZoneSelectionModule, TimeZoneSelectionModule.class);
      if (timeZoneDataModule == null) {
        this.timeZoneDataModule = new TimeZoneDataModule();
      }
      return new DaggerTimeZoneSelectionComponent(timeZoneSelectionModule, timeZoneDataModule);
    }
  }
}
