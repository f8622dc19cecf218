/*
 * Dagger factory that builds CardListBaseContract.Presenter through CardArchiveListModule's
 * provideCardListBasePresenter using three use cases. get() resolves the three providers on each
 * call and passes the result through checkNotNullFromProvides, so a null from the module fails at
 * once with an exception.
 */
package com.syvavia.card.presenter;

import com.syvavia.card.domain.fetchcard.FetchCardUseCase;
import com.syvavia.card.domain.getallcard.GetAllCardUseCase;
import com.syvavia.card.domain.getunreadcount.GetCardUnreadCountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardArchiveListModule_ProvideCardListBasePresenterFactory
        implements Factory<CardListBaseContract.Presenter> {
    /**
     * The module that get() uses to build each presenter.
     */
    private final CardArchiveListModule module;

    private final Provider<GetAllCardUseCase> getAllCardUseCaseProvider;

    private final Provider<FetchCardUseCase> fetchCardUseCaseProvider;

    private final Provider<GetCardUnreadCountUseCase> getCardUnreadCountUseCaseProvider;

    /**
     * Keeps references only, and the providers are first called from get().
     */
    public CardArchiveListModule_ProvideCardListBasePresenterFactory(
            CardArchiveListModule module,
            Provider<GetAllCardUseCase> getAllCardUseCaseProvider,
            Provider<FetchCardUseCase> fetchCardUseCaseProvider,
            Provider<GetCardUnreadCountUseCase> getCardUnreadCountUseCaseProvider) {
        this.module = module;
        this.getAllCardUseCaseProvider = getAllCardUseCaseProvider;
        this.fetchCardUseCaseProvider = fetchCardUseCaseProvider;
        this.getCardUnreadCountUseCaseProvider = getCardUnreadCountUseCaseProvider;
    }

    @Override
    public CardListBaseContract.Presenter get() {
        // Each call resolves the dependencies again, so two calls may yield separate presenters if
        // the module creates a new one each time.
        return provideCardListBasePresenter(
                module,
                getAllCardUseCaseProvider.get(),
                fetchCardUseCaseProvider.get(),
                getCardUnreadCountUseCaseProvider.get());
    }

    /**
     * Static creator that forwards its arguments unchanged to the constructor.
     */
    public static CardArchiveListModule_ProvideCardListBasePresenterFactory create(
            CardArchiveListModule module,
            Provider<GetAllCardUseCase> getAllCardUseCaseProvider,
            Provider<FetchCardUseCase> fetchCardUseCaseProvider,
            Provider<GetCardUnreadCountUseCase> getCardUnreadCountUseCaseProvider) {
        return new CardArchiveListModule_ProvideCardListBasePresenterFactory(
                module,
                getAllCardUseCaseProvider,
                fetchCardUseCaseProvider,
                getCardUnreadCountUseCaseProvider);
    }

    public static CardListBaseContract.Presenter provideCardListBasePresenter(
            CardArchiveListModule instance,
            GetAllCardUseCase getAllCardUseCase,
            FetchCardUseCase fetchCardUseCase,
            GetCardUnreadCountUseCase getCardUnreadCountUseCase) {
        // The null check applies to the module's return value, so a null here throws instead of
        // being injected.
        return Preconditions.checkNotNullFromProvides(
                instance.provideCardListBasePresenter(
                        getAllCardUseCase, fetchCardUseCase, getCardUnreadCountUseCase));
    }
}
