/*
 * Dagger members injector that fills seven use-case fields on WorkflowHomepageFragment. The fields
 * cover the home view, its first page and the saved search-query patterns. Each field has its own
 * provider, stored when create or the constructor runs. injectMembers asks every provider for a
 * value in a fixed order and assigns it through a matching static setter. A provider that throws
 * partway through leaves the earlier fields set and the later ones unset.
 */
package com.syvavia.workflow.presentation.fragment;

import com.syvavia.workflow.domain.homeview.uc.GetHomeViewUseCase;
import com.syvavia.workflow.domain.homeview.uc.LoadHomeViewFirstPageUseCase;
import com.syvavia.workflow.domain.homeview.uc.LoadHomeViewUseCase;
import com.syvavia.workflow.domain.querypattern.uc.DeleteSearchQueryPatternUseCase;
import com.syvavia.workflow.domain.querypattern.uc.GetSearchQueryPatternUseCase;
import com.syvavia.workflow.domain.querypattern.uc.InsertDefaultSearchQueryPatternUseCase;
import com.syvavia.workflow.domain.querypattern.uc.UpdateSearchQueryPatternUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkflowHomepageFragment_MembersInjector implements MembersInjector<WorkflowHomepageFragment> {
  private final Provider<GetHomeViewUseCase> getHomeViewUseCaseProvider;

  private final Provider<LoadHomeViewUseCase> loadHomeViewUseCaseProvider;

  /**
   * Typed as GetSearchQueryPatternUseCase but named for a pattern list; it fills the fragment's
   * getSearchPatternListUseCase field.
   */
  private final Provider<GetSearchQueryPatternUseCase> getSearchPatternListUseCaseProvider;

  /**
   * Supplies the use case that inserts default search query patterns; it is paired with the delete
   * and update providers below.
   */
  private final Provider<InsertDefaultSearchQueryPatternUseCase> insertDefaultSearchQueryPatternUseCaseProvider;

  private final Provider<DeleteSearchQueryPatternUseCase> deleteSearchQueryPatternUseCaseProvider;

  private final Provider<UpdateSearchQueryPatternUseCase> updateSearchQueryPatternUseCaseProvider;

  /**
   * The first-page loader is kept separate from loadHomeViewUseCaseProvider, and each fills its
   * own fragment field.
   */
  private final Provider<LoadHomeViewFirstPageUseCase> loadHomeViewFirstPageUseCaseProvider;

  /**
   * The seven providers must arrive in this positional order, which create also uses when it
   * forwards them.
   */
  public WorkflowHomepageFragment_MembersInjector(
      Provider<GetHomeViewUseCase> getHomeViewUseCaseProvider,
      Provider<LoadHomeViewUseCase> loadHomeViewUseCaseProvider,
      Provider<GetSearchQueryPatternUseCase> getSearchPatternListUseCaseProvider,
      Provider<InsertDefaultSearchQueryPatternUseCase> insertDefaultSearchQueryPatternUseCaseProvider,
      Provider<DeleteSearchQueryPatternUseCase> deleteSearchQueryPatternUseCaseProvider,
      Provider<UpdateSearchQueryPatternUseCase> updateSearchQueryPatternUseCaseProvider,
      Provider<LoadHomeViewFirstPageUseCase> loadHomeViewFirstPageUseCaseProvider) {
    this.getHomeViewUseCaseProvider = getHomeViewUseCaseProvider;
    this.loadHomeViewUseCaseProvider = loadHomeViewUseCaseProvider;
    this.getSearchPatternListUseCaseProvider = getSearchPatternListUseCaseProvider;
    this.insertDefaultSearchQueryPatternUseCaseProvider = insertDefaultSearchQueryPatternUseCaseProvider;
    this.deleteSearchQueryPatternUseCaseProvider = deleteSearchQueryPatternUseCaseProvider;
    this.updateSearchQueryPatternUseCaseProvider = updateSearchQueryPatternUseCaseProvider;
    this.loadHomeViewFirstPageUseCaseProvider = loadHomeViewFirstPageUseCaseProvider;
  }

  /**
   * Static factory that forwards all seven providers unchanged to the constructor.
   */
  public static MembersInjector<WorkflowHomepageFragment> create(
      Provider<GetHomeViewUseCase> getHomeViewUseCaseProvider,
      Provider<LoadHomeViewUseCase> loadHomeViewUseCaseProvider,
      Provider<GetSearchQueryPatternUseCase> getSearchPatternListUseCaseProvider,
      Provider<InsertDefaultSearchQueryPatternUseCase> insertDefaultSearchQueryPatternUseCaseProvider,
      Provider<DeleteSearchQueryPatternUseCase> deleteSearchQueryPatternUseCaseProvider,
      Provider<UpdateSearchQueryPatternUseCase> updateSearchQueryPatternUseCaseProvider,
      Provider<LoadHomeViewFirstPageUseCase> loadHomeViewFirstPageUseCaseProvider) {
    return new WorkflowHomepageFragment_MembersInjector(getHomeViewUseCaseProvider, loadHomeViewUseCaseProvider, getSearchPatternListUseCaseProvider, insertDefaultSearchQueryPatternUseCaseProvider, deleteSearchQueryPatternUseCaseProvider, updateSearchQueryPatternUseCaseProvider, loadHomeViewFirstPageUseCaseProvider);
  }

  @Override
  public void injectMembers(WorkflowHomepageFragment instance) {
    // Each provider is queried exactly once per injection. Whether a fresh instance comes back
    // depends on how that provider is scoped, not on this class.
    injectGetHomeViewUseCase(instance, getHomeViewUseCaseProvider.get());
    injectLoadHomeViewUseCase(instance, loadHomeViewUseCaseProvider.get());
    injectGetSearchPatternListUseCase(instance, getSearchPatternListUseCaseProvider.get());
    injectInsertDefaultSearchQueryPatternUseCase(instance, insertDefaultSearchQueryPatternUseCaseProvider.get());
    injectDeleteSearchQueryPatternUseCase(instance, deleteSearchQueryPatternUseCaseProvider.get());
    injectUpdateSearchQueryPatternUseCase(instance, updateSearchQueryPatternUseCaseProvider.get());
    injectLoadHomeViewFirstPageUseCase(instance, loadHomeViewFirstPageUseCaseProvider.get());
  }

  public static void injectGetHomeViewUseCase(WorkflowHomepageFragment instance,
      GetHomeViewUseCase getHomeViewUseCase) {
    // The setters assign package-visible fields directly, so the fragment must keep these fields
    // non-private.
    instance.getHomeViewUseCase = getHomeViewUseCase;
  }

  public static void injectLoadHomeViewUseCase(WorkflowHomepageFragment instance,
      LoadHomeViewUseCase loadHomeViewUseCase) {
    instance.loadHomeViewUseCase = loadHomeViewUseCase;
  }

  /**
   * The parameter keeps the fragment field name, getSearchPatternListUseCase, rather than the type
   * name.
   */
  public static void injectGetSearchPatternListUseCase(WorkflowHomepageFragment instance,
      GetSearchQueryPatternUseCase getSearchPatternListUseCase) {
    instance.getSearchPatternListUseCase = getSearchPatternListUseCase;
  }

  /**
   * Only the parameter list is wrapped across lines here; it does the same single field assignment
   * as the other setters.
   */
  public static void injectInsertDefaultSearchQueryPatternUseCase(
      WorkflowHomepageFragment instance,
      InsertDefaultSearchQueryPatternUseCase insertDefaultSearchQueryPatternUseCase) {
    instance.insertDefaultSearchQueryPatternUseCase = insertDefaultSearchQueryPatternUseCase;
  }

  public static void injectDeleteSearchQueryPatternUseCase(WorkflowHomepageFragment instance,
      DeleteSearchQueryPatternUseCase deleteSearchQueryPatternUseCase) {
    instance.deleteSearchQueryPatternUseCase = deleteSearchQueryPatternUseCase;
  }

  public static void injectUpdateSearchQueryPatternUseCase(WorkflowHomepageFragment instance,
      UpdateSearchQueryPatternUseCase updateSearchQueryPatternUseCase) {
    instance.updateSearchQueryPatternUseCase = updateSearchQueryPatternUseCase;
  }

  /**
   * Last setter in injectMembers order; it sets the first-page loader after all the search-pattern
   * use cases.
   */
  public static void injectLoadHomeViewFirstPageUseCase(WorkflowHomepageFragment instance,
      LoadHomeViewFirstPageUseCase loadHomeViewFirstPageUseCase) {
    instance.loadHomeViewFirstPageUseCase = loadHomeViewFirstPageUseCase;
  }
}
