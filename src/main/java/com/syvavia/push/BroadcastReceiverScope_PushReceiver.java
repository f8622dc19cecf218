/*
 * Dagger module that declares a subcomponent for injecting PushReceiver instances and binds that
 * subcomponent's factory into a multibound map keyed by the PushReceiver class, so Android
 * injection can look it up.
 */
package com.syvavia.push;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BroadcastReceiverScope_PushReceiver.PushReceiverSubcomponent.class)
public abstract class BroadcastReceiverScope_PushReceiver {
  private BroadcastReceiverScope_PushReceiver() {}

  @Binds
  @IntoMap
  @ClassKey(PushReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PushReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface PushReceiverSubcomponent extends AndroidInjector<PushReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PushReceiver> {}
  }
}
