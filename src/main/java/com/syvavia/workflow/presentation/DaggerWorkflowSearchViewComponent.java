/*
 * Supplies WorkflowSearchActivity with eight use cases drawn from four domain components: custom
 * home views, templates, search query patterns and workflow contacts. The Builder gathers the four
 * components, build() checks that each is present, and inject(activity) creates every use case
 * anew and sets it on the activity. Home view use cases come from getDomain() on the home view
 * component, template ones from templateDomain(), and the rest from getDomain() on their own
 * components. No instance is kept between inject calls.
 */
package com.syvavia.workflow.presentation;

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomainComponent;
import com.syvavia.workflow.domain.contact.uc.GetSelectedWorkflowContactByIdsUseCase;
import com.syvavia.workflow.domain.homeview.di.CustomHomeViewDomainComponent;
import com.syvavia.workflow.domain.homeview.uc.DeleteHomeViewUseCase;
import com.syvavia.workflow.domain.homeview.uc.GetHomeViewUseCase;
import com.syvavia.workflow.domain.homeview.uc.LoadHomeViewFirstPageUseCase;
import com.syvavia.workflow.domain.homeview.uc.LoadHomeViewUseCase;
import com.syvavia.workflow.domain.querypattern.di.SearchQueryPatternDomainComponent;
import com.syvavia.workflow.domain.querypattern.uc.InsertDefaultSearchQueryPatternUseCase;
import com.syvavia.workflow.domain.querypattern.uc.InsertSearchQueryPatternUseCase;
import com.syvavia.workflow.domain.template.di.TemplateDomainComponent;
import com.syvavia.workflow.domain.template.uc.GetTemplateUseCase;
import com.syvavia.workflow.presentation.activity.WorkflowSearchActivity;
import com.syvavia.workflow.presentation.activity.WorkflowSearchActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerWorkflowSearchViewComponent implements WorkflowSearchViewComponent {
  /**
   * Feeds the four home view use cases: get, load, load first page and delete.
   */
  private final CustomHomeViewDomainComponent customHomeViewDomainComponent;

  private final TemplateDomainComponent templateDomainComponent;

  private final SearchQueryPatternDomainComponent searchQueryPatternDomainComponent;

  private final WorkflowContactDomainComponent workflowContactDomainComponent;

  private final DaggerWorkflowSearchViewComponent workflowSearchViewComponent = this;

  /**
   * The argument order is home view, template, contact, search pattern, which differs from the
   * field order; build() passes them in this same order, so a change to either must keep the two
   * in step or two components of different types will no longer compile into the wrong slot.
   */
  private DaggerWorkflowSearchViewComponent(CustomHomeViewDomainComponent customHomeViewDomainComponentParam, TemplateDomainComponent templateDomainComponentParam, WorkflowContactDomainComponent workflowContactDomainComponentParam, SearchQueryPatternDomainComponent searchQueryPatternDomainComponentParam) {
    this.customHomeViewDomainComponent = customHomeViewDomainComponentParam;
    this.templateDomainComponent = templateDomainComponentParam;
    this.searchQueryPatternDomainComponent = searchQueryPatternDomainComponentParam;
    this.workflowContactDomainComponent = workflowContactDomainComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each of the home view accessors makes a new use case from the home view domain; a null domain
   * throws NullPointerException.
   */
  private GetHomeViewUseCase getHomeViewUseCase() {
    return new GetHomeViewUseCase(Preconditions.checkNotNullFromComponent(customHomeViewDomainComponent.getDomain()));
  }

  private LoadHomeViewUseCase loadHomeViewUseCase() {
    return new LoadHomeViewUseCase(Preconditions.checkNotNullFromComponent(customHomeViewDomainComponent.getDomain()));
  }

  private LoadHomeViewFirstPageUseCase loadHomeViewFirstPageUseCase() {
    return new LoadHomeViewFirstPageUseCase(Preconditions.checkNotNullFromComponent(customHomeViewDomainComponent.getDomain()));
  }

  private DeleteHomeViewUseCase deleteHomeViewUseCase() {
    return new DeleteHomeViewUseCase(Preconditions.checkNotNullFromComponent(customHomeViewDomainComponent.getDomain()));
  }

  /**
   * Unlike the others this reads the domain through templateDomain() rather than getDomain().
   */
  private GetTemplateUseCase getTemplateUseCase() {
    return new GetTemplateUseCase(Preconditions.checkNotNullFromComponent(templateDomainComponent.templateDomain()));
  }

  /**
   * Both search pattern use cases draw on the same component, each through a separate getDomain()
   * call.
   */
  private InsertSearchQueryPatternUseCase insertSearchQueryPatternUseCase() {
    return new InsertSearchQueryPatternUseCase(Preconditions.checkNotNullFromComponent(searchQueryPatternDomainComponent.getDomain()));
  }

  private GetSelectedWorkflowContactByIdsUseCase getSelectedWorkflowContactByIdsUseCase(
      ) {
    return new GetSelectedWorkflowContactByIdsUseCase(Preconditions.checkNotNullFromComponent(workflowContactDomainComponent.getDomain()));
  }

  /**
   * Built like insertSearchQueryPatternUseCase but set on a different activity member.
   */
  private InsertDefaultSearchQueryPatternUseCase insertDefaultSearchQueryPatternUseCase() {
    return new InsertDefaultSearchQueryPatternUseCase(Preconditions.checkNotNullFromComponent(searchQueryPatternDomainComponent.getDomain()));
  }

  @Override
  public void inject(WorkflowSearchActivity actvity) {
    injectWorkflowSearchActivity(actvity);
  }

  /**
   * Sets all eight members in order and returns the activity; a NullPointerException from any
   * domain leaves only the earlier members set.
   */
  private WorkflowSearchActivity injectWorkflowSearchActivity(WorkflowSearchActivity instance) {
    WorkflowSearchActivity_MembersInjector.injectGetHomeViewUseCase(instance, getHomeViewUseCase());
    WorkflowSearchActivity_MembersInjector.injectLoadHomeViewUseCase(instance, loadHomeViewUseCase());
    WorkflowSearchActivity_MembersInjector.injectLoadHomeViewFirstPageUseCase(instance, loadHomeViewFirstPageUseCase());
    WorkflowSearchActivity_MembersInjector.injectDeleteHomeViewUseCase(instance, deleteHomeViewUseCase());
    WorkflowSearchActivity_MembersInjector.injectGetTemplateUseCase(instance, getTemplateUseCase());
    // The injector method here is named injectInsertSearchPattern, so the activity member for this
    // use case does not follow the UseCase naming of the others.
    WorkflowSearchActivity_MembersInjector.injectInsertSearchPattern(instance, insertSearchQueryPatternUseCase());
    WorkflowSearchActivity_MembersInjector.injectGetSelectedWorkflowContactByIdsUseCase(instance, getSelectedWorkflowContactByIdsUseCase());
    WorkflowSearchActivity_MembersInjector.injectInsertDefaultSearchQueryPatternUseCase(instance, insertDefaultSearchQueryPatternUseCase());
    return instance;
  }

  /**
   * Holds the four components until build(); setters can be chained in any order.
   */
  public static final class Builder {
    private CustomHomeViewDomainComponent customHomeViewDomainComponent;

    private TemplateDomainComponent templateDomainComponent;

    private WorkflowContactDomainComponent workflowContactDomainComponent;

    private SearchQueryPatternDomainComponent searchQueryPatternDomainComponent;

    private Builder() {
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

    public Builder searchQueryPatternDomainComponent(
        SearchQueryPatternDomainComponent searchQueryPatternDomainComponent) {
      this.searchQueryPatternDomainComponent = Preconditions.checkNotNull(searchQueryPatternDomainComponent);
      return this;
    }

    /**
     * Checks home view, template, contact and search pattern in that order and throws
     * IllegalStateException for the first one missing.
     */
    public WorkflowSearchViewComponent build() {
      Preconditions.checkBuilderRequirement(customHomeViewDomainComponent, CustomHomeViewDomainComponent.class);
      Preconditions.checkBuilderRequirement(templateDomainComponent, TemplateDomainComponent.class);
      Preconditions.checkBuilderRequirement(workflowContactDomainComponent, WorkflowContactDomainComponent.class);
      Preconditions.checkBuilderRequirement(searchQueryPatternDomainComponent, SearchQueryPatternDomainComponent.class);
      return new DaggerWorkflowSearchViewComponent(customHomeViewDomainComponent, templateDomainComponent, workflowContactDomainComponent, searchQueryPatternDomainComponent);
    }
  }
}
