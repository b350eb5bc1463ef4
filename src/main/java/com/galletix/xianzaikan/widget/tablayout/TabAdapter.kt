package com.galletix.xianzaikan.widget.tablayout

import android.database.DataSetObservable
import android.database.DataSetObserver
import android.view.View

/**
 * Supplies the tab views of a tab strip: [getCount] tabs, each made by [createItem].
 * [notifyDataSetChanged] tells the registered strips to rebuild their tabs.
 */
abstract class TabAdapter {

    private val observable = DataSetObservable()

    abstract fun getCount(): Int

    abstract fun createItem(position: Int): View

    fun notifyDataSetChanged() {
        observable.notifyChanged()
    }

    fun registerDataSetObserver(observer: DataSetObserver) {
        observable.registerObserver(observer)
    }

    fun unregisterDataSetObserver(observer: DataSetObserver) {
        observable.unregisterObserver(observer)
    }
}
