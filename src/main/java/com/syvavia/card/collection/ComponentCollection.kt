/*
 * Turns a card's components into adapter rows, splitting each image gallery into rows of at most
 * three photos. normalizeData keeps every other component as given and drops galleries with no
 * data or no subcomponents. It also removes photos with repeated ids and wraps each row in a
 * freshly created gallery component whose parentComponentId points at the source gallery.
 * clearAndAddItem stores the normalized rows. calculateDiff normalizes the incoming list the same
 * way before diffing it against the stored rows, so it runs before the stored list is replaced.
 */
package com.syvavia.card.collection

import androidx.recyclerview.widget.DiffUtil
import com.syvavia.Models.ObjectId
import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.card.data.realm.ComponentDataDB
import com.syvavia.card.model.ComponentType
import com.syvavia.card.util.diffutil.ComponentDiffCallback
import com.syvavia.common.model.BaseAdapteeCollection
import io.realm.RealmList
import kotlin.math.ceil

class ComponentCollection(private val cardId: String) :
    BaseAdapteeCollection<ComponentDB>() {

    private val components = ArrayList<ComponentDB>()
    /**
     * This is the number of photos per gallery row.
     */
    private val PHOTOS_COLUMN_SIZE = 3


    override fun size(): Int = components.size

    override fun get(index: Int): ComponentDB = components[index]


    /**
     * Positions refer to normalized rows. A gallery's own id is kept only in its rows'
     * parentComponentId, so searching by it does not match those rows.
     */
    fun getPosition(compId: String?): Int? {
        val position = components.indexOfFirst {
            it._id == compId
        }
        if (position < 0) return null
        return position
    }

    fun clearAndAddItem(components: List<ComponentDB>) {
        val normalizedList = normalizeData(components)
        this.components.clear()
        this.components.addAll(normalizedList)
    }

    private fun normalizeData(components: List<ComponentDB>): List<ComponentDB> {
        val normalizedList = ArrayList<ComponentDB>()
        for (component in components) {
            if (ComponentType.fromApiString(component.type) != ComponentType.IMAGE_GALLERY) {
                normalizedList.add(component)
                continue
            } else {
                if (component.data == null
                    || component.data!!.subcomponents.isNullOrEmpty()
                ) {
                    continue
                }
                // Drop photos that share the same id
                var subComponentsPhotoRealmList: RealmList<ComponentDB> = RealmList<ComponentDB>()
                subComponentsPhotoRealmList.addAll(
                    component.data!!
                        .subcomponents
                        .distinctBy { it._id }
                )
                // A gallery of one to three distinct photos becomes a single row.
                if (subComponentsPhotoRealmList.size <= PHOTOS_COLUMN_SIZE) {
                    addPhotoToNormalizedList(
                        component._id,
                        normalizedList,
                        subComponentsPhotoRealmList
                    )
                } else {
                    if (subComponentsPhotoRealmList.size > PHOTOS_COLUMN_SIZE) {
                        addPhotosToNormalizedList(
                            component._id,
                            normalizedList,
                            subComponentsPhotoRealmList
                        )
                    }
                }
            }
        }
        return normalizedList
    }

    private fun createGalleryComponent(): ComponentDB {
        val galleryComponent = ComponentDB()
        // A new ObjectId is generated on every call, so each normalization gives its rows
        // different ids.
        galleryComponent._id = ObjectId().toString()
        galleryComponent.cardId = cardId
        galleryComponent.type = ComponentType.IMAGE_GALLERY.apiString
        val componentDataDB = ComponentDataDB()
        componentDataDB.subcomponents = RealmList()
        galleryComponent.data = componentDataDB
        return galleryComponent
    }

    private fun addPhotoToNormalizedList(
        parentId: String,
        normalizedList: ArrayList<ComponentDB>,
        mSingleRowPhoto: RealmList<ComponentDB>
    ) {
        val componentDataDB = ComponentDataDB()
        componentDataDB.subcomponents = mSingleRowPhoto
        val galleryComponent = createGalleryComponent()
        // Replaces the empty data from createGalleryComponent with data holding the passed photos,
        // and marks the sole row as both first and last.
        galleryComponent.data = componentDataDB
        galleryComponent.isFirstRow = true
        galleryComponent.isLastRow = true
        galleryComponent.parentComponentId = parentId
        normalizedList += galleryComponent

    }

    private fun addPhotosToNormalizedList(
        parentId: String,
        normalizedList: ArrayList<ComponentDB>,
        mSingleRowPhoto: RealmList<ComponentDB>
    ) {

        var newGallery = createGalleryComponent()

        // For 7 photos, ceil(7 / 3.0) gives 3 rows.
        val noOfRows = ceil(mSingleRowPhoto.size / (PHOTOS_COLUMN_SIZE).toDouble())

        for ((photoIndex, image) in mSingleRowPhoto.withIndex()) {
            val isFirstOfRow = photoIndex % PHOTOS_COLUMN_SIZE == 0
            val isLastOfRow = photoIndex % PHOTOS_COLUMN_SIZE == PHOTOS_COLUMN_SIZE - 1
                    || photoIndex == mSingleRowPhoto.size - 1
            // This is the row number of the current photo, counting from 1. Index 6 of 7 gives
            // ceil(7 / 3.0) = 3, which equals noOfRows, so its row gets isLastRow.
            val noOfRowsForIndex = ceil((photoIndex + 1) / (PHOTOS_COLUMN_SIZE).toDouble())

            // Each index that is a multiple of three starts a new row component, so for 7 photos,
            // indices 0, 3 and 6 start rows.
            if (isFirstOfRow) newGallery = createGalleryComponent()
            if (photoIndex == 0) newGallery.isFirstRow = true
            newGallery.isLastRow = noOfRowsForIndex == noOfRows

            newGallery.data!!.subcomponents.add(image)
            newGallery.parentComponentId = parentId

            // A row is appended after its third photo or after the final photo, so a short last
            // row such as index 6 alone is still added.
            if (isLastOfRow) {
                normalizedList += newGallery
            }
        }
    }

    fun calculateDiff(newComponents: List<ComponentDB>): DiffUtil.DiffResult {
        val normalizedList = normalizeData(newComponents)
        return DiffUtil.calculateDiff(ComponentDiffCallback(components, normalizedList))
    }

}
