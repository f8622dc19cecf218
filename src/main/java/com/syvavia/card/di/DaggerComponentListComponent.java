/*
 * Wires a ComponentFragment to its list presenter. The builder requires a ComponentDataModule and
 * a ComponentListModule, and the constructor turns the data module into providers. Each inject
 * call builds a new presenter around a new GetAllComponentUseCase. The ComponentRepository behind
 * that use case is created at most once per component instance and shared across injections.
 */
package com.syvavia.card.di;

import com.syvavia.card.data.datastore.local.ComponentLocalDataStore;
import com.syvavia.card.data.datastore.remote.ComponentRemoteDataStore;
import com.syvavia.card.data.repository.kotlin.ComponentRepository;
import com.syvavia.card.domain.getallcomponent.GetAllComponentUseCase;
import com.syvavia.card.fragment.ComponentFragment;
import com.syvavia.card.fragment.ComponentFragment_MembersInjector;
import com.syvavia.card.presenter.ComponentListContract;
import com.syvavia.card.presenter.ComponentListModule;
import com.syvavia.card.presenter.ComponentListModule_ProvidePresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerComponentListComponent implements ComponentListComponent {
  private final ComponentListModule componentListModule;

  private final DaggerComponentListComponent componentListComponent = this;

  private Provider<ComponentLocalDataStore> provideLocalDataStoreProvider;

  private Provider<ComponentRemoteDataStore> provideRemoteDataStoreProvider;

  /**
   * DoubleCheck makes this provider return the same repository on every get() after the first.
   */
  private Provider<ComponentRepository> provideRepositoryProvider;

  private DaggerComponentListComponent(ComponentDataModule componentDataModuleParam,
      ComponentListModule componentListModuleParam) {
    this.componentListModule = componentListModuleParam;
    // Providers are assigned here so they exist before presenter() calls
    // provideRepositoryProvider.get().
    initialize(componentDataModuleParam, componentListModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private GetAllComponentUseCase getAllComponentUseCase() {
    return new GetAllComponentUseCase(provideRepositoryProvider.get());
  }

  private ComponentListContract.Presenter presenter() {
    // The presenter and use case are fresh on every call, and only the repository inside is
    // reused.
    return ComponentListModule_ProvidePresenterFactory.providePresenter(componentListModule, getAllComponentUseCase());
  }

  private void initialize(final ComponentDataModule componentDataModuleParam,
      final ComponentListModule componentListModuleParam) {
    // The data store providers come first because the repository factory below takes these field
    // values when it is created.
    this.provideLocalDataStoreProvider = ComponentDataModule_ProvideLocalDataStoreFactory.create(componentDataModuleParam);
    this.provideRemoteDataStoreProvider = ComponentDataModule_ProvideRemoteDataStoreFactory.create(componentDataModuleParam);
    this.provideRepositoryProvider = DoubleCheck.provider(ComponentDataModule_ProvideRepositoryFactory.create(componentDataModuleParam, provideLocalDataStoreProvider, provideRemoteDataStoreProvider));
  }

  @Override
  public void inject(ComponentFragment componentFragment) {
    injectComponentFragment(componentFragment);
  }

  private ComponentFragment injectComponentFragment(ComponentFragment instance) {
    // Each inject call overwrites the fragment's presenter field with a new presenter.
    ComponentFragment_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  public static final class Builder {
    private ComponentDataModule componentDataModule;

    private ComponentListModule componentListModule;

    private Builder() {
    }

    public Builder componentDataModule(ComponentDataModule componentDataModule) {
      this.componentDataModule = Preconditions.checkNotNull(componentDataModule);
      return this;
    }

    public Builder componentListModule(ComponentListModule componentListModule) {
      this.componentListModule = Preconditions.checkNotNull(componentListModule);
      return this;
    }

    public ComponentListComponent build() {
      // Throws IllegalStateException if either module was never set, since neither has a default.
      Preconditions.checkBuilderRequirement(componentDataModule, ComponentDataModule.class);
      Preconditions.checkBuilderRequirement(componentListModule, ComponentListModule.class);
      return new DaggerComponentListComponent(componentDataModule, componentListModule);
    }
  }
}
