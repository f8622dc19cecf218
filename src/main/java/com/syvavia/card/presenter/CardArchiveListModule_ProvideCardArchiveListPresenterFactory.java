/*
 * Dagger factory that builds CardArchiveListContract.Presenter by calling the module's
 * provideCardArchiveListPresenter with five use cases taken from their providers. get() fetches
 * each dependency again on every call and delegates to the static provide method, which rejects a
 * null result through Preconditions.checkNotNullFromProvides. Nothing is cached here, so each
 * get() returns whatever the module method creates.
 */
package com.syvavia.card.presenter;

import com.syvavia.card.domain.ArchiveAllCardsUseCase;
import com.syvavia.card.domain.ArchiveCardsUseCase;
import com.syvavia.card.domain.fetchcard.FetchCardUseCase;
import com.syvavia.card.domain.getallcard.GetAllCardUseCase;
import com.syvavia.card.domain.getunreadcount.GetCardUnreadCountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardArchiveListModule_ProvideCardArchiveListPresenterFactory
        implements Factory<CardArchiveListContract.Presenter> {
    /**
     * The module whose provider method builds the presenter, kept so get() can call it later.
     */
    private final CardArchiveListModule module;

    /**
     * One provider per use case parameter, in the order of the module method's parameters.
     */
    private final Provider<GetAllCardUseCase> getAllCardUseCaseProvider;

    private final Provider<FetchCardUseCase> fetchCardUseCaseProvider;

    private final Provider<GetCardUnreadCountUseCase> getCardUnreadCountUseCaseProvider;

    private final Provider<ArchiveCardsUseCase> archiveCardsUseCaseProvider;

    private final Provider<ArchiveAllCardsUseCase> archiveAllCardsUseCaseProvider;

    /**
     * Stores the module and providers without calling them, so dependencies are resolved only when
     * get() is called.
     */
    public CardArchiveListModule_ProvideCardArchiveListPresenterFactory(
            CardArchiveListModule module,
            Provider<GetAllCardUseCase> getAllCardUseCaseProvider,
            Provider<FetchCardUseCase> fetchCardUseCaseProvider,
            Provider<GetCardUnreadCountUseCase> getCardUnreadCountUseCaseProvider,
            Provider<ArchiveCardsUseCase> archiveCardsUseCaseProvider,
            Provider<ArchiveAllCardsUseCase> archiveAllCardsUseCaseProvider) {
        this.module = module;
        this.getAllCardUseCaseProvider = getAllCardUseCaseProvider;
        this.fetchCardUseCaseProvider = fetchCardUseCaseProvider;
        this.getCardUnreadCountUseCaseProvider = getCardUnreadCountUseCaseProvider;
        this.archiveCardsUseCaseProvider = archiveCardsUseCaseProvider;
        this.archiveAllCardsUseCaseProvider = archiveAllCardsUseCaseProvider;
    }

    @Override
    public CardArchiveListContract.Presenter get() {
        // Providers are called in parameter order, so GetAllCardUseCase is resolved before
        // ArchiveAllCardsUseCase.
        return provideCardArchiveListPresenter(
                module,
                getAllCardUseCaseProvider.get(),
                fetchCardUseCaseProvider.get(),
                getCardUnreadCountUseCaseProvider.get(),
                archiveCardsUseCaseProvider.get(),
                archiveAllCardsUseCaseProvider.get());
    }

    /**
     * Static entry point that passes its arguments to the constructor in the same order.
     */
    public static CardArchiveListModule_ProvideCardArchiveListPresenterFactory create(
            CardArchiveListModule module,
            Provider<GetAllCardUseCase> getAllCardUseCaseProvider,
            Provider<FetchCardUseCase> fetchCardUseCaseProvider,
            Provider<GetCardUnreadCountUseCase> getCardUnreadCountUseCaseProvider,
            Provider<ArchiveCardsUseCase> archiveCardsUseCaseProvider,
            Provider<ArchiveAllCardsUseCase> archiveAllCardsUseCaseProvider) {
        return new CardArchiveListModule_ProvideCardArchiveListPresenterFactory(
                module,
                getAllCardUseCaseProvider,
                fetchCardUseCaseProvider,
                getCardUnreadCountUseCaseProvider,
                archiveCardsUseCaseProvider,
                archiveAllCardsUseCaseProvider);
    }

    public static CardArchiveListContract.Presenter provideCardArchiveListPresenter(
            CardArchiveListModule instance,
            GetAllCardUseCase getAllCardUseCase,
            FetchCardUseCase fetchCardUseCase,
            GetCardUnreadCountUseCase getCardUnreadCountUseCase,
            ArchiveCardsUseCase archiveCardsUseCase,
            ArchiveAllCardsUseCase archiveAllCardsUseCase) {
        // A null presenter from the module throws a NullPointerException here instead of reaching
        // an injection site.
        return Preconditions.checkNotNullFromProvides(
                instance.provideCardArchiveListPresenter(
                        getAllCardUseCase,
                        fetchCardUseCase,
                        getCardUnreadCountUseCase,
                        archiveCardsUseCase,
                        archiveAllCardsUseCase));
    }
}
