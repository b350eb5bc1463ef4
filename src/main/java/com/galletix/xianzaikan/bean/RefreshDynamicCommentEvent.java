package com.galletix.xianzaikan.bean;

/**
 * 功能描述:点赞评论刷新
 */
public class RefreshDynamicCommentEvent {
}
