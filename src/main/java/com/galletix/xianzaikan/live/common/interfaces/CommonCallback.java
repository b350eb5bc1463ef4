package com.galletix.xianzaikan.live.common.interfaces;

/** A result handed back once it is ready. */
public abstract class CommonCallback<T> {

    public abstract void callback(T bean);
}
