/*
 * Handles clicks in the new-version dialog. Both confirm buttons request storage read and write
 * permission. Once it is granted, the dialog closes, a progress dialog opens and the file is
 * downloaded; the file is then kept in apkFile and passed to installApk. A failed download or a
 * cancel click sends empty message 2000 to the launcher's countHandler, while a denied permission
 * only shows a toast. It reads and writes the launcher's showNewVersionView, showLoadingView and
 * apkFile, so it must be built with the activity that owns them.
 */
package com.galletix.xianzaikan.ui.main.activity

import android.view.View
import com.galletix.xianzaikan.R
import com.cynorel.kotlin.frame.ext.toastShow
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission

/**
 * 更新版本确定点击事件
 */
internal class VersionDialogClickListener(private val launcher: LauncherActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A null view gives a null id, so no branch matches and the click is ignored.
        when (v?.id) {
            R.id.versionOk -> {
                AndPermission.with(launcher)
                        .runtime()
                        .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                        .onGranted(Action<List<String>> {
                            launcher.showNewVersionView?.dismiss()
                            // The loading view is stored on the launcher so the later download
                            // callbacks can update and close it, and it stays null if
                            // upVersionManager is null.
                            launcher.showLoadingView = launcher.upVersionManager?.showLoadingDialogView()
                            // loadFile takes three callbacks in this order: finished with the
                            // file, failed, and progress, where progress is truncated to Int.
                            launcher.upVersionManager?.loadFile({
                                //下载完成
                                launcher.showLoadingView?.dismiss()
                                launcher.apkFile = it
                                launcher.upVersionManager?.installApk(launcher, it)
                            }, { _, _ ->
                                //下载失败
                                launcher.showLoadingView?.dismiss()
                                toastShow(launcher.getString(R.string.update_app_error))
                                launcher.countHandler.sendEmptyMessage(2000)
                            }, { progress, _ ->
                                //下载中
                                launcher.showLoadingView?.setProgress(progress.toInt())
                            })
                        })
                        .onDenied(Action<List<String>> { toastShow("无法升级版本,请开启存储权限") })
                        .start()
            }

            // This branch repeats the versionOk flow step for step, so a change to one should be
            // made to both.
            R.id.versionV_OK -> {
                AndPermission.with(launcher)
                        .runtime()
                        .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                        .onGranted(Action<List<String>> {
                            launcher.showNewVersionView?.dismiss()
                            launcher.showLoadingView = launcher.upVersionManager?.showLoadingDialogView()
                            launcher.upVersionManager?.loadFile({
                                launcher.showLoadingView?.dismiss()
                                launcher.apkFile = it
                                launcher.upVersionManager?.installApk(launcher, it)
                            }, { _, _ ->
                                launcher.showLoadingView?.dismiss()
                                toastShow(launcher.getString(R.string.update_app_error))
                                launcher.countHandler.sendEmptyMessage(2000)
                            }, { progress, _ ->
                                launcher.showLoadingView?.setProgress(progress.toInt())
                            })
                        })
                        .onDenied(Action<List<String>> { toastShow("无法升级版本,请开启存储权限") })
                        .start()
            }

            // Cancel only closes the dialog and sends the same message 2000 that a failed download
            // sends.
            R.id.versionV_cancel -> {
                launcher.showNewVersionView?.dismiss()
                launcher.countHandler.sendEmptyMessage(2000)
            }
        }
    }
}
