/*
 * Gson TypeToken subclass that captures PosterInviteBean as a reflectable type for parsing.
 */
package com.galletix.xianzaikan.third.core

import com.galletix.xianzaikan.ui.user.bean.PosterInviteBean
import com.google.gson.reflect.TypeToken

class PosterInviteTypeToken : TypeToken<PosterInviteBean>()
