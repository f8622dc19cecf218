/*
 * Supplies a GroupDataViewModel by asking the stored ChatSettingsModuleV2 for one on each get()
 * and keeping no copy, so any reuse of a single instance must come from the module or from scoping
 * outside this class.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ChatSettingsModuleV2.provideGroupDataViewModel, called on one module instance.
 */
public final class ChatSettingsModuleV2_ProvideGroupDataViewModelFactory implements Factory<GroupDataViewModel> {
  private final ChatSettingsModuleV2 module;

  public ChatSettingsModuleV2_ProvideGroupDataViewModelFactory(ChatSettingsModuleV2 module) {
    this.module = module;
  }

  @Override
  public GroupDataViewModel get() {
    return provideGroupDataViewModel(module);
  }

  public static ChatSettingsModuleV2_ProvideGroupDataViewModelFactory create(ChatSettingsModuleV2 module) {
    return new ChatSettingsModuleV2_ProvideGroupDataViewModelFactory(module);
  }

  /**
   * Both get() and code that holds a module directly go through here. checkNotNullFromProvides
   * throws NullPointerException if the module method returns null.
   */
  public static GroupDataViewModel provideGroupDataViewModel(ChatSettingsModuleV2 instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGroupDataViewModel());
  }
}
