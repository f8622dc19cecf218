/*
 * Holds the app's startup steps as one shared list of StartupInitializer instances, filled in a
 * fixed order the first time the object is accessed. Each entry reports through
 * shouldBeInitialized whether it should run and does its work in initialize with a Context; the
 * list itself runs nothing. Because the object is a mutable ArrayList, any holder can add, remove
 * or reorder steps, and callers iterating it see them in the order added below.
 */
package com.syvavia.feature.unauthorized.startup

import com.syvavia.feature.unauthorized.startup.initializer.AccountInitializer
import com.syvavia.feature.unauthorized.startup.initializer.AnalyticsInitializer
import com.syvavia.feature.unauthorized.startup.initializer.AppContextInitializer
import com.syvavia.feature.unauthorized.startup.initializer.CalendarInitializer
import com.syvavia.feature.unauthorized.startup.initializer.CardInitializer
import com.syvavia.feature.unauthorized.startup.initializer.EkoLoginProviderInitializer
import com.syvavia.feature.unauthorized.startup.initializer.FabricInitializer
import com.syvavia.feature.unauthorized.startup.initializer.GlideInitializer
import com.syvavia.feature.unauthorized.startup.initializer.GlobalReceiversInitializer
import com.syvavia.feature.unauthorized.startup.initializer.MapsInitializer
import com.syvavia.feature.unauthorized.startup.initializer.MessageWorkManagerInitializer
import com.syvavia.feature.unauthorized.startup.initializer.NetworkStateInitializer
import com.syvavia.feature.unauthorized.startup.initializer.NotificationChannelsInitializer
import com.syvavia.feature.unauthorized.startup.initializer.PDFInitializer
import com.syvavia.feature.unauthorized.startup.initializer.RealmCompactionInitializer
import com.syvavia.feature.unauthorized.startup.initializer.RealmStartupInitializer
import com.syvavia.feature.unauthorized.startup.initializer.RxJavaInitializer
import com.syvavia.feature.unauthorized.startup.initializer.SecureDebugInitializer
import com.syvavia.feature.unauthorized.startup.initializer.SeppukuStartupInitializer
import com.syvavia.feature.unauthorized.startup.initializer.SomeSmallLeftoversInitializer
import com.syvavia.feature.unauthorized.startup.initializer.StartupInitializer
import com.syvavia.feature.unauthorized.startup.initializer.TimeZoneInitializer
import com.syvavia.feature.unauthorized.startup.initializer.VoipInitializer
import com.syvavia.feature.unauthorized.startup.initializer.WorkflowInitializer
import com.syvavia.socialCloud.SocialCloudStartupInitializer

/**
 * object to handle startup initializers in app start up
 */
object StartupComponentsProvider : ArrayList<StartupInitializer>() {

    /**
     * Order matters here: SecureDebugInitializer goes first so the Timber trees are swapped before
     * later steps log, AnalyticsInitializer precedes SeppukuStartupInitializer whose worker sends
     * analytics events, and RealmCompactionInitializer, which calls Realm.init, comes before the
     * other Realm step.
     */
    init {
        add(SecureDebugInitializer())
        add(AnalyticsInitializer())
        add(SeppukuStartupInitializer())
        add(RealmCompactionInitializer())
        add(RealmStartupInitializer())
        add(RxJavaInitializer())
        add(AccountInitializer())
        add(FabricInitializer())
        add(NotificationChannelsInitializer())
        add(GlobalReceiversInitializer())
        add(MapsInitializer())
        add(SomeSmallLeftoversInitializer())
        add(AppContextInitializer())
        add(NetworkStateInitializer())
        add(VoipInitializer())
        add(TimeZoneInitializer())
        add(WorkflowInitializer())
        add(EkoLoginProviderInitializer())
        add(CardInitializer())
        add(GlideInitializer())
        // This entry reports false from shouldBeInitialized, while SeppukuStartupInitializer
        // earlier in the list already obtains WorkManager through getInstance.
        add(MessageWorkManagerInitializer())
        add(CalendarInitializer())
        // SocialCloudStartupInitializer comes from another package but fits the list through the
        // same StartupInitializer type.
        add(SocialCloudStartupInitializer())
        add(PDFInitializer())
    }
}
