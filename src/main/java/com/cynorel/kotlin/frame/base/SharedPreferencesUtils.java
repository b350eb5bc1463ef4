package com.cynorel.kotlin.frame.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储：one SharedPreferences file holding the user and the app's small settings, read and
 * written through typed getters and setters.
 */
public class SharedPreferencesUtils {

    private static final String FILE_NAME = "frame_preferences";

    private final SharedPreferences preferences;

    public SharedPreferencesUtils(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
    /** The logged-in user's id, empty with nobody logged in. */
    public String getUserID() {
        return preferences.getString("userID", "");
    }

    public void setUserID(String value) {
        preferences.edit().putString("userID", value).apply();
    }

    /** The logged-in user's token, sent with every request. */
    public String getToken() {
        return preferences.getString("token", "");
    }

    public void setToken(String value) {
        preferences.edit().putString("token", value).apply();
    }

    public String getMobile() {
        return preferences.getString("mobile", "");
    }

    public void setMobile(String value) {
        preferences.edit().putString("mobile", value).apply();
    }

    public String getNick() {
        return preferences.getString("nick", "");
    }

    public void setNick(String value) {
        preferences.edit().putString("nick", value).apply();
    }

    public String getHeadImgUrl() {
        return preferences.getString("headImgUrl", "");
    }

    public void setHeadImgUrl(String value) {
        preferences.edit().putString("headImgUrl", value).apply();
    }

    /** The Rong IM token of the last IM login. */
    public String getImToken() {
        return preferences.getString("imToken", "");
    }

    public void setImToken(String value) {
        preferences.edit().putString("imToken", value).apply();
    }

    public boolean getNeedPhone() {
        return preferences.getBoolean("needPhone", false);
    }

    public void setNeedPhone(boolean value) {
        preferences.edit().putBoolean("needPhone", value).apply();
    }

    public String getProvinceId() {
        return preferences.getString("provinceId", "");
    }

    public void setProvinceId(String value) {
        preferences.edit().putString("provinceId", value).apply();
    }

    public String getCityId() {
        return preferences.getString("cityId", "");
    }

    public void setCityId(String value) {
        preferences.edit().putString("cityId", value).apply();
    }

    public String getCountryId() {
        return preferences.getString("countryId", "");
    }

    public void setCountryId(String value) {
        preferences.edit().putString("countryId", value).apply();
    }

    public String getDesc() {
        return preferences.getString("desc", "");
    }

    public void setDesc(String value) {
        preferences.edit().putString("desc", value).apply();
    }

    public String getDrpCode() {
        return preferences.getString("drpCode", "");
    }

    public void setDrpCode(String value) {
        preferences.edit().putString("drpCode", value).apply();
    }

    public String getPromotionChannel() {
        return preferences.getString("promotionChannel", "");
    }

    public void setPromotionChannel(String value) {
        preferences.edit().putString("promotionChannel", value).apply();
    }

    /** The launcher ads of the last start (JSON), shown at the next one. */
    public String getLauncherAds() {
        return preferences.getString("launcherAds", "");
    }

    public void setLauncherAds(String value) {
        preferences.edit().putString("launcherAds", value).apply();
    }

    /** Past search words, joined by commas. */
    public String getSearchHistoryData() {
        return preferences.getString("searchHistoryData", "");
    }

    public void setSearchHistoryData(String value) {
        preferences.edit().putString("searchHistoryData", value).apply();
    }

    /** Draft of a post being written (JSON). */
    public String getDynamicSaveData() {
        return preferences.getString("dynamicSaveData", "");
    }

    public void setDynamicSaveData(String value) {
        preferences.edit().putString("dynamicSaveData", value).apply();
    }

    /** A post waiting to be sent (JSON). */
    public String getSendDynamicSaveData() {
        return preferences.getString("sendDynamicSaveData", "");
    }

    public void setSendDynamicSaveData(String value) {
        preferences.edit().putString("sendDynamicSaveData", value).apply();
    }

    /** The picture quality the user chose last. */
    public String getMovieQuality() {
        return preferences.getString("movieQuality", "");
    }

    public void setMovieQuality(String value) {
        preferences.edit().putString("movieQuality", value).apply();
    }

    /** When the notification permission was last asked for (ms). */
    public long getNotifyPermission() {
        return preferences.getLong("notifyPermission", 0L);
    }

    public void setNotifyPermission(long value) {
        preferences.edit().putLong("notifyPermission", value).apply();
    }

    /** Whether the privacy agreement is still to be shown (until the user agrees). */
    public boolean getShowUserPrivate() {
        return preferences.getBoolean("showUserPrivate", true);
    }

    public void setShowUserPrivate(boolean value) {
        preferences.edit().putBoolean("showUserPrivate", value).apply();
    }

    /** Whether this is the first start after installing. */
    public boolean isFirstInstall() {
        return preferences.getBoolean("firstInstall", true);
    }

    public void setFirstInstall(boolean value) {
        preferences.edit().putBoolean("firstInstall", value).apply();
    }

    /** Whether the red point on the cast button still shows. */
    public boolean getLeboPoint() {
        return preferences.getBoolean("leboPoint", true);
    }

    public void setLeboPoint(boolean value) {
        preferences.edit().putBoolean("leboPoint", value).apply();
    }

    /** Whether the movie comment guide still shows. */
    public boolean getMovieCommentGlide() {
        return preferences.getBoolean("movieCommentGlide", true);
    }

    public void setMovieCommentGlide(boolean value) {
        preferences.edit().putBoolean("movieCommentGlide", value).apply();
    }

    /** 1 for a user who has just registered, 0 otherwise, -1 with nobody logged in. */
    public int getNewRegisterUser() {
        return preferences.getInt("newRegisterUser", -1);
    }

    public int isNewRegisterUser() {
        return getNewRegisterUser();
    }

    public void setNewRegisterUser(int value) {
        preferences.edit().putInt("newRegisterUser", value).apply();
    }
}
