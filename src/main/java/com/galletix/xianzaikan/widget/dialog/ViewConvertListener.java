package com.galletix.xianzaikan.widget.dialog;

/**
 * Binds a dialog's content once its layout is inflated: the dialog hands over the view holder
 * and itself, so the listener can fill the views and dismiss it.
 */
public abstract class ViewConvertListener {
    public abstract void convertView(ViewHolder holder, BaseDialog dialog);
}
