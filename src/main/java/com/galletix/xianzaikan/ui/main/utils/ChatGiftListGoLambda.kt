/*
 * Takes a Float and a Long, ignores both, and returns without acting.
 */
package com.galletix.xianzaikan.ui.main.utils

public object ChatGiftListGoLambda : (Float, Long) -> Unit by lambda@{ _, _ ->
}
