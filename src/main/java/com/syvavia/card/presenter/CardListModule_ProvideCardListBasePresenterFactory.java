package com.syvavia.card.presenter;

import com.syvavia.card.domain.fetchcard.FetchCardUseCase;
import com.syvavia.card.domain.getallcard.GetAllCardUseCase;
import com.syvavia.card.domain.getunreadcount.GetCardUnreadCountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the base card-list presenter of CardListModule, a new one on each get().
 */
public final class CardListModule_ProvideCardListBasePresenterFactory implements Factory<CardListBaseContract.Presenter> {
    private final CardListModule module;

    private final Provider<GetAllCardUseCase> getAllCardUseCaseProvider;

    private final Provider<FetchCardUseCase> fetchCardUseCaseProvider;

    private final Provider<GetCardUnreadCountUseCase> getCardUnreadCountUseCaseProvider;

    public CardListModule_ProvideCardListBasePresenterFactory(CardListModule module, Provider<GetAllCardUseCase> getAllCardUseCaseProvider, Provider<FetchCardUseCase> fetchCardUseCaseProvider, Provider<GetCardUnreadCountUseCase> getCardUnreadCountUseCaseProvider) {
        this.module = module;
        this.getAllCardUseCaseProvider = getAllCardUseCaseProvider;
        this.fetchCardUseCaseProvider = fetchCardUseCaseProvider;
        this.getCardUnreadCountUseCaseProvider = getCardUnreadCountUseCaseProvider;
    }

    @Override
    public CardListBaseContract.Presenter get() {
        return provideCardListBasePresenter(module, getAllCardUseCaseProvider.get(), fetchCardUseCaseProvider.get(), getCardUnreadCountUseCaseProvider.get());
    }

    public static CardListModule_ProvideCardListBasePresenterFactory create(CardListModule module, Provider<GetAllCardUseCase> getAllCardUseCaseProvider, Provider<FetchCardUseCase> fetchCardUseCaseProvider, Provider<GetCardUnreadCountUseCase> getCardUnreadCountUseCaseProvider) {
        return new CardListModule_ProvideCardListBasePresenterFactory(module, getAllCardUseCaseProvider, fetchCardUseCaseProvider, getCardUnreadCountUseCaseProvider);
    }

    public static CardListBaseContract.Presenter provideCardListBasePresenter(CardListModule instance, GetAllCardUseCase getAllCardUseCase, FetchCardUseCase fetchCardUseCase, GetCardUnreadCountUseCase getCardUnreadCountUseCase) {
        return Preconditions.checkNotNullFromProvides(instance.provideCardListBasePresenter(getAllCardUseCase, fetchCardUseCase, getCardUnreadCountUseCase));
    }
}
