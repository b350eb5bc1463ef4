package com.galletix.xianzaikan.widget.dialog;

/**
 * The dialog the app builds everywhere: {@code Dialog.init().setLayoutId(..).setConvertListener(..)}.
 */
public class Dialog extends BaseDialog {
    public static Dialog init() {
        return new Dialog();
    }
}
