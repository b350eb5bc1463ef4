/*
 * Supplies the PictureSelector setup used for picking media. getPhotoThemeStyle builds a
 * white-themed PictureParameterStyle with red accents and numbered selection marks. takePhoto
 * launches the picker with that style, Glide image loading and cropping turned on. The picked
 * items come back to the calling Activity under request code 909. Any items already held by the
 * given GridImageAdapter are passed in as the current selection, so each call continues from what
 * the adapter already shows.
 */
package com.galletix.xianzaikan.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.app.MovieApplication;
import com.galletix.xianzaikan.ui.detail.utils.GlideEngine;
import com.galletix.xianzaikan.ui.dynamic.adapter.GridImageAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.util.ArrayList;

/**
 * 相册选择工具类
 */
public class TakePhotoUtil {


    /**
     * 相册样式
     */
    public static PictureParameterStyle getPhotoThemeStyle() {
        /**
         * 是否修改状态栏字体颜色
         */
        PictureParameterStyle mPictureParameterStyle = new PictureParameterStyle();
        // The colour fields below that go through ContextCompat resolve resources from
        // MovieApplication.Companion.getContext(), so building this style depends on that context
        // being available. The other fields use fixed hex colours parsed with Color.parseColor or
        // drawable and mipmap resource ids.
        mPictureParameterStyle.isChangeStatusBarFontColor = true;
        /**
         * 是否开启右下角已完成(0/9)风格
         */
        mPictureParameterStyle.isOpenCompletedNumStyle = true;
        /**
         * 是否开启类似QQ相册带数字选择风格
         */
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        /**
         * 状态栏背景色
         */
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#FFFFFF");
        /**
         * 相册列表标题栏背景色
         */
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#FFFFFF");
        /**
         * 相册列表标题栏右侧上拉箭头
         */
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.nav_arrow_down_black;
        /**
         * 相册列表标题栏右侧下拉箭头
         */
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.nav_arrow_up_black;
        /**
         * 相册文件夹列表选中圆点
         */
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_num_oval_red;
        /**
         * 相册返回箭头
         */
        mPictureParameterStyle.pictureLeftBackIcon = R.mipmap.back_title;
        /**
         * 标题栏字体颜色
         */
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(MovieApplication.Companion.getContext(), R.color.c_111111);
        /**
         * 相册右侧取消按钮字体颜色
         */
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(MovieApplication.Companion.getContext(), R.color.c_111111);
        /**
         * 图片列表勾选样式
         */
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector_new;
        /**
         * 相册列表底部背景色
         */
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(MovieApplication.Companion.getContext(), R.color.white);
        /**
         * 已选数量圆点背景样式
         */
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval_red;
        /**
         * 相册列表底下预览文字色值
         */
        mPictureParameterStyle.picturePreviewTextColor = Color.parseColor("#ED3331");
        /**
         * 相册列表底下不可预览文字色值
         */
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(MovieApplication.Companion.getContext(), R.color.c_666666);
        /**
         * 相册列表已完成色值
         */
        mPictureParameterStyle.pictureCompleteTextColor = Color.parseColor("#ED3331");
        /**
         * 相册列表未完成色值
         */
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(MovieApplication.Companion.getContext(), R.color.picture_color_9b);
        /**
         * 预览界面底部背景色
         */
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(MovieApplication.Companion.getContext(), R.color.white);
        /**
         * 外部预览界面删除按钮样式
         */
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        /**
         * 外部预览界面是否显示删除按钮
         */
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;


        /**
         * 标题栏右侧默认和已完成的文字
         */
        mPictureParameterStyle.pictureRightDefaultText = "";
        mPictureParameterStyle.pictureUnCompleteText = "";
        mPictureParameterStyle.isCompleteReplaceNum = true; // 是否替换数字
        mPictureParameterStyle.pictureCompleteText = "";
        /**
         * 相册列表不可预览文字
         */
        mPictureParameterStyle.pictureUnPreviewText = "";
        /**
         * 相册列表预览文字
         */
        mPictureParameterStyle.picturePreviewText = "";

        /**
         * PictureSelector 标题字体大小(sp)
         */
        mPictureParameterStyle.pictureTitleTextSize = 18;
        /**
         * PictureSelector 标题栏右侧文字大小(sp)
         */
        mPictureParameterStyle.pictureRightTextSize = 14;
        /**
         * PictureSelector 标题栏右侧预览文字大小(sp)
         */
        mPictureParameterStyle.picturePreviewTextSize = 14;
        /**
         * PictureSelector 标题栏右侧完成文字大小(sp)
         */
        mPictureParameterStyle.pictureCompleteTextSize = 14;
        /**
         * PictureSelector 标题栏右侧原图文字大小(sp)
         */
        mPictureParameterStyle.pictureOriginalTextSize = 14;

        // Each call returns a newly built style object, so a caller that changes the returned
        // instance does not affect later pickers.
        return mPictureParameterStyle;
    }


    /**
     * 打开相册
     */
    public static void takePhoto(Activity context, boolean mutipl, GridImageAdapter imageAdapter) {
        // The mutipl flag switches between two modes. True opens a video-only gallery limited to 1
        // item in SINGLE mode with the camera button hidden. False opens an image gallery allowing
        // 1 to 9 picks in MULTIPLE mode with the camera shown. Videos must run 5 to 300 seconds,
        // the grid has 4 columns, orientation is fixed to portrait and crop output quality is 90.
        // On Android Q and above, closeAndroidQChangeVideoWH receives false. A null imageAdapter
        // gives an empty preselection. For example, an adapter already holding 3 images with
        // mutipl false starts the picker with those 3 counted toward the maximum of 9.
        PictureSelector.create(context)
                .openGallery(mutipl ? PictureMimeType.ofVideo() : PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .setPictureStyle(getPhotoThemeStyle())// 动态自定义相册主题
                .isMaxSelectEnabledMask(true) // 选择数到了最大阀值列表是否启用蒙层效果
                .isAutomaticTitleRecyclerTop(true) // 点击标题自动滚动到顶部
                .maxSelectNum(mutipl ? 1 : 9)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .maxVideoSelectNum(1) // 视频最大选择数量
                .imageSpanCount(4)
                .videoMaxSecond(300)
                .videoMinSecond(5)
                .isReturnEmpty(false)
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .isAndroidQTransform(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isOriginalImageControl(false)
                .selectionMode(mutipl ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)//单选或多选
                .isSingleDirectReturn(true)
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)
                .isEnablePreviewAudio(false)
                .isCamera(mutipl ? false : true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(true)// 是否裁剪
                .isCompress(false)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .isGif(true)
                .freeStyleCropEnabled(true)
                .selectionData(imageAdapter == null ? new ArrayList<>() : imageAdapter.getData())//传入已选择的数据
                .isDragFrame(true)
                .cutOutQuality(90) // 裁剪输出质量
                .minimumCompressSize(100)
                .forResult(909);

    }
}
