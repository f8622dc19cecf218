/*
 * Supplies the ContactProfileViewModel from the module's provideViewModel method, either as a
 * Factory bound to one module or through a static method that the component calls directly.
 * Nothing is cached, so each call reaches the module again.
 */
package com.syvavia.presentation.profile.contactprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactProfileActivityModule_ProvideViewModelFactory implements Factory<ContactProfileViewModel> {
  private final ContactProfileActivityModule module;

  public ContactProfileActivityModule_ProvideViewModelFactory(
      ContactProfileActivityModule module) {
    this.module = module;
  }

  @Override
  public ContactProfileViewModel get() {
    return provideViewModel(module);
  }

  public static ContactProfileActivityModule_ProvideViewModelFactory create(
      ContactProfileActivityModule module) {
    return new ContactProfileActivityModule_ProvideViewModelFactory(module);
  }

  public static ContactProfileViewModel provideViewModel(ContactProfileActivityModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel());
  }
}
