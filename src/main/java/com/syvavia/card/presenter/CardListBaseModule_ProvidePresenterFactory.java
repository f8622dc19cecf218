package com.syvavia.card.presenter;

import com.syvavia.card.domain.fetchcard.FetchCardUseCase;
import com.syvavia.card.domain.getallcard.GetAllCardUseCase;
import com.syvavia.card.domain.getunreadcount.GetCardUnreadCountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the base card-list presenter of CardListBaseModule, a new one on each get().
 */
public final class CardListBaseModule_ProvidePresenterFactory implements Factory<CardListBaseContract.Presenter> {
    private final CardListBaseModule module;

    private final Provider<GetAllCardUseCase> getAllCardUseCaseProvider;

    private final Provider<FetchCardUseCase> fetchCardUseCaseProvider;

    private final Provider<GetCardUnreadCountUseCase> getCardUnreadCountUseCaseProvider;

    public CardListBaseModule_ProvidePresenterFactory(CardListBaseModule module, Provider<GetAllCardUseCase> getAllCardUseCaseProvider, Provider<FetchCardUseCase> fetchCardUseCaseProvider, Provider<GetCardUnreadCountUseCase> getCardUnreadCountUseCaseProvider) {
        this.module = module;
        this.getAllCardUseCaseProvider = getAllCardUseCaseProvider;
        this.fetchCardUseCaseProvider = fetchCardUseCaseProvider;
        this.getCardUnreadCountUseCaseProvider = getCardUnreadCountUseCaseProvider;
    }

    @Override
    public CardListBaseContract.Presenter get() {
        return providePresenter(module, getAllCardUseCaseProvider.get(), fetchCardUseCaseProvider.get(), getCardUnreadCountUseCaseProvider.get());
    }

    public static CardListBaseModule_ProvidePresenterFactory create(CardListBaseModule module, Provider<GetAllCardUseCase> getAllCardUseCaseProvider, Provider<FetchCardUseCase> fetchCardUseCaseProvider, Provider<GetCardUnreadCountUseCase> getCardUnreadCountUseCaseProvider) {
        return new CardListBaseModule_ProvidePresenterFactory(module, getAllCardUseCaseProvider, fetchCardUseCaseProvider, getCardUnreadCountUseCaseProvider);
    }

    public static CardListBaseContract.Presenter providePresenter(CardListBaseModule instance, GetAllCardUseCase getAllCardUseCase, FetchCardUseCase fetchCardUseCase, GetCardUnreadCountUseCase getCardUnreadCountUseCase) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(getAllCardUseCase, fetchCardUseCase, getCardUnreadCountUseCase));
    }
}
