package com.galletix.xianzaikan.ui.version

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.FileProvider

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.galletix.xianzaikan.widget.dialog.Dialog
import com.galletix.xianzaikan.widget.dialog.ViewConvertListener
import com.galletix.xianzaikan.widget.dialog.ViewHolder
import com.google.gson.reflect.TypeToken
import com.valratra.library.core.EDownload
import com.valratra.library.core.EHttp
import com.valratra.library.http.HttpFile
import com.valratra.library.parser.JsonParser
import com.valratra.library.service.RequestManager

import java.io.File
import java.lang.reflect.Type

import okhttp3.Call

class UpVersionManager constructor(activity: BaseActivity) {


    val activity: BaseActivity = activity
    /**
     * Set only by showNewVersionView and read by loadFile. It stays null until a dialog has been
     * shown, and loadFile's !! throws in that case.
     */
    var versionDataTemp: VersionData? = null

    /**
     * 检查版本
     */
    fun checkVersion(success: (VersionUpBean) -> Unit, failed: (Call, Exception) -> Unit) {
        // The request is described as a GET to start/updateInfo. The when below dispatches on
        // ehttp.type to the matching RequestManager call.
        val ehttp = EHttp {
            src = "start/updateInfo"
            type = "GET"
        }
        // The version check does not report progress
        val progress: (Float, Long) -> Unit = { _, _ -> }
        // A parser already on ehttp is kept. Otherwise RequestManager.parser is used when it is
        // non-null, and a JsonParser for VersionUpBean is built only as the last fallback.
        if (ehttp.parser == null) {
            ehttp.parser = RequestManager.parser
                    ?: JsonParser<VersionUpBean>(object : TypeToken<VersionUpBean>() {}.rawType as Type, VersionUpBean::class.java.name)
        }
        // url is captured once here and passed to every branch. The init calls run before the when
        // reads type, head and client.
        val url = ehttp.initUrl()
        ehttp.initType()
        ehttp.initHeader()
        // The when has no else branch. A type other than GET, POST, PUT or DELETE sends no
        // request, and neither success nor failed is ever called.
        when (ehttp.type) {
            "GET" -> RequestManager.goGet(ehttp.client, url, ehttp.head, ehttp.params.data, ehttp.parser, success, failed, progress)
            "POST" -> {
                if (ehttp.json != null) {
                    RequestManager.goJson(ehttp.client, url, ehttp.head, ehttp.type!!, ehttp.json!!, ehttp.parser, success, failed, progress)
                } else {
                    // A POST without a JSON body picks its sender by params.type: LIST_FILE, then
                    // SIMGLE_FILE (spelled as it stands), then a form for anything else.
                    when (ehttp.params.type) {
                        "LIST_FILE" -> RequestManager.goFile(ehttp.client, url, ehttp.head, ehttp.params.data,
                                ehttp.params.files.data, ehttp.parser, success, failed, progress)
                        "SIMGLE_FILE" -> {
                            val fileMap = HashMap<String, HttpFile>()
                            // The single DEFAULT file is wrapped in a one-entry map so the same
                            // goFile call can send it. DEFAULT must be non-null here, or !!
                            // throws.
                            fileMap[""] = HttpFile("file/*", arrayListOf(ehttp.params.files.DEFAULT!!))
                            RequestManager.goFile(ehttp.client, url, ehttp.head, ehttp.params.data,
                                    fileMap, ehttp.parser, success, failed, progress)
                        }
                        else -> RequestManager.goForm(ehttp.client, url, ehttp.head, ehttp.type!!, ehttp.params.data,
                                ehttp.parser, success, failed, progress)
                    }
                }
            }
            "PUT", "DELETE" -> {
                // PUT and DELETE send the JSON body when one is set, else a form. The method name
                // is passed through to RequestManager.
                if (ehttp.json != null) {
                    RequestManager.goJson(ehttp.client, url, ehttp.head, ehttp.type!!, ehttp.json!!, ehttp.parser, success, failed, progress)
                } else {
                    RequestManager.goForm(ehttp.client, url, ehttp.head, ehttp.type!!, ehttp.params.data,
                            ehttp.parser, success, failed, progress)
                }
            }
        }
    }

