/*
 * Wires the workflow home page fragment to its use cases. A caller gets a Builder, supplies the
 * custom home view and search query pattern domain components, and build() returns a
 * HomeViewComponent holding both. Each inject(fragment) call then builds seven use cases and hands
 * each to the fragment through WorkflowHomepageFragment_MembersInjector: three use the home view
 * domain and four use the search query pattern domain. Nothing is cached, so every inject call
 * creates fresh use case instances and asks the domain components for their domain objects again.
 */
package com.syvavia.workflow.presentation;

import com.syvavia.workflow.domain.homeview.di.CustomHomeViewDomainComponent;
import com.syvavia.workflow.domain.homeview.uc.GetHomeViewUseCase;
import com.syvavia.workflow.domain.homeview.uc.LoadHomeViewFirstPageUseCase;
import com.syvavia.workflow.domain.homeview.uc.LoadHomeViewUseCase;
import com.syvavia.workflow.domain.querypattern.di.SearchQueryPatternDomainComponent;
import com.syvavia.workflow.domain.querypattern.uc.DeleteSearchQueryPatternUseCase;
import com.syvavia.workflow.domain.querypattern.uc.GetSearchQueryPatternUseCase;
import com.syvavia.workflow.domain.querypattern.uc.InsertDefaultSearchQueryPatternUseCase;
import com.syvavia.workflow.domain.querypattern.uc.UpdateSearchQueryPatternUseCase;
import com.syvavia.workflow.presentation.fragment.WorkflowHomepageFragment;
import com.syvavia.workflow.presentation.fragment.WorkflowHomepageFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerHomeViewComponent implements HomeViewComponent {
  /**
   * Supplies the domain object for the three home view use cases; it is set once in the
   * constructor and is non-null whenever the component came from build().
   */
  private final CustomHomeViewDomainComponent customHomeViewDomainComponent;

  /**
   * Supplies the domain object for the get, insert-default, delete and update search query pattern
   * use cases.
   */
  private final SearchQueryPatternDomainComponent searchQueryPatternDomainComponent;

  private final DaggerHomeViewComponent homeViewComponent = this;

  /**
   * Private so that the only way to get an instance is Builder.build(), which has already rejected
   * a missing dependency.
   */
  private DaggerHomeViewComponent(CustomHomeViewDomainComponent customHomeViewDomainComponentParam,
      SearchQueryPatternDomainComponent searchQueryPatternDomainComponentParam) {
    this.customHomeViewDomainComponent = customHomeViewDomainComponentParam;
    this.searchQueryPatternDomainComponent = searchQueryPatternDomainComponentParam;


  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory method calls getDomain() anew and wraps the result in checkNotNullFromComponent.
   * A null domain therefore throws NullPointerException during injection rather than leaving a use
   * case with a null collaborator.
   */
  private GetHomeViewUseCase getHomeViewUseCase() {
    return new GetHomeViewUseCase(Preconditions.checkNotNullFromComponent(customHomeViewDomainComponent.getDomain()));
  }

  private LoadHomeViewUseCase loadHomeViewUseCase() {
    return new LoadHomeViewUseCase(Preconditions.checkNotNullFromComponent(customHomeViewDomainComponent.getDomain()));
  }

  private GetSearchQueryPatternUseCase getSearchQueryPatternUseCase() {
    return new GetSearchQueryPatternUseCase(Preconditions.checkNotNullFromComponent(searchQueryPatternDomainComponent.getDomain()));
  }

  private InsertDefaultSearchQueryPatternUseCase insertDefaultSearchQueryPatternUseCase() {
    return new InsertDefaultSearchQueryPatternUseCase(Preconditions.checkNotNullFromComponent(searchQueryPatternDomainComponent.getDomain()));
  }

  private DeleteSearchQueryPatternUseCase deleteSearchQueryPatternUseCase() {
    return new DeleteSearchQueryPatternUseCase(Preconditions.checkNotNullFromComponent(searchQueryPatternDomainComponent.getDomain()));
  }

  private UpdateSearchQueryPatternUseCase updateSearchQueryPatternUseCase() {
    return new UpdateSearchQueryPatternUseCase(Preconditions.checkNotNullFromComponent(searchQueryPatternDomainComponent.getDomain()));
  }

  private LoadHomeViewFirstPageUseCase loadHomeViewFirstPageUseCase() {
    return new LoadHomeViewFirstPageUseCase(Preconditions.checkNotNullFromComponent(customHomeViewDomainComponent.getDomain()));
  }

  @Override
  public void inject(WorkflowHomepageFragment fragment) {
    injectWorkflowHomepageFragment(fragment);
  }

  /**
   * The seven assignments run in the order written. If one getDomain() call returns null, the
   * exception stops injection partway: for example, a null search pattern domain leaves the two
   * home view use cases already set and the rest unset.
   */
  private WorkflowHomepageFragment injectWorkflowHomepageFragment(
      WorkflowHomepageFragment instance) {
    WorkflowHomepageFragment_MembersInjector.injectGetHomeViewUseCase(instance, getHomeViewUseCase());
    WorkflowHomepageFragment_MembersInjector.injectLoadHomeViewUseCase(instance, loadHomeViewUseCase());
    WorkflowHomepageFragment_MembersInjector.injectGetSearchPatternListUseCase(instance, getSearchQueryPatternUseCase());
    WorkflowHomepageFragment_MembersInjector.injectInsertDefaultSearchQueryPatternUseCase(instance, insertDefaultSearchQueryPatternUseCase());
    WorkflowHomepageFragment_MembersInjector.injectDeleteSearchQueryPatternUseCase(instance, deleteSearchQueryPatternUseCase());
    WorkflowHomepageFragment_MembersInjector.injectUpdateSearchQueryPatternUseCase(instance, updateSearchQueryPatternUseCase());
    WorkflowHomepageFragment_MembersInjector.injectLoadHomeViewFirstPageUseCase(instance, loadHomeViewFirstPageUseCase());
    return instance;
  }

  /**
   * Collects the two required domain components. Setters may be called in any order, and calling
   * one twice keeps the later value.
   */
  public static final class Builder {
    private CustomHomeViewDomainComponent customHomeViewDomainComponent;

    private SearchQueryPatternDomainComponent searchQueryPatternDomainComponent;

    private Builder() {
    }

    public Builder customHomeViewDomainComponent(
        CustomHomeViewDomainComponent customHomeViewDomainComponent) {
      // checkNotNull throws NullPointerException on a null argument, so the failure surfaces at
      // this call rather than later in build().
      this.customHomeViewDomainComponent = Preconditions.checkNotNull(customHomeViewDomainComponent);
      return this;
    }

    public Builder searchQueryPatternDomainComponent(
        SearchQueryPatternDomainComponent searchQueryPatternDomainComponent) {
      this.searchQueryPatternDomainComponent = Preconditions.checkNotNull(searchQueryPatternDomainComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException for the first component still unset.
     * For example, setting only customHomeViewDomainComponent passes the first check and fails on
     * SearchQueryPatternDomainComponent.
     */
    public HomeViewComponent build() {
      Preconditions.checkBuilderRequirement(customHomeViewDomainComponent, CustomHomeViewDomainComponent.class);
      Preconditions.checkBuilderRequirement(searchQueryPatternDomainComponent, SearchQueryPatternDomainComponent.class);
      return new DaggerHomeViewComponent(customHomeViewDomainComponent, searchQueryPatternDomainComponent);
    }
  }
}
