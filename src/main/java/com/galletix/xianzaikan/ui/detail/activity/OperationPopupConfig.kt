package com.galletix.xianzaikan.ui.detail.activity

import razerdp.basepopup.QuickPopupConfig

/**
 * Adds nothing to QuickPopupConfig, so it behaves exactly like the base configuration.
 */
class OperationPopupConfig : QuickPopupConfig() {
}
