/*
 * Wires the workflow creation activity to five use cases built from four domain components. The
 * template, contact, custom home view and directory components are all required by the Builder.
 * StartWorkflowUseCase is the one use case needing two domains: it takes the template domain and
 * the home view domain together. The others each need one domain: getting the template and
 * creating a schedule use the template domain, and resolving selected contacts and groups by ids
 * use the contact and directory domains. inject creates new use case instances on every call and
 * assigns them through WorkflowCreationActivity_MembersInjector.
 */
package com.syvavia.workflow.presentation;

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomainComponent;
import com.syvavia.workflow.domain.contact.uc.GetSelectedWorkflowContactByIdsUseCase;
import com.syvavia.workflow.domain.directory.di.WorkflowDirectoryDomainComponent;
import com.syvavia.workflow.domain.directory.uc.GetSelectedWorkflowGroupByIdsUseCase;
import com.syvavia.workflow.domain.homeview.di.CustomHomeViewDomainComponent;
import com.syvavia.workflow.domain.template.di.TemplateDomainComponent;
import com.syvavia.workflow.domain.template.uc.CreateWorkflowScheduleUseCase;
import com.syvavia.workflow.domain.template.uc.GetTemplateUseCase;
import com.syvavia.workflow.domain.template.uc.StartWorkflowUseCase;
import com.syvavia.workflow.presentation.activity.WorkflowCreationActivity;
import com.syvavia.workflow.presentation.activity.WorkflowCreationActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerWorkflowCreationActivityComponent implements WorkflowCreationActivityComponent {
  /**
   * Feeds three use cases: get template, start workflow and create schedule.
   */
  private final TemplateDomainComponent templateDomainComponent;

  /**
   * Used only as the second argument of StartWorkflowUseCase.
   */
  private final CustomHomeViewDomainComponent customHomeViewDomainComponent;

  /**
   * Backs the lookup of selected contacts by ids.
   */
  private final WorkflowContactDomainComponent workflowContactDomainComponent;

  /**
   * Backs the lookup of selected groups by ids.
   */
  private final WorkflowDirectoryDomainComponent workflowDirectoryDomainComponent;

  private final DaggerWorkflowCreationActivityComponent workflowCreationActivityComponent = this;

  /**
   * The parameter order differs from the field declaration order, but each assignment is by name
   * and build() passes the arguments in this same order. Any reordering has to change both places
   * together.
   */
  private DaggerWorkflowCreationActivityComponent(
      TemplateDomainComponent templateDomainComponentParam,
      WorkflowContactDomainComponent workflowContactDomainComponentParam,
      CustomHomeViewDomainComponent customHomeViewDomainComponentParam,
      WorkflowDirectoryDomainComponent workflowDirectoryDomainComponentParam) {
    this.templateDomainComponent = templateDomainComponentParam;
    this.customHomeViewDomainComponent = customHomeViewDomainComponentParam;
    this.workflowContactDomainComponent = workflowContactDomainComponentParam;
    this.workflowDirectoryDomainComponent = workflowDirectoryDomainComponentParam;


  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provision method asks its domain component afresh; checkNotNullFromComponent turns a null
   * domain into a NullPointerException.
   */
  private GetTemplateUseCase getTemplateUseCase() {
    return new GetTemplateUseCase(Preconditions.checkNotNullFromComponent(templateDomainComponent.templateDomain()));
  }

  private StartWorkflowUseCase startWorkflowUseCase() {
    // Checks both domains separately, template first and then home view, so the exception points
    // at whichever returned null first.
    return new StartWorkflowUseCase(Preconditions.checkNotNullFromComponent(templateDomainComponent.templateDomain()), Preconditions.checkNotNullFromComponent(customHomeViewDomainComponent.getDomain()));
  }

  private CreateWorkflowScheduleUseCase createWorkflowScheduleUseCase() {
    return new CreateWorkflowScheduleUseCase(Preconditions.checkNotNullFromComponent(templateDomainComponent.templateDomain()));
  }

  private GetSelectedWorkflowContactByIdsUseCase getSelectedWorkflowContactByIdsUseCase() {
    return new GetSelectedWorkflowContactByIdsUseCase(Preconditions.checkNotNullFromComponent(workflowContactDomainComponent.getDomain()));
  }

  private GetSelectedWorkflowGroupByIdsUseCase getSelectedWorkflowGroupByIdsUseCase() {
    return new GetSelectedWorkflowGroupByIdsUseCase(Preconditions.checkNotNullFromComponent(workflowDirectoryDomainComponent.getDomain()));
  }

  @Override
  public void inject(WorkflowCreationActivity actvity) {
    injectWorkflowCreationActivity(actvity);
  }

  /**
   * Assigns the five fields in the order written. A null domain throws partway through, leaving
   * only the earlier fields set on the activity.
   */
  private WorkflowCreationActivity injectWorkflowCreationActivity(
      WorkflowCreationActivity instance) {
    WorkflowCreationActivity_MembersInjector.injectGetTemplateUseCase(instance, getTemplateUseCase());
    WorkflowCreationActivity_MembersInjector.injectStartWorkflowUseCase(instance, startWorkflowUseCase());
    WorkflowCreationActivity_MembersInjector.injectCreateWorkflowScheduleUseCase(instance, createWorkflowScheduleUseCase());
    WorkflowCreationActivity_MembersInjector.injectGetSelectedWorkflowContactByIdsUseCase(instance, getSelectedWorkflowContactByIdsUseCase());
    WorkflowCreationActivity_MembersInjector.injectGetSelectedWorkflowGroupByIdsUseCase(instance, getSelectedWorkflowGroupByIdsUseCase());
    return instance;
  }

  /**
   * Holds the four required components until build(). The setters can be called in any order.
   */
  public static final class Builder {
    private TemplateDomainComponent templateDomainComponent;

    private WorkflowContactDomainComponent workflowContactDomainComponent;

    private CustomHomeViewDomainComponent customHomeViewDomainComponent;

    private WorkflowDirectoryDomainComponent workflowDirectoryDomainComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null at once with NullPointerException and returns this for chaining.
     */
    public Builder templateDomainComponent(TemplateDomainComponent templateDomainComponent) {
      this.templateDomainComponent = Preconditions.checkNotNull(templateDomainComponent);
      return this;
    }

    public Builder workflowContactDomainComponent(
        WorkflowContactDomainComponent workflowContactDomainComponent) {
      this.workflowContactDomainComponent = Preconditions.checkNotNull(workflowContactDomainComponent);
      return this;
    }

    public Builder customHomeViewDomainComponent(
        CustomHomeViewDomainComponent customHomeViewDomainComponent) {
      this.customHomeViewDomainComponent = Preconditions.checkNotNull(customHomeViewDomainComponent);
      return this;
    }

    public Builder workflowDirectoryDomainComponent(
        WorkflowDirectoryDomainComponent workflowDirectoryDomainComponent) {
      this.workflowDirectoryDomainComponent = Preconditions.checkNotNull(workflowDirectoryDomainComponent);
      return this;
    }

    /**
     * Checks the four components in the order template, contact, home view, directory. It throws
     * IllegalStateException naming the first one missing, so if template and directory were both
     * unset, only the template gap is reported.
     */
    public WorkflowCreationActivityComponent build() {
      Preconditions.checkBuilderRequirement(templateDomainComponent, TemplateDomainComponent.class);
      Preconditions.checkBuilderRequirement(workflowContactDomainComponent, WorkflowContactDomainComponent.class);
      Preconditions.checkBuilderRequirement(customHomeViewDomainComponent, CustomHomeViewDomainComponent.class);
      Preconditions.checkBuilderRequirement(workflowDirectoryDomainComponent, WorkflowDirectoryDomainComponent.class);
      return new DaggerWorkflowCreationActivityComponent(templateDomainComponent, workflowContactDomainComponent, customHomeViewDomainComponent, workflowDirectoryDomainComponent);
    }
  }
}
