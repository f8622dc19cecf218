/*
 * Sets the viewModel field of an InviteContactsSheetDialogFragment. It either does this through
 * injectMembers using a stored Provider, or through the static injectViewModel, which the
 * component calls with a view model it built.
 */
package com.syvavia.contacts.invite;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InviteContactsSheetDialogFragment_MembersInjector implements MembersInjector<InviteContactsSheetDialogFragment> {
  private final Provider<InviteContactsViewModel> viewModelProvider;

  public InviteContactsSheetDialogFragment_MembersInjector(
      Provider<InviteContactsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<InviteContactsSheetDialogFragment> create(
      Provider<InviteContactsViewModel> viewModelProvider) {
    return new InviteContactsSheetDialogFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(InviteContactsSheetDialogFragment instance) {
    // Queries the provider on each injection, so injecting the same fragment twice replaces its
    // view model with a new one.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(InviteContactsSheetDialogFragment instance,
      InviteContactsViewModel viewModel) {
    // Writes the field directly with no null check, so viewModel must stay accessible from this
    // package for this assignment to compile.
    instance.viewModel = viewModel;
  }
}
