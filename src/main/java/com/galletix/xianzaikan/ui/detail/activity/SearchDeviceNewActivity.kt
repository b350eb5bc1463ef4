/*
 * createView reads the caller's type, shows the current Wi-Fi name and starts a browse; each
 * result, posted back to the UI thread, replaces the whole list. A tap on a receiver that the SDK
 * already lists as connected selects it at once. Otherwise the row is marked as connecting and the
 * SDK is asked to connect, and the choice is completed later in onConnectEvent. Selecting posts a
 * LeBoDeviceBean with the stored type and closes the screen, and onDestroy stops the browse.
 * Connection state is never stored here: every row asks the SDK's connectInfos each time it binds.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.LeBoConnectEventBus
import com.galletix.xianzaikan.bean.LeBoDeviceBean
import com.galletix.xianzaikan.ui.detail.utils.getWifiSSID
import com.cynorel.kotlin.frame.ext.toastShow
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.hpplay.sdk.source.browse.api.IBrowseListener
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * 投屏设备搜索: lists the cast receivers found on the Wi-Fi. Tapping one connects to it; once
 * the cast service reports the connection, the device goes to the screen that opened this one
 * ("connect_lebo", with the "type" extra: 1 a room, 2 a movie) and this screen closes.
 */
class SearchDeviceNewActivity : BaseActivity() {

    /**
     * The caller's kind, taken from the "type" extra and 0 when the extra is missing; it is sent
     * back unchanged with the chosen device.
     */
    private var type = 0
    private val deviceAdapter = DeviceAdapter()

    override fun layout(): Int = R.layout.act_search_device

    override fun createView() {
        type = intent.getIntExtra("type", 0)
        findViewById<TextView>(R.id.titleText).text = "选择投屏设备"
        findViewById<TextView>(R.id.titleText).typeface = Typeface.DEFAULT_BOLD
        findViewById<ImageView>(R.id.backView).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.backView).setOnClickListener { finish() }

        val ssid = getWifiSSID(this)
        findViewById<TextView>(R.id.device_wifi).text = if (ssid.isEmpty()) "未连接WiFi" else ssid
        findViewById<TextView>(R.id.cur_wifi_hint).text = "请确保手机与电视连接同一WiFi"

        val recycler = findViewById<RecyclerView>(R.id.search_result)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = deviceAdapter
        deviceAdapter.setOnItemClickListener { _, _, position ->
            val info = deviceAdapter.getItem(position)
            // An already connected receiver is selected without another connect call.
            if (isConnected(info)) {
                selectDevice(info)
            } else {
                // connecting is set before connect, so the rebind shows this row's spinner while
                // the SDK works; onConnectEvent clears it again.
                deviceAdapter.connecting = info
                deviceAdapter.notifyDataSetChanged()
                LelinkSourceSDK.getInstance().connect(info)
            }
        }
        browse()
    }

    private fun browse() {
        findViewById<TextView>(R.id.search_result_status).text = "正在搜索设备..."
        LelinkSourceSDK.getInstance().startBrowse(object : IBrowseListener {
            override fun onBrowse(resultCode: Int, receivers: List<LelinkServiceInfo>?) {
                runOnUiThread {
                    // Results that arrive after the screen has started closing are dropped.
                    if (isFinishing) return@runOnUiThread
                    // A failed browse and a null receiver list both give an empty list, which also
                    // clears devices shown by an earlier callback and shows the nothing-found
                    // text.
                    val found = if (resultCode == IBrowseListener.BROWSE_SUCCESS) receivers.orEmpty() else emptyList()
                    deviceAdapter.setNewData(found.toMutableList())
                    findViewById<TextView>(R.id.search_result_status).text =
                        if (found.isEmpty()) "未搜索到可投屏设备" else "搜索到${found.size}台设备"
                }
            }
        })
    }

    /**
     * Receivers are matched by uid against the SDK's current connections, so a new
     * LelinkServiceInfo object for the same device still counts as connected.
     */
    private fun isConnected(info: LelinkServiceInfo): Boolean =
        LelinkSourceSDK.getInstance().connectInfos.any { it.uid == info.uid }

    private fun selectDevice(info: LelinkServiceInfo) {
        // The chosen device goes out with the stored type under the "connect_lebo" tag, and the
        // screen closes right after posting.
        EventBus.getDefault().post(LeBoDeviceBean(type, info), "connect_lebo")
        finish()
    }

    /** The cast service's connect and disconnect reports. */
    @Subscriber
    fun onConnectEvent(event: LeBoConnectEventBus) {
        // Events without a device are ignored. Type 1 is a finished connect and selects the
        // device; any other type clears the spinner, redraws the rows and reports the disconnect
        // in a toast.
        val info = event.lelinkServiceInfo ?: return
        if (event.type == 1) {
            deviceAdapter.connecting = null
            selectDevice(info)
        } else {
            deviceAdapter.connecting = null
            deviceAdapter.notifyDataSetChanged()
            toastShow("${info.name}连接已断开")
        }
    }

    override fun onDestroy() {
        // Stops the browse started in createView.
        LelinkSourceSDK.getInstance().stopBrowse()
        super.onDestroy()
    }

    /** One receiver per row; the one being connected shows a spinner, connected ones a mark. */
    private inner class DeviceAdapter :
        BaseQuickAdapter<LelinkServiceInfo, BaseViewHolder>(R.layout.item_search_device) {

        var connecting: LelinkServiceInfo? = null

        override fun convert(holder: BaseViewHolder, item: LelinkServiceInfo) {
            holder.setText(R.id.name, item.name)
            val connected = isConnected(item)
            holder.setGone(R.id.connectLayout, !connected)
            holder.setGone(R.id.unConnectLayout, connected)
            // Only the row whose uid matches connecting shows the spinner, and while connecting is
            // null every spinner is hidden.
            holder.setGone(R.id.progressBar1, connecting?.uid != item.uid)
        }
    }
}
