/*
 * Pairs a coin amount with a checked flag; the constructors that omit either leave it at its
 * default, 0 coins or unchecked, and setters change each afterwards.
 */
package com.galletix.xianzaikan.live.live.bean;

public class LiveTimeChargeBean {

    private int mCoin;
    private boolean mChecked;

    public LiveTimeChargeBean() {
    }

    public LiveTimeChargeBean(int coin) {
        mCoin = coin;
    }

    public LiveTimeChargeBean(int coin, boolean checked) {
        mCoin = coin;
        mChecked = checked;
    }

    public int getCoin() {
        return mCoin;
    }

    public void setCoin(int coin) {
        mCoin = coin;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
    }
}
