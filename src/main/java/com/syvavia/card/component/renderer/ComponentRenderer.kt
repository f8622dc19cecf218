/*
 * Renders one stored card component and turns the user's edits into calls on a CardContext. The
 * subclass's META type argument is found by reflection, so Gson can decode the component's meta
 * JSON string into META and encode new META back into JSON. Each edit method builds a fresh
 * ComponentDataDB with a value and optional meta, then hands it to the card context under this
 * component's id; most also call onComponentEdit. setCardContext must run before any edit, since
 * most edit paths dereference the context with !!. A popup menu offers deletion behind a
 * confirmation dialog and, when no text component follows, insertion of a text component.
 */
package com.syvavia.card.component.renderer

import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import butterknife.ButterKnife
import com.syvavia.card.CardContext
import com.syvavia.card.component.view.BaseComponentView
import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.card.data.realm.ComponentDataDB
import com.syvavia.card.model.ComponentType
import com.syvavia.card.model.SyncState
import com.syvavia.card.model.UploadState
import com.syvavia.common.dialog.ConfirmDialogFragment
import com.syvavia.eko.R
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.google.gson.Gson
import com.pedrogomez.renderers.Renderer
import hu.akarnokd.rxjava.interop.RxJavaInterop
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

abstract class ComponentRenderer<META> : Renderer<ComponentDB>(), BaseComponentView<META>, PopupMenu.OnMenuItemClickListener {

    private var cardContext: CardContext? = null
    var enableEdit = false

    private var previousValue: String? = null
    private val gson: Gson = Gson()
    /**
     * Message resource shown in the delete confirmation dialog; each presentContextMenu call
     * replaces it.
     */
    private var contextMenuStringRes: Int = R.string.card_delete_confirmation_title

    /**
     * Made public so code outside the class hierarchy can copy a renderer; the copy itself comes
     * from the superclass clone.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    fun setCardContext(cardContext: CardContext) {
        this.cardContext = cardContext
    }

    override fun getCardContext(): CardContext? {
        return cardContext
    }

    /**
     * Binds the annotated views first, then runs one edit-mode hook chosen by enableEdit, so
     * enableEdit must be set before setup to take effect here.
     */
    override fun setUpView(rootView: View) {
        ButterKnife.bind(this, rootView)
        if (enableEdit) {
            onEditModeEnabled()
        } else {
            onEditModeDisabled()
        }
    }

    // The concrete META type argument of the subclass (or of its nearest generic superclass, for a
    // subclass of a concrete renderer), used for Gson (de)serialization
    private val type: Type = generateSequence(javaClass.genericSuperclass) { (it as? Class<*>)?.genericSuperclass }
        .filterIsInstance<ParameterizedType>().first().actualTypeArguments[0]

    /**
     * Decodes the meta string into the concrete META type resolved by the reflective type field
     * above.
     */
    private fun fromJson(jsonString: String): META {
        return gson.fromJson(jsonString, type)
    }

    /*
     * Serializes the meta object to a JSONObject; returns null if the result can't be parsed.
     * */
    protected fun toJson(data: META): JSONObject? {
        var jsonObject: JSONObject? = null
        try {
            // Round-trips through a Gson string into an org.json JSONObject; a parse failure is
            // logged and leaves the result null.
            jsonObject = JSONObject(gson.toJson(data, type))
        } catch (e: JSONException) {
            Timber.e(e)
        }
        return jsonObject
    }

    /**
     * Local cache of the checked flag written by updateCheck; while null, resolveChecked falls
     * back to the flag stored on the content.
     */
    private var isChecked: Boolean? = null

    /**
     * Re-applies the edit-mode hooks, so changing enableEdit after setup shows up when the view
     * becomes visible again.
     */
    open fun onViewVisible() {
        if (enableEdit) {
            onEditModeEnabled()
        } else {
            onEditModeDisabled()
        }
    }

    /**
     * Falls back to an empty string when there is no component or it has no data.
     */
    override fun getValue(): String {
        return component?.data?.value ?: ""
    }

    override fun getMetaData(): META {
        return fromJson(component?.data?.meta ?: "")
    }

    private fun resolveChecked(): Boolean? {
        return isChecked ?: content?.data?.isChecked
    }

    override fun getCardId(): String {
        return component?.cardId ?: ""
    }

    override fun hookListeners(rootView: View) {
    }

    /**
     * Removes this component by id, then tells the card an edit happened.
     */
    override fun delete() {
        getCardContext()!!.deleteComponent(componentId)
        getCardContext()!!.onComponentEdit()
    }

    /**
     * Places the new component relative to previousComponentId when it is given, otherwise
     * relative to this component; meta is written only for non-null updatedData.
     */
    override fun insert(type: ComponentType?, value: String?, updatedData: META?, previousComponentId: String?) {
        val data = ComponentDataDB()
        data.value = value

        if (updatedData != null) {
            val json = toJson(updatedData)
            data.meta = json!!.toString()
        }

        if (previousComponentId != null) {
            getCardContext()!!.insert(type, previousComponentId, data)
        } else {
            getCardContext()!!.insert(type, componentId, data)
        }
        getCardContext()!!.onComponentEdit()
    }

