/*
 * Dagger members injector for CardArchiveListModule. It holds one provider per dependency, and
 * injectMembers calls the module's two presenter-providing methods with instances obtained from
 * those providers. The archive-list presenter receives five use cases. The base presenter receives
 * three, drawn from a separate set of providers. The presenters these calls return are discarded,
 * so the effect of injection is only that the module methods are invoked.
 */
package com.syvavia.card.presenter;

import com.syvavia.card.domain.ArchiveAllCardsUseCase;
import com.syvavia.card.domain.ArchiveCardsUseCase;
import com.syvavia.card.domain.fetchcard.FetchCardUseCase;
import com.syvavia.card.domain.getallcard.GetAllCardUseCase;
import com.syvavia.card.domain.getunreadcount.GetCardUnreadCountUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardArchiveListModule_MembersInjector
        implements MembersInjector<CardArchiveListModule> {
    /**
     * Providers for the archive-list presenter's dependencies, read in field order when injecting.
     */
    private final Provider<GetAllCardUseCase> getAllCardUseCaseProvider;

    private final Provider<FetchCardUseCase> fetchCardUseCaseProvider;

    private final Provider<GetCardUnreadCountUseCase> getCardUnreadCountUseCaseProvider;

    private final Provider<ArchiveCardsUseCase> archiveCardsUseCaseProvider;

    private final Provider<ArchiveAllCardsUseCase> archiveAllCardsUseCaseProvider;

    /**
     * These basePresenter providers supply the same types as the first three but are kept apart,
     * so the binding graph can give the base presenter its own instances.
     */
    private final Provider<GetAllCardUseCase> basePresenterGetAllCardUseCaseProvider;

    private final Provider<FetchCardUseCase> basePresenterFetchCardUseCaseProvider;

    private final Provider<GetCardUnreadCountUseCase> basePresenterGetCardUnreadCountUseCaseProvider;

    /**
     * Stores the eight providers unchanged. No provider is called until injectMembers runs.
     */
    public CardArchiveListModule_MembersInjector(
            Provider<GetAllCardUseCase> getAllCardUseCaseProvider,
            Provider<FetchCardUseCase> fetchCardUseCaseProvider,
            Provider<GetCardUnreadCountUseCase> getCardUnreadCountUseCaseProvider,
            Provider<ArchiveCardsUseCase> archiveCardsUseCaseProvider,
            Provider<ArchiveAllCardsUseCase> archiveAllCardsUseCaseProvider,
            Provider<GetAllCardUseCase> basePresenterGetAllCardUseCaseProvider,
            Provider<FetchCardUseCase> basePresenterFetchCardUseCaseProvider,
            Provider<GetCardUnreadCountUseCase> basePresenterGetCardUnreadCountUseCaseProvider) {
        this.getAllCardUseCaseProvider = getAllCardUseCaseProvider;
        this.fetchCardUseCaseProvider = fetchCardUseCaseProvider;
        this.getCardUnreadCountUseCaseProvider = getCardUnreadCountUseCaseProvider;
        this.archiveCardsUseCaseProvider = archiveCardsUseCaseProvider;
        this.archiveAllCardsUseCaseProvider = archiveAllCardsUseCaseProvider;
        this.basePresenterGetAllCardUseCaseProvider = basePresenterGetAllCardUseCaseProvider;
        this.basePresenterFetchCardUseCaseProvider = basePresenterFetchCardUseCaseProvider;
        this.basePresenterGetCardUnreadCountUseCaseProvider =
                basePresenterGetCardUnreadCountUseCaseProvider;
    }

    /**
     * Static factory that passes its arguments straight to the constructor, in the same order.
     */
    public static MembersInjector<CardArchiveListModule> create(
            Provider<GetAllCardUseCase> getAllCardUseCaseProvider,
            Provider<FetchCardUseCase> fetchCardUseCaseProvider,
            Provider<GetCardUnreadCountUseCase> getCardUnreadCountUseCaseProvider,
            Provider<ArchiveCardsUseCase> archiveCardsUseCaseProvider,
            Provider<ArchiveAllCardsUseCase> archiveAllCardsUseCaseProvider,
            Provider<GetAllCardUseCase> basePresenterGetAllCardUseCaseProvider,
            Provider<FetchCardUseCase> basePresenterFetchCardUseCaseProvider,
            Provider<GetCardUnreadCountUseCase> basePresenterGetCardUnreadCountUseCaseProvider) {
        return new CardArchiveListModule_MembersInjector(
                getAllCardUseCaseProvider,
                fetchCardUseCaseProvider,
                getCardUnreadCountUseCaseProvider,
                archiveCardsUseCaseProvider,
                archiveAllCardsUseCaseProvider,
                basePresenterGetAllCardUseCaseProvider,
                basePresenterFetchCardUseCaseProvider,
                basePresenterGetCardUnreadCountUseCaseProvider);
    }

    @Override
    public void injectMembers(CardArchiveListModule instance) {
        // Each get() runs at injection time, so the bindings behind the providers decide whether
        // instances are new. The archive presenter method is called before the base presenter
        // method.
        injectProvideCardArchiveListPresenter(
                instance,
                getAllCardUseCaseProvider.get(),
                fetchCardUseCaseProvider.get(),
                getCardUnreadCountUseCaseProvider.get(),
                archiveCardsUseCaseProvider.get(),
                archiveAllCardsUseCaseProvider.get());
        // The returned presenter is ignored here, and only the call into the module matters.
        injectProvideCardListBasePresenter(
                instance,
                basePresenterGetAllCardUseCaseProvider.get(),
                basePresenterFetchCardUseCaseProvider.get(),
                basePresenterGetCardUnreadCountUseCaseProvider.get());
    }

    /**
     * Invokes the module's provideCardArchiveListPresenter and returns its presenter without the
     * null check that the matching factory method applies.
     */
    public static CardArchiveListContract.Presenter injectProvideCardArchiveListPresenter(
            CardArchiveListModule instance,
            GetAllCardUseCase getAllCardUseCase,
            FetchCardUseCase fetchCardUseCase,
            GetCardUnreadCountUseCase getCardUnreadCountUseCase,
            ArchiveCardsUseCase archiveCardsUseCase,
            ArchiveAllCardsUseCase archiveAllCardsUseCase) {
        return instance.provideCardArchiveListPresenter(
                getAllCardUseCase,
                fetchCardUseCase,
                getCardUnreadCountUseCase,
                archiveCardsUseCase,
                archiveAllCardsUseCase);
    }

    /**
     * Same pattern for the base presenter, taking only the three shared use cases.
     */
    public static CardListBaseContract.Presenter injectProvideCardListBasePresenter(
            CardArchiveListModule instance,
            GetAllCardUseCase getAllCardUseCase,
            FetchCardUseCase fetchCardUseCase,
            GetCardUnreadCountUseCase getCardUnreadCountUseCase) {
        return instance.provideCardListBasePresenter(
                getAllCardUseCase, fetchCardUseCase, getCardUnreadCountUseCase);
    }
}
