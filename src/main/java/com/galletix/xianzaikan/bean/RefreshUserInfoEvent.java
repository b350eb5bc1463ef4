package com.galletix.xianzaikan.bean;

/**
 * 功能描述:查看用户信息通知刷新
 */
public class RefreshUserInfoEvent {
}
