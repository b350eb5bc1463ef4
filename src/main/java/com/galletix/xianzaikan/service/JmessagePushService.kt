/*
 * Subclasses JCommonService unchanged, adding no members or overrides.
 */
package com.galletix.xianzaikan.service

import cn.jpush.android.service.JCommonService

class JmessagePushService : JCommonService()
