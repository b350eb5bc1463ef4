package com.galletix.xianzaikan.ui.main.adapter

import android.view.View

/**
 * Describe: 列表子布局点击 监听器
 */
interface ItemClickListener {
    /**
     * 里边的子布局被点击了
     *
     * @param position 点击位置
     */
    fun onItemClick(position: Int, view: View)
}
