/*
 * Fills the three use-case fields of WorkflowDetailsActivity from providers. injectMembers asks
 * each provider once, in the order workflow, detail-read and comment-read, and hands each value to
 * a static method that assigns the field directly. The static methods also let a single field be
 * set without a provider.
 */
package com.syvavia.workflow.presentation.activity;

import com.syvavia.workflow.domain.flow.uc.GetWorkflowUseCase;
import com.syvavia.workflow.domain.flow.uc.MarkReadCommentWorkflowUseCase;
import com.syvavia.workflow.domain.flow.uc.MarkReadDetailWorkflowUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the @Inject fields of WorkflowDetailsActivity from their providers.
 */
public final class WorkflowDetailsActivity_MembersInjector implements MembersInjector<WorkflowDetailsActivity> {
  /**
   * This provider supplies a GetWorkflowUseCase, but the target field is named
   * getWorkflowDetailUseCase. The activity's field must keep both that name and a type that can be
   * assigned from it.
   */
  private final Provider<GetWorkflowUseCase> getWorkflowDetailUseCaseProvider;

  private final Provider<MarkReadDetailWorkflowUseCase> markReadDetailWorkflowUseCaseProvider;

  private final Provider<MarkReadCommentWorkflowUseCase> markReadCommentWorkflowUseCaseProvider;

  public WorkflowDetailsActivity_MembersInjector(Provider<GetWorkflowUseCase> getWorkflowDetailUseCaseProvider,
      Provider<MarkReadDetailWorkflowUseCase> markReadDetailWorkflowUseCaseProvider,
      Provider<MarkReadCommentWorkflowUseCase> markReadCommentWorkflowUseCaseProvider) {
    // Providers are stored here, not called, and each injection asks them again.
    this.getWorkflowDetailUseCaseProvider = getWorkflowDetailUseCaseProvider;
    this.markReadDetailWorkflowUseCaseProvider = markReadDetailWorkflowUseCaseProvider;
    this.markReadCommentWorkflowUseCaseProvider = markReadCommentWorkflowUseCaseProvider;
  }

  public static MembersInjector<WorkflowDetailsActivity> create(Provider<GetWorkflowUseCase> getWorkflowDetailUseCaseProvider,
      Provider<MarkReadDetailWorkflowUseCase> markReadDetailWorkflowUseCaseProvider,
      Provider<MarkReadCommentWorkflowUseCase> markReadCommentWorkflowUseCaseProvider) {
    return new WorkflowDetailsActivity_MembersInjector(getWorkflowDetailUseCaseProvider, markReadDetailWorkflowUseCaseProvider, markReadCommentWorkflowUseCaseProvider);
  }

  @Override
  public void injectMembers(WorkflowDetailsActivity instance) {
    // If a provider throws, the fields after it stay unset.
    injectGetWorkflowDetailUseCase(instance, getWorkflowDetailUseCaseProvider.get());
    injectMarkReadDetailWorkflowUseCase(instance, markReadDetailWorkflowUseCaseProvider.get());
    injectMarkReadCommentWorkflowUseCase(instance, markReadCommentWorkflowUseCaseProvider.get());
  }

  public static void injectGetWorkflowDetailUseCase(WorkflowDetailsActivity instance, GetWorkflowUseCase getWorkflowDetailUseCase) {
    // The value is assigned directly, so the activity's field must be visible to this package. A
    // null value is stored as given.
    instance.getWorkflowDetailUseCase = getWorkflowDetailUseCase;
  }

  public static void injectMarkReadDetailWorkflowUseCase(WorkflowDetailsActivity instance, MarkReadDetailWorkflowUseCase markReadDetailWorkflowUseCase) {
    instance.markReadDetailWorkflowUseCase = markReadDetailWorkflowUseCase;
  }

  public static void injectMarkReadCommentWorkflowUseCase(WorkflowDetailsActivity instance, MarkReadCommentWorkflowUseCase markReadCommentWorkflowUseCase) {
    // Renaming this field in the activity means changing this assignment too.
    instance.markReadCommentWorkflowUseCase = markReadCommentWorkflowUseCase;
  }
}
