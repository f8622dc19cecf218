package com.syvavia.feature.authorized.more

import androidx.appcompat.app.AppCompatActivity
import com.syvavia.application.Application
import com.syvavia.application.ManifestProvidersFirst
import com.syvavia.config.EkoFeature
import com.syvavia.feature.authorized.more.activities.MoreActivity
import com.syvavia.feature.authorized.more.fragment.SettingsFragment
import com.syvavia.feature.authorized.more.supplier.DefaultMoreIntentSupplier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A feature of the More list opens in the More screen: the intent that the list builds names the
 * feature, whose page fills the screen under a toolbar with the feature's title. The screen's
 * injection needs the program's Application, which this test starts (once: see app/pom.xml's
 * program-start execution).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class])
class MoreScreenTest {

    @Test
    fun aFeatureOfTheMoreListOpensItsPageUnderItsTitle() {
        val intent = DefaultMoreIntentSupplier().getIntent(RuntimeEnvironment.getApplication(), "Settings", EkoFeature.SETTINGS.id)

        val screen = Robolectric.buildActivity(MoreActivity::class.java, intent).setup().get() as AppCompatActivity

        assertEquals("Settings", screen.supportActionBar!!.title)
        assertTrue(screen.supportFragmentManager.findFragmentByTag("FragmentTag") is SettingsFragment)
    }
}