    /**
     * 显示新版本界面
     */
    fun showNewVersionView(versionData: VersionData, right: View.OnClickListener): Dialog {
        // Saved so that a later loadFile call can read updateUrl.
        versionDataTemp = versionData
        val versionDialog = Dialog.init()
        versionDialog
                ?.setLayoutId_2(com.galletix.xianzaikan.R.layout.version_layout)
                ?.setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                        (holder.getView(com.galletix.xianzaikan.R.id.versionHint) as TextView).text = "新版本Ver." + versionData.version + "上线啦！"
                        (holder.getView(com.galletix.xianzaikan.R.id.versionMsg) as TextView).text = "${versionData.updateDescription}"
                        val forceBtn = holder.getView(com.galletix.xianzaikan.R.id.versionOk) as TextView
                        val noForceBtns = holder.getView(com.galletix.xianzaikan.R.id.versionV_layout) as LinearLayout
                        val ok = holder.getView(com.galletix.xianzaikan.R.id.versionV_OK) as TextView
                        val cancel = holder.getView(com.galletix.xianzaikan.R.id.versionV_cancel) as TextView
                        // A forced update shows only the single versionOk button, so the dialog
                        // offers no way to decline. Otherwise the OK and cancel row is shown
                        // instead.
                        if (versionData.forceUpdate) {
                            forceBtn.visibility = View.VISIBLE
                            noForceBtns.visibility = View.GONE
                        } else {
                            forceBtn.visibility = View.GONE
                            noForceBtns.visibility = View.VISIBLE
                        }
                        // All three buttons share the caller's listener, so the caller must tell
                        // them apart by view and dismiss the returned Dialog itself.
                        forceBtn.setOnClickListener(right)
                        ok.setOnClickListener(right)
                        cancel.setOnClickListener(right)

                    }
                })
                ?.setGravity(Gravity.CENTER)
                ?.setMargin(45)
        // Neither back nor an outside touch closes this dialog, so the buttons are the only way
        // out.
        versionDialog.setCancelable(false)
        versionDialog.setOutCancel(false)
        versionDialog?.show(activity.supportFragmentManager)
        return versionDialog
    }

    /**
     * 下载界面
     */
    fun showLoadingDialogView(): ProgressDialog {
        // The dialog is built as a spinner but switched to a horizontal bar before show(). With
        // max set to 100, the caller should report progress as a 0–100 percentage.
        val progressDialog = ProgressDialog(activity, ProgressDialog.STYLE_SPINNER)
        progressDialog?.setCancelable(false)
        progressDialog?.setMax(100)
        progressDialog?.setMessage("正在下载请稍后...")
        progressDialog?.setCanceledOnTouchOutside(false)
        progressDialog?.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        progressDialog.show()

        // Returned so the caller can update progress and dismiss the dialog when the download
        // ends.
        return progressDialog
    }

    /**
     * 显示已经是最新版本界面
     */
    fun showNoVersionDialogView() {
        val commonDialog = Dialog.init()
        commonDialog
                ?.setLayoutId_2(com.galletix.xianzaikan.R.layout.dialog_common_view)
                ?.setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                        val cancel = holder.getView(com.galletix.xianzaikan.R.id.common_cancel) as TextView
                        val ok = holder.getView(com.galletix.xianzaikan.R.id.common_ok) as TextView
                        val message = holder.getView(com.galletix.xianzaikan.R.id.common_message) as TextView
                        val title = holder.getView(com.galletix.xianzaikan.R.id.common_title) as TextView
                        // Only the OK button is shown, and it just closes the dialog.
                        cancel.visibility = View.GONE
                        message.text = "当前已是最新版本"
                        title.text = "版本信息"
                        ok.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                dialog.dismiss()
                            }

                        })
                    }
                })
                ?.setGravity(Gravity.CENTER)
                ?.setMargin(45)
        commonDialog?.show(activity.supportFragmentManager)
    }

    /**
     * 下载新版
     */
    fun loadFile(success: (File) -> Unit, failed: (Call, Exception) -> Unit, progress: (progress: Float, networkSpeed: Long) -> Unit) {

        // The folder and file name are fixed, so any earlier APK at that path is deleted before
        // each new download.
        val filePath = getDiskCachePath(activity) + "/xianzaimovie/apks"
        val fileTemp = File(filePath, "xianzaimovie.apk")
        if (fileTemp.exists()) {
            fileTemp.delete()
        }
        // If the URL is empty, nothing is downloaded and no callback fires.
        val url = versionDataTemp?.updateUrl!!
        if (!TextUtils.isEmpty(url)) {
            EDownload(url, filePath, "xianzaimovie.apk", success, failed, progress)
        }
    }

    /**
     * 安装apk
     */
    fun installApk(activity: BaseActivity, apkFile: File) {
        // On O and later, if installs from this app are not allowed, only the settings page opens.
        // This method does not retry; the activity gets request code 10002 when the user returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (activity.getPackageManager().canRequestPackageInstalls()) {
                instllNew(activity, apkFile)
            } else {
                startInstallPermissionSettingActivity(activity)

            }

        } else {
            instllNew(activity, apkFile)
        }


    }

    /**
     * 安装
     */
    fun instllNew(activity: BaseActivity, apkFile: File) {
        try {
            // A missing file returns silently without starting anything.
            if (!apkFile.exists()) {
                return
            }
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val contentUri = FileProvider.getUriForFile(activity, "com.galletix.xianzaikan.fileprovider", File(apkFile.toString()))
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive")

            } else {
                intent.setDataAndType(Uri.parse("file://" + apkFile),
                        "application/vnd.android.package-archive")
            }
            activity.startActivity(intent)
        } catch (e: Exception) {
            // Install failures are ignored
        }

    }

    fun startInstallPermissionSettingActivity(activity: BaseActivity) {
        // The package: URI opens the unknown-sources setting for this app only, and 10002 is the
        // request code returned to the activity.
        val packageURI = Uri.parse("package:" + activity.packageName)
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
        activity.startActivityForResult(intent, 10002)
    }

    /**
     * 打开文件 安装apk等
     */
    fun openFile(activity: BaseActivity, file: File) {
        // Same path as installApk, including the permission check.
        installApk(activity, file)
    }

    fun getDiskCachePath(activity: BaseActivity): String {
        val cachePath: String
        // The external cache is used when storage is mounted or not removable, otherwise the
        // internal cache. externalCacheDir must be non-null on the first path, or !! throws.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            cachePath = activity.externalCacheDir!!.getPath()
        } else {
            cachePath = activity.cacheDir.getPath()
        }
        return cachePath
    }
}
