package com.galletix.xianzaikan.widget.dialog;

/**
 * A {@link BaseDialog} for a question with two buttons; its layout and listener are set like any
 * other dialog of this kit.
 */
public class TwoButtonsDialog extends BaseDialog {
}
