package com.galletix.xianzaikan.third.core

// 第三方登录结果
class LoginStateEvent(val accountType: Int, val access_token: String,val unionId: String)
