/*
 * Builds the object graph for the chat room screen and injects a presenter into three fragment
 * types. A client calls factory(), then create(view, composeView), which null-checks both and
 * builds fresh modules. initialize wires the data-store factories into two memoizing providers,
 * one for the draft repository and one for the message repository, each shared across the
 * component. Each inject call runs presenter(), which creates new use cases around those shared
 * repositories, a mentions presenter from composeView, and the stored view. All three fragment
 * types receive a presenter assembled the same way.
 */
package com.syvavia.presentation.chatroom.fragment;

import com.syvavia.data.message.datastore.local.MessageLocalDataStore;
import com.syvavia.data.message.datastore.remote.MessageRemoteDataStore;
import com.syvavia.data.message.di.MessageDataModule;
import com.syvavia.data.message.di.MessageDataModule_ProvideLocalDataStoreFactory;
import com.syvavia.data.message.di.MessageDataModule_ProvideRemoteDataStoreFactory;
import com.syvavia.data.message.di.MessageDataModule_ProvideRepositoryFactory;
import com.syvavia.data.message.repository.MessageRepository;
import com.syvavia.data.messagedraft.datastore.MessageDraftDataStore;
import com.syvavia.data.messagedraft.di.MessageDraftDataModule;
import com.syvavia.data.messagedraft.di.MessageDraftDataModule_ProvideLocalDataStoreFactory;
import com.syvavia.data.messagedraft.di.MessageDraftDataModule_ProvideRepositoryFactory;
import com.syvavia.data.messagedraft.repository.MessageDraftRepository;
import com.syvavia.domain.chatroom.ChatRoomDraftGetUseCase;
import com.syvavia.domain.chatroom.ChatRoomDraftSaveUseCase;
import com.syvavia.domain.message.LastMessageGetUC;
import com.syvavia.domain.message.MessageGetUseCase;
import com.syvavia.domain.message.MessagePostbackUC;
import com.syvavia.domain.message.RetryPendingSyncMessagesUseCase;
import com.syvavia.eko.Fragments.CommentFragment;
import com.syvavia.eko.Fragments.CommentFragment_MembersInjector;
import com.syvavia.presentation.chatroom.view.compose.ComposeView;
import com.syvavia.presentation.chatroom.view.compose.mention.ComposeViewMentionsPresenter;
import com.syvavia.presentation.chatroom.view.compose.mention.MentionsModule;
import com.syvavia.presentation.chatroom.view.compose.mention.MentionsModule_ProvidePresenterFactory;
import com.syvavia.thread_.activity.DeprecatedThreadFragment;
import com.syvavia.thread_.activity.DeprecatedThreadFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChatRoomFragmentComponent implements ChatRoomFragmentComponent {
  /**
   * The module, composeView and view fields are set once in the constructor and reused by every
   * presenter() call.
   */
  private final MentionsModule mentionsModule;

  private final ComposeView composeView;

  private final ChatRoomFragmentModule chatRoomFragmentModule;

  private final DaggerChatRoomFragmentComponent chatRoomFragmentComponent = this;

  /**
   * These providers are assigned in initialize rather than at declaration, so they are null until
   * the constructor has run it.
   */
  private Provider<MessageDraftDataStore> messageDraftLocalDataStoreProvider;

  private Provider<MessageDraftRepository> messageDraftRepositoryProvider;

  private Provider<MessageLocalDataStore> messageLocalDataStoreProvider;

  private Provider<MessageRemoteDataStore> messageRemoteDataStoreProvider;

  private Provider<MessageRepository> messageRepositoryProvider;

  private final ChatRoomFragmentContract.View view;

  private DaggerChatRoomFragmentComponent(MentionsModule mentionsModuleParam,
      ChatRoomFragmentModule chatRoomFragmentModuleParam,
      MessageDraftDataModule messageDraftDataModuleParam, MessageDataModule messageDataModuleParam,
      ChatRoomFragmentContract.View viewParam, ComposeView composeViewParam) {
    this.mentionsModule = mentionsModuleParam;
    this.chatRoomFragmentModule = chatRoomFragmentModuleParam;
    this.view = viewParam;
    this.composeView = composeViewParam;

    // Must come before any inject call, because every use-case helper dereferences the repository
    // providers this fills in.
    initialize(mentionsModuleParam, chatRoomFragmentModuleParam, messageDraftDataModuleParam, messageDataModuleParam, viewParam, composeViewParam);

  }

  public static ChatRoomFragmentComponent.Factory factory() {
    return new DaggerChatRoomFragmentComponent.Factory();
  }

  /**
   * Calls the static provider method directly with the stored composeView, so each call asks the
   * module for a mentions presenter again.
   */
  private ComposeViewMentionsPresenter composeViewMentionsPresenter() {
    return MentionsModule_ProvidePresenterFactory.providePresenter(mentionsModule, composeView);
  }

  /**
   * Both draft use cases wrap the same MessageDraftRepository, since
   * messageDraftRepositoryProvider memoizes its first result.
   */
  private ChatRoomDraftGetUseCase chatRoomDraftGetUseCase() {
    return new ChatRoomDraftGetUseCase(messageDraftRepositoryProvider.get());
  }

  private ChatRoomDraftSaveUseCase chatRoomDraftSaveUseCase() {
    return new ChatRoomDraftSaveUseCase(messageDraftRepositoryProvider.get());
  }

  /**
   * The four message use cases below share one MessageRepository for the same reason, though each
   * use case object is new per call.
   */
  private MessageGetUseCase messageGetUseCase() {
    return new MessageGetUseCase(messageRepositoryProvider.get());
  }

  private LastMessageGetUC lastMessageGetUC() {
    return new LastMessageGetUC(messageRepositoryProvider.get());
  }

  private MessagePostbackUC messagePostbackUC() {
    return new MessagePostbackUC(messageRepositoryProvider.get());
  }

  private RetryPendingSyncMessagesUseCase retryPendingSyncMessagesUseCase() {
    return new RetryPendingSyncMessagesUseCase(messageRepositoryProvider.get());
  }

  /**
   * Example: injecting one ChatRoomFragment creates one mentions presenter and six use cases; the
   * two draft use cases share one repository and the four message use cases share another; a
   * second injection creates new use cases but reuses both repositories.
   */
  private ChatRoomFragmentContract.Presenter presenter() {
    return ChatRoomFragmentModule_ProvidePresenterFactory.providePresenter(chatRoomFragmentModule, composeViewMentionsPresenter(), chatRoomDraftGetUseCase(), chatRoomDraftSaveUseCase(), messageGetUseCase(), lastMessageGetUC(), messagePostbackUC(), retryPendingSyncMessagesUseCase(), view);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MentionsModule mentionsModuleParam,
      final ChatRoomFragmentModule chatRoomFragmentModuleParam,
      final MessageDraftDataModule messageDraftDataModuleParam,
      final MessageDataModule messageDataModuleParam, final ChatRoomFragmentContract.View viewParam,
      final ComposeView composeViewParam) {
    // Not memoized, so a new draft data store would be made on each get(); in practice it is read
    // only when the memoized repository below is first built.
    this.messageDraftLocalDataStoreProvider = MessageDraftDataModule_ProvideLocalDataStoreFactory.create(messageDraftDataModuleParam);
    // DoubleCheck builds the repository on its first get() under a lock and returns that same
    // instance on every later get(), including from other threads.
    this.messageDraftRepositoryProvider = DoubleCheck.provider(MessageDraftDataModule_ProvideRepositoryFactory.create(messageDraftDataModuleParam, messageDraftLocalDataStoreProvider));
    this.messageLocalDataStoreProvider = MessageDataModule_ProvideLocalDataStoreFactory.create(messageDataModuleParam);
    this.messageRemoteDataStoreProvider = MessageDataModule_ProvideRemoteDataStoreFactory.create(messageDataModuleParam);
    // The local and remote data stores are fetched only when this repository is first built,
    // because its provider memoizes the result.
    this.messageRepositoryProvider = DoubleCheck.provider(MessageDataModule_ProvideRepositoryFactory.create(messageDataModuleParam, messageLocalDataStoreProvider, messageRemoteDataStoreProvider));
  }

  @Override
  public void inject(ChatRoomFragment view) {
    injectChatRoomFragment(view);
  }

  @Override
  public void inject(DeprecatedThreadFragment view) {
    injectDeprecatedThreadFragment(view);
  }

  @Override
  public void inject(CommentFragment view) {
    injectCommentFragment(view);
  }

  private ChatRoomFragment injectChatRoomFragment(ChatRoomFragment instance) {
    ChatRoomFragment_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  private DeprecatedThreadFragment injectDeprecatedThreadFragment(
      DeprecatedThreadFragment instance) {
    // Same presenter() path as ChatRoomFragment, so this fragment gets its own presenter instance
    // built against the shared repositories.
    DeprecatedThreadFragment_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  private CommentFragment injectCommentFragment(CommentFragment instance) {
    CommentFragment_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  private static final class Factory implements ChatRoomFragmentComponent.Factory {
    @Override
    public ChatRoomFragmentComponent create(ChatRoomFragmentContract.View view,
        ComposeView composeView) {
      // Fails with NullPointerException before any module or repository wiring happens, so a
      // component never exists with a null view or composeView.
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(composeView);
      // Every module is created fresh here, so two components built from this factory share no
      // repositories or module state.
      return new DaggerChatRoomFragmentComponent(new MentionsModule(), new ChatRoomFragmentModule(), new MessageDraftDataModule(), new MessageDataModule(), view, composeView);
    }
  }
}
