/*
 * Component with no bindings of its own. The builder and create() both produce an empty instance,
 * and create() is shorthand for builder().build().
 */
package com.syvavia.card.di;

import dagger.internal.Preconditions;

public final class DaggerCardComposeComponent implements CardComposeComponent {
  private final DaggerCardComposeComponent cardComposeComponent = this;

  private DaggerCardComposeComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static CardComposeComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * This method has been deprecated and is a no-op.
     */
    @Deprecated
    public Builder cardDataModule(CardDataModule cardDataModule) {
      // The argument is still null-checked, so passing null throws NullPointerException even
      // though the module is then ignored.
      Preconditions.checkNotNull(cardDataModule);
      return this;
    }

    public CardComposeComponent build() {
      // No module is needed, so build() has no requirements to check.
      return new DaggerCardComposeComponent();
    }
  }
}
