package com.syvavia.card.presenter;

import com.syvavia.card.domain.ArchiveCardsUseCase;
import com.syvavia.card.domain.PinCardUseCase;
import com.syvavia.card.domain.fetchcard.FetchCardUseCase;
import com.syvavia.card.domain.getallcard.GetAllCardUseCase;
import com.syvavia.card.domain.getunreadcount.GetCardUnreadCountUseCase;
import com.syvavia.domain.user.getuser.GetUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the full card-list presenter of CardListModule, a new one on each get().
 */
public final class CardListModule_ProvideCardListPresenterFactory implements Factory<CardListContract.Presenter> {
    private final CardListModule module;

    private final Provider<GetAllCardUseCase> getAllCardUseCaseProvider;

    private final Provider<FetchCardUseCase> fetchCardUseCaseProvider;

    private final Provider<GetCardUnreadCountUseCase> getCardUnreadCountUseCaseProvider;

    private final Provider<GetUserUseCase> getUserUseCaseProvider;

    private final Provider<PinCardUseCase> pinCardUseCaseProvider;

    private final Provider<ArchiveCardsUseCase> archiveCardsUseCaseProvider;

    public CardListModule_ProvideCardListPresenterFactory(CardListModule module, Provider<GetAllCardUseCase> getAllCardUseCaseProvider, Provider<FetchCardUseCase> fetchCardUseCaseProvider, Provider<GetCardUnreadCountUseCase> getCardUnreadCountUseCaseProvider, Provider<GetUserUseCase> getUserUseCaseProvider, Provider<PinCardUseCase> pinCardUseCaseProvider, Provider<ArchiveCardsUseCase> archiveCardsUseCaseProvider) {
        this.module = module;
        this.getAllCardUseCaseProvider = getAllCardUseCaseProvider;
        this.fetchCardUseCaseProvider = fetchCardUseCaseProvider;
        this.getCardUnreadCountUseCaseProvider = getCardUnreadCountUseCaseProvider;
        this.getUserUseCaseProvider = getUserUseCaseProvider;
        this.pinCardUseCaseProvider = pinCardUseCaseProvider;
        this.archiveCardsUseCaseProvider = archiveCardsUseCaseProvider;
    }

    @Override
    public CardListContract.Presenter get() {
        return provideCardListPresenter(module, getAllCardUseCaseProvider.get(), fetchCardUseCaseProvider.get(), getCardUnreadCountUseCaseProvider.get(), getUserUseCaseProvider.get(), pinCardUseCaseProvider.get(), archiveCardsUseCaseProvider.get());
    }

    public static CardListModule_ProvideCardListPresenterFactory create(CardListModule module, Provider<GetAllCardUseCase> getAllCardUseCaseProvider, Provider<FetchCardUseCase> fetchCardUseCaseProvider, Provider<GetCardUnreadCountUseCase> getCardUnreadCountUseCaseProvider, Provider<GetUserUseCase> getUserUseCaseProvider, Provider<PinCardUseCase> pinCardUseCaseProvider, Provider<ArchiveCardsUseCase> archiveCardsUseCaseProvider) {
        return new CardListModule_ProvideCardListPresenterFactory(module, getAllCardUseCaseProvider, fetchCardUseCaseProvider, getCardUnreadCountUseCaseProvider, getUserUseCaseProvider, pinCardUseCaseProvider, archiveCardsUseCaseProvider);
    }

    public static CardListContract.Presenter provideCardListPresenter(CardListModule instance, GetAllCardUseCase getAllCardUseCase, FetchCardUseCase fetchCardUseCase, GetCardUnreadCountUseCase getCardUnreadCountUseCase, GetUserUseCase getUserUseCase, PinCardUseCase pinCardUseCase, ArchiveCardsUseCase archiveCardsUseCase) {
        return Preconditions.checkNotNullFromProvides(instance.provideCardListPresenter(getAllCardUseCase, fetchCardUseCase, getCardUnreadCountUseCase, getUserUseCase, pinCardUseCase, archiveCardsUseCase));
    }
}
