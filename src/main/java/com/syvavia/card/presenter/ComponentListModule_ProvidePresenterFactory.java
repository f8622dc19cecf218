package com.syvavia.card.presenter;

import com.syvavia.card.domain.getallcomponent.GetAllComponentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the component list presenter of ComponentListModule, a new one on each get().
 */
public final class ComponentListModule_ProvidePresenterFactory implements Factory<ComponentListContract.Presenter> {
    private final ComponentListModule module;

    private final Provider<GetAllComponentUseCase> getAllComponentUseCaseProvider;

    public ComponentListModule_ProvidePresenterFactory(ComponentListModule module, Provider<GetAllComponentUseCase> getAllComponentUseCaseProvider) {
        this.module = module;
        this.getAllComponentUseCaseProvider = getAllComponentUseCaseProvider;
    }

    @Override
    public ComponentListContract.Presenter get() {
        return providePresenter(module, getAllComponentUseCaseProvider.get());
    }

    public static ComponentListModule_ProvidePresenterFactory create(ComponentListModule module, Provider<GetAllComponentUseCase> getAllComponentUseCaseProvider) {
        return new ComponentListModule_ProvidePresenterFactory(module, getAllComponentUseCaseProvider);
    }

    public static ComponentListContract.Presenter providePresenter(ComponentListModule instance, GetAllComponentUseCase getAllComponentUseCase) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(getAllComponentUseCase));
    }
}