    override fun insert(type: ComponentType?, value: String?, updatedData: META?) {
        // Passes this component's own id as the anchor, so the new component is placed relative to
        // this one.
        insert(type, value, updatedData, componentId)
    }

    /**
     * newType is not used here; only the value and meta replace this component's data.
     */
    override fun update(newType: ComponentType?, value: String?, updatedData: META?) {
        val data = ComponentDataDB()
        data.value = value

        if (updatedData != null) {
            val json = toJson(updatedData)
            data.meta = json!!.toString()
        }
        getCardContext()!!.updateComponent(componentId, data)
        getCardContext()!!.onComponentEdit()
    }

    /**
     * Unlike the other update, carries over the checked flag from resolveChecked so a text edit
     * keeps a toggled check, and it does not call onComponentEdit.
     */
    override fun update(value: String, updatedData: META?) {
        val data = ComponentDataDB()
        data.value = value
        val checked = resolveChecked()
        if (checked != null) {
            data.isChecked = checked
        }

        if (updatedData != null) {
            val json = toJson(updatedData)
            data.meta = json!!.toString()
        }
        getCardContext()!!.updateComponent(componentId, data)
    }

    override fun updateLocally(value: String?, updatedData: META?) {
        val data = ComponentDataDB()
        data.value = value

        if (updatedData != null) {
            val json = toJson(updatedData)
            data.meta = json!!.toString()
        }
        // Uses a safe call, so nothing happens when no card context has been set.
        getCardContext()?.updateComponentLocally(componentId, data)
    }

    fun updateCheck(isChecked: Boolean?) {
        val data = ComponentDataDB()
        // A null argument is stored as false and cached, so a later update(value, meta) keeps the
        // same flag.
        data.isChecked = isChecked ?: false
        this.isChecked = data.isChecked
        getCardContext()!!.updateComponent(componentId, data)
        getCardContext()!!.onComponentEdit()
    }


    open fun onEditModeEnabled() {
        //. override view
    }

    open fun onEditModeDisabled() {
        //. override view
    }

    open fun onViewGone() {
        //. override view
    }

    override fun getComponentId(): String {
        val component = content
        // Uses the content's _id, or an empty string when no content is bound.
        return if (component != null) component.`_id` else ""
    }

    override fun getComponent(): ComponentDB? {
        return content
    }

    override fun updateSyncState(syncState: SyncState) {
        getCardContext()!!.updateSyncState(componentId, syncState)
    }

    override fun updateUploadState(uploadState: UploadState) {
        getCardContext()!!.updateUploadState(componentId, uploadState)
    }

    /**
     * Asks the card whether a text component follows this one; the subscription ends with the root
     * view's lifecycle.
     */
    override fun presentContextMenu(view: View, stringRes: Int) {
        contextMenuStringRes = stringRes
        getCardContext()!!.hasTextComponentBelow(componentId)
                .untilLifecycleEnd(rootView)
                .subscribe({
                    val popupMenu = PopupMenu(context, view)
                    popupMenu.menu.add(1, 1, 1, this.getPopupTitleStringRes())
                    // For example, if the query emits true, the menu shows only the delete item
                    // (id 1); if it emits false, it also adds insert-text (id 2).
                    if (!it) {
                        popupMenu.menu.add(2, 2, 1, R.string.card_menu_insert_text)
                    }
                    popupMenu.setOnMenuItemClickListener(this)
                    popupMenu.show()
                }, ErrorConsumer())
    }

    open fun getPopupTitleStringRes(): Int {
        return R.string.card_menu_delete
    }

    open fun getConfirmStringRes(): Int {
        return R.string.card_button_yes
    }

    open fun getCancelStringRes(): Int {
        return R.string.card_button_cancel
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when {
            // Item ids match those added in presentContextMenu; the dialog's confirm stream is
            // converted to an RxJava 2 Observable, and each confirm emission deletes this
            // component.
            item?.itemId == 1 -> RxJavaInterop.toV2Observable(ConfirmDialogFragment.builder()
                    .setTitle(context.getString(R.string.card_general_warning))
                    .setText(context.getString(contextMenuStringRes))
                    .setConfirmText(context.getText(this.getConfirmStringRes()))
                    .setCancelText(context.getText(this.getCancelStringRes()))
                    .build()
                    .show(getCardContext()!!.cardFragmentManager)
                    .confirm())
                    .untilLifecycleEnd(rootView)
                    .doOnNext {
                        this.delete()
                    }
                    .subscribe()

            item?.itemId == 2 -> {
                val newTextComponent = ComponentDataDB()
                newTextComponent.value = ""
                // Adds an empty text component placed relative to this one, through the
                // three-argument insert.
                this.insert(ComponentType.TEXT, "", null)
            }
        }
        return false
    }

}
