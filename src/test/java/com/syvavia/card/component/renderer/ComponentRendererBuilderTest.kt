/*
 * Builds the card screen's component list adapter over three stored components and checks which
 * renderer each row gets. The components are written to Realm first. The adapter is then made from
 * a renderer builder and the same list. Each position gets a holder created for its view type and
 * is bound, and the bound renderer's class name is collected in position order.
 */
package com.syvavia.card.component.renderer

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.pedrogomez.renderers.ListAdapteeCollection
import com.syvavia.App.RealmLogger
import com.syvavia.card.CardContext
import com.syvavia.card.ComponentRendererAdapter
import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.card.data.realm.ComponentDataDB
import com.syvavia.card.model.ComponentType
import com.syvavia.eko.Utils.RealmUtil
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/**
 * A card's stored components as the card screens list them (ComponentFragment: ComponentRendererAdapter
 * over ComponentRendererBuilder): each component gets the renderer of its type, the text, checklist
 * and due-date rows included.
 */
@RunWith(RobolectricTestRunner::class)
class ComponentRendererBuilderTest {

    @Test
    fun eachComponentIsShownByTheRendererOfItsType() {
        // A dynamic proxy whose handler answers every call with null. A call to a method of it
        // that returns a primitive would throw NullPointerException, since null can't be unboxed.
        val card = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CardContext::class.java)) { _, _, _ -> null } as CardContext
        val components = listOf(ComponentType.TEXT, ComponentType.CHECKBOX, ComponentType.MISC).mapIndexed { i, type ->
            ComponentDB().apply { _id = "k$i"; this.type = type.apiString; data = ComponentDataDB().apply { value = "row $i" } }
        }
        Realm.init(RuntimeEnvironment.getApplication())
        // The adapter below gets the unmanaged list itself, not the stored copies that
        // copyToRealmOrUpdate returns.
        RealmUtil.executeTransaction(RealmLogger.getConfig()) { it.copyToRealmOrUpdate(components) }
        val adapter = ComponentRendererAdapter(ComponentRendererBuilder(card, false), ListAdapteeCollection(components))
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
        val parent = FrameLayout(context)

        // Position 1, for example, is the CHECKBOX row with value "row 1" and must come back as
        // CheckBoxComponent.
        val shown = components.indices.map { i ->
            val holder = adapter.createViewHolder(parent, adapter.getItemViewType(i))
            adapter.bindViewHolder(holder, i)
            holder.renderer.javaClass.simpleName
        }

        assertEquals(listOf("SimpleTextComponent", "CheckBoxComponent", "MiscComponent"), shown)
    }
}
