/*
 * Describes a stored file by id, type, local path, remote URL and JSON attributes, with equality,
 * hashing and string output that each extend the base EkoObject versions.
 */
package com.syvavia.ekosdk.internal

import com.syvavia.ekosdk.EkoObject
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.google.gson.JsonObject
import org.amity.types.ObjectId

class EkoFileEntity : EkoObject() {

    override val id: String
        get() = fileId

    var fileId: String = ObjectId.get().toHexString()
    var type: String? = null
    var fileUrl: String? = null
    var filePath: String? = null
    var attributes: JsonObject? = null

    /**
     * The cast runs only after super.equals passes, because && short-circuits; filePath is
     * compared here though hashCode leaves it out, which still keeps equal objects hashing alike.
     */
    override fun equals(obj: Any?): Boolean {
        return super.equals(obj) && id == (obj as EkoFileEntity).id &&
                type == obj.type &&
                filePath == obj.filePath &&
                fileUrl == obj.fileUrl &&
                attributes == obj.attributes
    }

    override fun hashCode(): Int {
        return Objects.hashCode(super.hashCode(), id, type, fileUrl, attributes)
    }

    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        toStringHelper!!.add("fileId", id)
                .add("type", type)
                .add("filePath", filePath)
                .add("fileUrl", fileUrl)
                .add("attributes", attributes)
        return super.internalToString(toStringHelper)
    }
}
