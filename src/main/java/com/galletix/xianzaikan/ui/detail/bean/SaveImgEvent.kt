package com.galletix.xianzaikan.ui.detail.bean

/**
 * 分享详情截图保存本地
 */
class SaveImgEvent
