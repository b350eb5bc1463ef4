/*
 * Accepts a Float and a Long but ignores both and does nothing.
 */
package com.galletix.xianzaikan.ui.main.utils

public object BlindBoxListGoLambda : (Float, Long) -> Unit by lambda@{ _, _ ->
}
