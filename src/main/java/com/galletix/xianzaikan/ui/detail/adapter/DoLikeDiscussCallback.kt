package com.galletix.xianzaikan.ui.detail.adapter

import okhttp3.Call

// Failures of the like request are ignored
val DoLikeDiscussCallback = { _: Call, _: Exception ->

}
