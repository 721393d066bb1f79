/*
 * Wraps one private SharedPreferences file with typed getters and setters for session,
 * notification, login and cached store data. Every getter returns a default when its key is
 * missing: an empty string for text and 1 for the notification ID. Every setter writes through one
 * shared editor and calls apply, so readers see the new value at once while the disk write happens
 * in the background.
 */
package com.app.snapup.utills;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Prefs Manager for shared preferences
 */

public class PrefsManager {
    private String mPrefsName = "Howan_prefs";
    /**
     * Static, so each constructor call replaces it, and setters on any instance then write through
     * the newest instance's editor, all backed by the same file name.
     */
    public static SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    private Context mContext;
    private static final String ISLOGINED = "isLogined";
    private String emailId;

    public PrefsManager(Context context){
        mContext = context;
        mSharedPreferences = mContext.getSharedPreferences(mPrefsName, Context.MODE_PRIVATE);
        mEditor=mSharedPreferences.edit();

    }

    public String getSessionID() {
        return mSharedPreferences.getString("sessionId", "");
    }

    public void setSessionID(String sessionId) {
        mEditor.putString("sessionId", sessionId);
        mEditor.apply();
    }

    public int getNotificationId() {
        // Returns 1 when nothing has been stored yet, which ApplicationGlobal picks up at startup.
        return mSharedPreferences.getInt("notiId", 1);
    }

    public void setNotificationId(int notiId) {
        mEditor.putInt("notiId", notiId);
        mEditor.apply();
    }

    public String getEbayData() {
        return mSharedPreferences.getString("ebayData", "");
    }

    public void setEbayData(String ebayData) {
        mEditor.putString("ebayData", ebayData);
        mEditor.apply();
    }

    public String getAmazonData() {
        // Keys are case-sensitive, so "AmazonData" and "ebayData" are separate entries, as are
        // "EbayItems" and "Ebay1" further down.
        return mSharedPreferences.getString("AmazonData", "");
    }

    public void setAmazonData(String AmazonData) {
        mEditor.putString("AmazonData", AmazonData);
        mEditor.apply();
    }

    public void setAmazonProductUrl(String AmazonProductUrl) {
        mEditor.putString("AmazonProductUrl", AmazonProductUrl);
        mEditor.apply();
    }

    public String getAmazonProductUrl() {
        return mSharedPreferences.getString("AmazonProductUrl", "");
    }

    public String getEmailId() {
        return mSharedPreferences.getString("email", "");
    }

    public void setEmailId(String emailId) {
        mEditor.putString("email", emailId);
        mEditor.apply();
    }

    /**
     * Since setPass only removes this key, this returns the empty default once setPass has run.
     */
    public String getPass() {
        return mSharedPreferences.getString("pass", "");
    }

    public void setPass(String pass) {
        // The password is not kept in the file: the session ID stands for the login. This also
        // drops a copy that an earlier version stored.
        mEditor.remove("pass");
        mEditor.apply();
    }

    public String getUserName() {
        return mSharedPreferences.getString("name", "");
    }

    public void setUserName(String name) {
        mEditor.putString("name", name);
        mEditor.apply();
    }



    //Save EbayData

    public String getEbayItems() {
        return mSharedPreferences.getString("EbayItems", "");
    }

    public void setEbayItems(String ebayData) {
        mEditor.putString("EbayItems", ebayData);
        mEditor.apply();
    }


    //Save EbayData

    public String getEbay() {
        return mSharedPreferences.getString("Ebay1", "");
    }

    public void setEbay(String Ebay1) {
        mEditor.putString("Ebay1", Ebay1);
        mEditor.apply();
    }


}
