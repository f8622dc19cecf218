/*
 * Registers a module whose three entries name two integration points and asks IntegrationApi for
 * one point's views inside a container. It then checks their order and that a click reaches the
 * module's onIntegrationPointClick with the entry's id.
 */
package com.syvavia.integration

import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A registered module's entries are placed at their own point, highest priority first, and a click
 * on one reaches the module.
 */
@RunWith(RobolectricTestRunner::class)
class IntegrationApiTest {

    private class LinksModule : BaseModule() {
        val clicked = mutableListOf<String>()

        override fun getId() = "links"

        /**
         * Two entries sit at LINK_WORKSPACE with numbers 1 and 9 and a third at ACTION_HOME with
         * 5; that third entry must not appear among the workspace views.
         */
        override fun createIntegrationPointComponents() = listOf(
                IntegrationPointComponent.Builder(IntegrationPoint.LINK_WORKSPACE, this, 1, "low")
                        .setTitleAndImage("Low", 0).build(),
                IntegrationPointComponent.Builder(IntegrationPoint.ACTION_HOME, this, 5, "home")
                        .setTitleAndImage("Home", 0).build(),
                IntegrationPointComponent.Builder(IntegrationPoint.LINK_WORKSPACE, this, 9, "high")
                        .setTitleAndImage("High", 0).build())

        override fun onIntegrationPointClick(intent: IntegrationPointIntent) {
            clicked.add(intent.component.id)
        }
    }

    @Test
    fun placesTheEntriesOfAPointByPriorityAndRoutesClicks() {
        val module = LinksModule()
        IntegrationApi.get().register(module)
        val container = FrameLayout(RuntimeEnvironment.getApplication())

        val intents = IntegrationApi.get().registerViewIntegrationPoint(IntegrationPoint.LINK_WORKSPACE, container)

        assertEquals(listOf("High", "Low"), intents.map { it.component.title.orNull() })
        // intents[1] is the "Low" entry, so its id "low" is the one recorded.
        intents[1].callOnClick()
        assertEquals(listOf("low"), module.clicked)
    }
}
