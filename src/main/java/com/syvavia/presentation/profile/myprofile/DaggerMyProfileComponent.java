/*
 * Builds the dependencies for a MyProfileFragment from one MyProfileModule and writes them into
 * the fragment's presenter and viewModel fields. The Builder must receive the module before
 * build(). After that, each inject() call asks the module's provider methods for a new view model
 * and presenter, and nothing is cached between injections.
 */
package com.syvavia.presentation.profile.myprofile;

import dagger.internal.Preconditions;

public final class DaggerMyProfileComponent implements MyProfileComponent {
  private final MyProfileModule myProfileModule;

  private final DaggerMyProfileComponent myProfileComponent = this;

  private DaggerMyProfileComponent(MyProfileModule myProfileModule) {

    this.myProfileModule = myProfileModule;


  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view model passed to the presenter comes from its own provideViewModel call. The
   * fragment's viewModel field gets a second call, so whether both hold one object depends on
   * MyProfileModule.
   */
  private MyProfileContract.Presenter presenter() {
    return MyProfileModule_ProvidePresenterFactory.providePresenter(myProfileModule, MyProfileModule_ProvideViewModelFactory.provideViewModel(myProfileModule));
  }

  @Override
  public void inject(MyProfileFragment fragment) {
    injectMyProfileFragment(fragment);
  }

  private MyProfileFragment injectMyProfileFragment(MyProfileFragment instance) {
    MyProfileFragment_MembersInjector.injectPresenter(instance, presenter());
    MyProfileFragment_MembersInjector.injectViewModel(instance, MyProfileModule_ProvideViewModelFactory.provideViewModel(myProfileModule));
    return instance;
  }

  public static final class Builder {
    private MyProfileModule myProfileModule;

    private Builder() {
    }

    public Builder myProfileModule(MyProfileModule myProfileModule) {
      this.myProfileModule = Preconditions.checkNotNull(myProfileModule);
      return this;
    }

    public MyProfileComponent build() {
      // Throws IllegalStateException if myProfileModule(...) was never called. The setter already
      // rejects null with a NullPointerException.
      Preconditions.checkBuilderRequirement(myProfileModule, MyProfileModule.class);
      return new DaggerMyProfileComponent(myProfileModule);
    }
  }
}
