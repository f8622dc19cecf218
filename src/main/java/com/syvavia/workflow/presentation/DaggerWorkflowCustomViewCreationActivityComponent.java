/*
 * Wires the custom view creation activity to five use cases drawn from four domain components.
 * These are the search query pattern, custom home view, template and contact components, and the
 * Builder requires all four. On inject, two use cases come from the search query pattern domain
 * (insert and get). The other three come from one domain each: deleting a home view, getting a
 * template and resolving selected contacts by ids. Each use case is freshly constructed per inject
 * call, with its domain re-read from the component and checked for null.
 */
package com.syvavia.workflow.presentation;

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomainComponent;
import com.syvavia.workflow.domain.contact.uc.GetSelectedWorkflowContactByIdsUseCase;
import com.syvavia.workflow.domain.homeview.di.CustomHomeViewDomainComponent;
import com.syvavia.workflow.domain.homeview.uc.DeleteHomeViewUseCase;
import com.syvavia.workflow.domain.querypattern.di.SearchQueryPatternDomainComponent;
import com.syvavia.workflow.domain.querypattern.uc.GetSearchQueryPatternUseCase;
import com.syvavia.workflow.domain.querypattern.uc.InsertSearchQueryPatternUseCase;
import com.syvavia.workflow.domain.template.di.TemplateDomainComponent;
import com.syvavia.workflow.domain.template.uc.GetTemplateUseCase;
import com.syvavia.workflow.presentation.activity.WorkflowCustomViewCreationActivity;
import com.syvavia.workflow.presentation.activity.WorkflowCustomViewCreationActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerWorkflowCustomViewCreationActivityComponent implements WorkflowCustomViewCreationActivityComponent {
  /**
   * Backs both the insert and the get search query pattern use cases; each of them gets its own
   * getDomain() call.
   */
  private final SearchQueryPatternDomainComponent searchQueryPatternDomainComponent;

  /**
   * Used only for DeleteHomeViewUseCase in this component.
   */
  private final CustomHomeViewDomainComponent customHomeViewDomainComponent;

  /**
   * Used only for GetTemplateUseCase, reached through templateDomain() rather than getDomain().
   */
  private final TemplateDomainComponent templateDomainComponent;

  /**
   * Backs the lookup of selected contacts by ids.
   */
  private final WorkflowContactDomainComponent workflowContactDomainComponent;

  private final DaggerWorkflowCustomViewCreationActivityComponent workflowCustomViewCreationActivityComponent = this;

  /**
   * Only build() calls this, passing the components in the same order as this parameter list; the
   * fields are assigned by name.
   */
  private DaggerWorkflowCustomViewCreationActivityComponent(
      SearchQueryPatternDomainComponent searchQueryPatternDomainComponentParam,
      CustomHomeViewDomainComponent customHomeViewDomainComponentParam,
      TemplateDomainComponent templateDomainComponentParam,
      WorkflowContactDomainComponent workflowContactDomainComponentParam) {
    this.searchQueryPatternDomainComponent = searchQueryPatternDomainComponentParam;
    this.customHomeViewDomainComponent = customHomeViewDomainComponentParam;
    this.templateDomainComponent = templateDomainComponentParam;
    this.workflowContactDomainComponent = workflowContactDomainComponentParam;


  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * checkNotNullFromComponent throws NullPointerException when getDomain() returns null, so a
   * misconfigured domain component fails while the activity is being injected.
   */
  private InsertSearchQueryPatternUseCase insertSearchQueryPatternUseCase() {
    return new InsertSearchQueryPatternUseCase(Preconditions.checkNotNullFromComponent(searchQueryPatternDomainComponent.getDomain()));
  }

  private GetSearchQueryPatternUseCase getSearchQueryPatternUseCase() {
    return new GetSearchQueryPatternUseCase(Preconditions.checkNotNullFromComponent(searchQueryPatternDomainComponent.getDomain()));
  }

  private DeleteHomeViewUseCase deleteHomeViewUseCase() {
    return new DeleteHomeViewUseCase(Preconditions.checkNotNullFromComponent(customHomeViewDomainComponent.getDomain()));
  }

  /**
   * Calls templateDomain(), the template component's accessor, rather than getDomain().
   */
  private GetTemplateUseCase getTemplateUseCase() {
    return new GetTemplateUseCase(Preconditions.checkNotNullFromComponent(templateDomainComponent.templateDomain()));
  }

  private GetSelectedWorkflowContactByIdsUseCase getSelectedWorkflowContactByIdsUseCase() {
    return new GetSelectedWorkflowContactByIdsUseCase(Preconditions.checkNotNullFromComponent(workflowContactDomainComponent.getDomain()));
  }

  @Override
  public void inject(WorkflowCustomViewCreationActivity actvity) {
    injectWorkflowCustomViewCreationActivity(actvity);
  }

  /**
   * The five assignments run in order. A null domain met midway leaves the earlier fields filled
   * and the later ones unset, for example insert and get pattern set but delete home view missing.
   */
  private WorkflowCustomViewCreationActivity injectWorkflowCustomViewCreationActivity(
      WorkflowCustomViewCreationActivity instance) {
    WorkflowCustomViewCreationActivity_MembersInjector.injectInsertSearchPattern(instance, insertSearchQueryPatternUseCase());
    WorkflowCustomViewCreationActivity_MembersInjector.injectGetSearchQueryPatternUseCase(instance, getSearchQueryPatternUseCase());
    WorkflowCustomViewCreationActivity_MembersInjector.injectDeleteHomeViewUseCase(instance, deleteHomeViewUseCase());
    WorkflowCustomViewCreationActivity_MembersInjector.injectGetTemplateUseCase(instance, getTemplateUseCase());
    WorkflowCustomViewCreationActivity_MembersInjector.injectGetSelectedWorkflowContactByIdsUseCase(instance, getSelectedWorkflowContactByIdsUseCase());
    return instance;
  }

  /**
   * Gathers the four required domain components; a repeated setter call keeps the last value
   * given.
   */
  public static final class Builder {
    private SearchQueryPatternDomainComponent searchQueryPatternDomainComponent;

    private CustomHomeViewDomainComponent customHomeViewDomainComponent;

    private TemplateDomainComponent templateDomainComponent;

    private WorkflowContactDomainComponent workflowContactDomainComponent;

    private Builder() {
    }

    /**
     * Rejects a null argument with NullPointerException straight away, before build() is reached.
     */
    public Builder searchQueryPatternDomainComponent(
        SearchQueryPatternDomainComponent searchQueryPatternDomainComponent) {
      this.searchQueryPatternDomainComponent = Preconditions.checkNotNull(searchQueryPatternDomainComponent);
      return this;
    }

    public Builder customHomeViewDomainComponent(
        CustomHomeViewDomainComponent customHomeViewDomainComponent) {
      this.customHomeViewDomainComponent = Preconditions.checkNotNull(customHomeViewDomainComponent);
      return this;
    }

    public Builder templateDomainComponent(TemplateDomainComponent templateDomainComponent) {
      this.templateDomainComponent = Preconditions.checkNotNull(templateDomainComponent);
      return this;
    }

    public Builder workflowContactDomainComponent(
        WorkflowContactDomainComponent workflowContactDomainComponent) {
      this.workflowContactDomainComponent = Preconditions.checkNotNull(workflowContactDomainComponent);
      return this;
    }

    /**
     * Verifies the components in declaration order and throws IllegalStateException for the first
     * one still unset. For example, omitting only workflowContactDomainComponent passes three
     * checks and fails on the last.
     */
    public WorkflowCustomViewCreationActivityComponent build() {
      Preconditions.checkBuilderRequirement(searchQueryPatternDomainComponent, SearchQueryPatternDomainComponent.class);
      Preconditions.checkBuilderRequirement(customHomeViewDomainComponent, CustomHomeViewDomainComponent.class);
      Preconditions.checkBuilderRequirement(templateDomainComponent, TemplateDomainComponent.class);
      Preconditions.checkBuilderRequirement(workflowContactDomainComponent, WorkflowContactDomainComponent.class);
      return new DaggerWorkflowCustomViewCreationActivityComponent(searchQueryPatternDomainComponent, customHomeViewDomainComponent, templateDomainComponent, workflowContactDomainComponent);
    }
  }
}
