package com.syvavia.common.dialog

import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A list dialog whose arguments went through a Parcel (as when its screen is restored) still lists
 * its items, and a tap hands on the chosen item with its key. (The screen is only created: a
 * started dialog colours itself through the program's Application.)
 */
@RunWith(RobolectricTestRunner::class)
class AlertListDialogTest {

    @Test
    fun restoredDialogListsItsItemsAndHandsOnTheChosenOne() {
        val built = AlertListDialog.builder().setTitle("Mute for")
            .addItem(AlertListDialog.createItem(1, "1 hour"))
            .addItem(AlertListDialog.createItem(8, "8 hours"))
            .build()
        val parcel = Parcel.obtain()
        parcel.writeBundle(built.arguments)
        parcel.setDataPosition(0)
        val restored = AlertListDialog()
        restored.arguments = parcel.readBundle(javaClass.classLoader) as Bundle
        parcel.recycle()

        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.create().get()
        val picked = mutableListOf<AlertListDialog.ItemListData>()
        restored.show(activity.supportFragmentManager).result().subscribe { picked.add(it) }
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = restored.onCreateDialog(null) as AlertDialog
        dialog.create()
        val list = dialog.listView
        assertEquals(listOf("1 hour", "8 hours"), (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })
        list.performItemClick(null, 1, 1)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(8), picked.map { it.key })
    }
}
