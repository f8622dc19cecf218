/*
 * Wires the template list activity, the template search activity and the template list fragment to
 * use cases. All of these use cases draw on the single TemplateDomainComponent given to the
 * Builder. Each inject overload sets three use case fields through that target's MembersInjector.
 * The list activity and the fragment receive the same three kinds (load, load-first-page and get),
 * and the search activity gets delete in place of load-first-page. Every provision method builds a
 * new instance on each call, so no two targets share a use case object, and each call asks
 * templateDomain() again.
 */
package com.syvavia.workflow.presentation;

import com.syvavia.workflow.domain.template.di.TemplateDomainComponent;
import com.syvavia.workflow.domain.template.uc.DeleteTemplateUseCase;
import com.syvavia.workflow.domain.template.uc.GetTemplateListUseCase;
import com.syvavia.workflow.domain.template.uc.LoadFirstPageTemplateListUseCase;
import com.syvavia.workflow.domain.template.uc.LoadTemplateListUseCase;
import com.syvavia.workflow.presentation.activity.WorkflowSearchTemplateActivity;
import com.syvavia.workflow.presentation.activity.WorkflowSearchTemplateActivity_MembersInjector;
import com.syvavia.workflow.presentation.activity.WorkflowTemplateListActivity;
import com.syvavia.workflow.presentation.activity.WorkflowTemplateListActivity_MembersInjector;
import com.syvavia.workflow.presentation.fragment.WorkflowTemplateListFragment;
import com.syvavia.workflow.presentation.fragment.WorkflowTemplateListFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerTemplateListActivityComponent implements TemplateListActivityComponent {
  /**
   * The only dependency; it is read on every provision call, never copied into a cache.
   */
  private final TemplateDomainComponent templateDomainComponent;

  private final DaggerTemplateListActivityComponent templateListActivityComponent = this;

  /**
   * Reachable only through Builder.build(), which guarantees the argument is non-null.
   */
  private DaggerTemplateListActivityComponent(TemplateDomainComponent templateDomainComponentParam) {
    this.templateDomainComponent = templateDomainComponentParam;


  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * templateDomain() is called on each invocation, and checkNotNullFromComponent throws
   * NullPointerException if it returns null, which aborts the injection in progress.
   */
  private LoadTemplateListUseCase loadTemplateListUseCase() {
    return new LoadTemplateListUseCase(Preconditions.checkNotNullFromComponent(templateDomainComponent.templateDomain()));
  }

  private LoadFirstPageTemplateListUseCase loadFirstPageTemplateListUseCase() {
    return new LoadFirstPageTemplateListUseCase(Preconditions.checkNotNullFromComponent(templateDomainComponent.templateDomain()));
  }

  private GetTemplateListUseCase getTemplateListUseCase() {
    return new GetTemplateListUseCase(Preconditions.checkNotNullFromComponent(templateDomainComponent.templateDomain()));
  }

  /**
   * Used only for the search template activity.
   */
  private DeleteTemplateUseCase deleteTemplateUseCase() {
    return new DeleteTemplateUseCase(Preconditions.checkNotNullFromComponent(templateDomainComponent.templateDomain()));
  }

  @Override
  public void inject(WorkflowTemplateListActivity actvity) {
    injectWorkflowTemplateListActivity(actvity);
  }

  @Override
  public void inject(WorkflowSearchTemplateActivity actvity) {
    injectWorkflowSearchTemplateActivity(actvity);
  }

  @Override
  public void inject(WorkflowTemplateListFragment fragment) {
    injectWorkflowTemplateListFragment(fragment);
  }

  private WorkflowTemplateListActivity injectWorkflowTemplateListActivity(
      WorkflowTemplateListActivity instance) {
    WorkflowTemplateListActivity_MembersInjector.injectLoadTemplateListUseCase(instance, loadTemplateListUseCase());
    WorkflowTemplateListActivity_MembersInjector.injectLoadFirstPageTemplateListUseCase(instance, loadFirstPageTemplateListUseCase());
    WorkflowTemplateListActivity_MembersInjector.injectGetTemplateListUseCase(instance, getTemplateListUseCase());
    return instance;
  }

  /**
   * Unlike the list activity, this target gets no first-page loader but does get the delete use
   * case; the three calls run in order and stop at the first null domain.
   */
  private WorkflowSearchTemplateActivity injectWorkflowSearchTemplateActivity(
      WorkflowSearchTemplateActivity instance) {
    WorkflowSearchTemplateActivity_MembersInjector.injectLoadTemplateListUseCase(instance, loadTemplateListUseCase());
    WorkflowSearchTemplateActivity_MembersInjector.injectGetTemplateListUseCase(instance, getTemplateListUseCase());
    WorkflowSearchTemplateActivity_MembersInjector.injectDeleteTemplateUseCase(instance, deleteTemplateUseCase());
    return instance;
  }

  /**
   * Mirrors the list activity's injection, using the fragment's own MembersInjector.
   */
  private WorkflowTemplateListFragment injectWorkflowTemplateListFragment(
      WorkflowTemplateListFragment instance) {
    WorkflowTemplateListFragment_MembersInjector.injectLoadTemplateListUseCase(instance, loadTemplateListUseCase());
    WorkflowTemplateListFragment_MembersInjector.injectLoadFirstPageTemplateListUseCase(instance, loadFirstPageTemplateListUseCase());
    WorkflowTemplateListFragment_MembersInjector.injectGetTemplateListUseCase(instance, getTemplateListUseCase());
    return instance;
  }

  public static final class Builder {
    private TemplateDomainComponent templateDomainComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately with NullPointerException; a later call overwrites the stored
     * component.
     */
    public Builder templateDomainComponent(TemplateDomainComponent templateDomainComponent) {
      this.templateDomainComponent = Preconditions.checkNotNull(templateDomainComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if templateDomainComponent was never set. Each build() call
     * returns a separate component that shares the same domain component.
     */
    public TemplateListActivityComponent build() {
      Preconditions.checkBuilderRequirement(templateDomainComponent, TemplateDomainComponent.class);
      return new DaggerTemplateListActivityComponent(templateDomainComponent);
    }
  }
}
