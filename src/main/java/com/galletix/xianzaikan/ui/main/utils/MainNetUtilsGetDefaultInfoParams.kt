package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.Params

// The request sends no parameters.
internal val getDefaultInfoParams =
        { params:Params ->
        }
