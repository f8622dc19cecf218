/*
 * Keeps a text component at both ends of a card's top-level component list, adding an empty local
 * one when it is missing. observe() watches the card's non-deleted top-level components sorted by
 * ascending index and throttles the results. findPositionToInject() turns each result into a
 * position, nonePosition() drops the cases with nothing to do, and the last map inserts an empty
 * text component there with SyncState.FAKE and UploadState.NONE. Each pass decides at most one
 * insertion, so a card missing text at both ends is handled over two emissions.
 */
package com.syvavia.card.syncengine

import com.syvavia.App.RealmLogger
import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.card.data.realm.ComponentDataDB
import com.syvavia.card.data.repository.Cards
import com.syvavia.card.data.repository.Components
import com.syvavia.card.model.ComponentType
import com.syvavia.card.model.SyncState
import com.syvavia.card.model.UploadState
import com.syvavia.realm.ComponentDBGetter
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.realm.RealmResults
import io.realm.Sort
import java.util.concurrent.TimeUnit
import timber.log.Timber

class TextComponentInjector(private val cardId: String) {
    private var currentTextInjectorPosition = TextInjectorPosition.NONE
    fun observe(): Flowable<String> {
        return querySortedComponentsFlowable()
            .throttleLatest((1000 ).toLong(), TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread(), true)
            .map(findPositionToInject())
            .filter(nonePosition())
            .map(
                Function{textInjector: TextInjector ->
                    currentTextInjectorPosition = if (textInjector.textInjectorPosition != null) {
                        textInjector.textInjectorPosition!!
                    } else {
                        TextInjectorPosition.NONE
                    }
                    if (textInjector.textInjectorPosition == TextInjectorPosition.LAST_COMPONENT) {
                        insertLastComponent()
                    } else if (textInjector.textInjectorPosition == TextInjectorPosition.FIRST_COMPONENT) {
                        insertFirstComponent()
                    }
                    Timber.tag("TCIJ").e("creating new component : " + if (textInjector.textInjectorPosition != null) textInjector.textInjectorPosition!!.apiString else "null")
                    // Subscribers receive a fixed string as a signal that an insertion was
                    // started, not the inserted data.
                    return@Function "yo"
                })
    }

    private fun querySortedComponentsFlowable():
            Flowable<RealmResults<ComponentDB>> {
        return getQueryCommand().getAsync(RealmLogger.getInstance())
    }

    private fun getQueryCommand(): ComponentDBGetter {
        return ComponentDBGetter.with()
            .cardIdEqualTo(cardId)
            .deleteEqualTo(false)
            .parentComponentIdEqualTo(null)
            .sortByIndex(Sort.ASCENDING)
    }

    // Picks where a missing text component belongs: before the first component or after the last one
    private fun findPositionToInject(): Function<RealmResults<ComponentDB>, TextInjector> {
        // Traces by type, first to last: [TEXT] gives NONE; [PHOTO] gives FIRST; [TEXT, PHOTO]
        // gives LAST after PHOTO; [PHOTO, TEXT] gives FIRST; [TEXT, PHOTO, TEXT] gives NONE. The
        // LAST test runs before the FIRST test, so [PHOTO, PHOTO] gets only a trailing text first,
        // and the leading one waits for a later emission.
        return Function{ freshResult: RealmResults<ComponentDB> ->
            if (freshResult.size > 0) {
                // The size > 0 guard keeps first() and last() from running on an empty result.
                val lastComponent = freshResult.last()
                val firstComponent = freshResult.first()
                val lastComponentType = ComponentType.fromApiString(lastComponent?.type)
                val firstComponentType = ComponentType.fromApiString(firstComponent?.type)
                if (freshResult.size == 1 && lastComponentType != ComponentType.TEXT) {
                    return@Function TextInjector(Components.PROXY, TextInjectorPosition.FIRST_COMPONENT)
                } else if (freshResult.size > 1 && lastComponentType != ComponentType.TEXT) {
                    return@Function TextInjector(lastComponent!!, TextInjectorPosition.LAST_COMPONENT)
                } else if (freshResult.size > 1 && firstComponentType != ComponentType.TEXT) {
                    return@Function TextInjector(Components.PROXY, TextInjectorPosition.FIRST_COMPONENT)
                } else {
                    return@Function TextInjector(Components.PROXY, TextInjectorPosition.NONE)
                }
            } else {
                // An empty card gets its first text component with no anchor.
                val firstComponentText = TextInjector(Components.PROXY, TextInjectorPosition.FIRST_COMPONENT)
                return@Function firstComponentText
            }
        }
    }

    private fun nonePosition(): Predicate<TextInjector> {
        return Predicate{ textInjector: TextInjector ->
            textInjector.textInjectorPosition!= TextInjectorPosition.NONE
        }
    }

    private fun insertFirstComponent() {
        // Re-queries synchronously instead of using the emitted result, so the insert uses the
        // current first component after the throttle delay.
        val firstComponent = getQueryCommand().get().firstOrNull()
        if (firstComponent == null) {
            // With no top-level component there is nothing to sort ahead of, so no previous
            // component is given.
            val emptyCardData = ComponentDataDB()
            emptyCardData.value=("")
            Components.insert(cardId, null, ComponentType.TEXT, emptyCardData, SyncState.FAKE, UploadState.NONE)
                .subscribe()
            return
        }
        // One below the current first index sorts ahead of it under the ascending sort; for
        // example, a first index of 0 gives -1.
        val index = firstComponent.index - 1
        val componentData = ComponentDataDB()
        componentData.value=("")
        Components.insert(cardId, null, ComponentType.TEXT, componentData, SyncState.FAKE, UploadState.NONE, index)
            .subscribe()
    }

    private fun insertLastComponent() {
        // The accepted states leave out FAKE, the state this class gives its own inserts.
        val filterStates = arrayOf(SyncState.SYNCED.apiString, SyncState.SYNCING.apiString, SyncState.PENDING_CREATE.apiString, SyncState.PENDING_UPDATE.apiString, SyncState.NONE.apiString)
        val lastComponent = Components.getLastComponent(cardId, arrayOf(*filterStates))
        // Inserts only when the lookup returns something other than Cards.PROXY. The new text is
        // then placed after that component's _id.
        if (lastComponent != Cards.PROXY) {
            val componentData = ComponentDataDB()
            componentData.value=("")
            Components.insert(
                cardId,
                lastComponent._id,
                ComponentType.TEXT,
                componentData,
                SyncState.FAKE,
                UploadState.NONE
            ).subscribe()
        }
    }

     /**
      * Pairs the anchor component with the chosen position; Components.PROXY fills the anchor when
      * none applies.
      */
     class TextInjector( var previousComponent: ComponentDB,  var textInjectorPosition: TextInjectorPosition)
 enum class TextInjectorPosition (val apiString:String){
    NONE("none"), FIRST_COMPONENT("first_component"), LAST_COMPONENT("last_component"),
    ;

    /**
     * This is an instance method, so it is called on any constant. An unknown string falls back to
     * NONE.
     */
    fun fromApiString(apiString: String): TextInjectorPosition {
        for (position in values()) {
            if (position.apiString == apiString) {
                return position
            }
        }
        return NONE
    }
}



}
