package com.app.snapup.utills;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Prefs Manager for shared preferences
 */

public class PrefsManager {
    /**
     * Every key lives in this one private file. Renaming it loses all stored values.
     */
    private String mPrefsName = "Howan_prefs";
    /**
     * Static: each new PrefsManager replaces it, so all instances share the editor made last.
     */
    public static SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    private Context mContext;
    private static final String ISLOGINED = "isLogined";
    private String emailId;

    public PrefsManager(Context context){
        mContext = context;
        mSharedPreferences = mContext.getSharedPreferences(mPrefsName, Context.MODE_PRIVATE);
        // One editor serves every setter. Values show up in reads at once, and apply writes them
        // to disk later.
        mEditor=mSharedPreferences.edit();

    }

    public String getSessionID() {
        String sessionName = "sessionId";
        String sessionID = "";
        // Returns an empty string when no session was stored.
        sessionID = mSharedPreferences.getString(sessionName, "");
        return sessionID;
    }

    public void setSessionID(String pLKey) {
        String sessionName = "sessionId";
        mEditor.putString(sessionName ,pLKey);
        // apply returns at once and reports no success. Use commit if the caller needs to know the
        // write finished.
        mEditor.apply();
    }

    public int getNotificationId() {
        String sessionName = "notiId";
        int sessionID = 1;
        // Default 1 matches the field's initial value.
        sessionID = mSharedPreferences.getInt(sessionName, 1);
        return sessionID;
    }

    public void setNotificationId(int notiId) {
        String sessionName = "notiId";
        mEditor.putInt(sessionName, notiId);
        mEditor.apply();
    }

    /**
     * The keys "ebayData", "AmazonData", "EbayItems" and "Ebay1" are separate and case-sensitive.
     * Changing any key string orphans values saved under the old one.
     */
    public String getEbayData() {
        String sessionName = "ebayData";
        String sessionID = "";
        sessionID = mSharedPreferences.getString(sessionName, "");
        return sessionID;
    }

    public void setEbayData(String ebayData) {
        String sessionName = "ebayData";
        mEditor.putString(sessionName ,ebayData);
        mEditor.apply();
    }

    public String getAmazonData() {
        String sessionName = "AmazonData";
        String sessionID = "";
        sessionID = mSharedPreferences.getString(sessionName, "");
        return sessionID;
    }

    public void setAmazonData(String AmazonData) {
        String sessionName = "AmazonData";
        mEditor.putString(sessionName ,AmazonData);
        mEditor.apply();
    }

    public void setAmazonProductUrl(String AmazonProductUrl) {
        String sessionName = "AmazonProductUrl";
        mEditor.putString(sessionName ,AmazonProductUrl);
        mEditor.apply();
    }

    public String getAmazonProductUrl() {
        String sessionName = "AmazonProductUrl";
        String sessionID = "";
        sessionID = mSharedPreferences.getString(sessionName, "");
        return sessionID;
    }

    public String getEmailId() {
        String sessionName = "email";
        String sessionID = "";
        sessionID = mSharedPreferences.getString(sessionName, "");
        return sessionID;
    }

    public void setEmailId(String pLKey) {
        String sessionName = "email";
        mEditor.putString(sessionName ,pLKey);
        mEditor.apply();
    }

    public String getPass() {
        String sessionName = "pass";
        String sessionID = "";
        sessionID = mSharedPreferences.getString(sessionName, "");
        return sessionID;
    }

    public void setPass(String pass) {
        String sessionName = "pass";
        // The password is not kept in the file: the session ID stands for the login. This also
        // drops a copy that an earlier version stored.
        mEditor.remove(sessionName);
        mEditor.apply();
    }

    public String getUserName() {
        String sessionName = "name";
        String sessionID = "";
        sessionID = mSharedPreferences.getString(sessionName, "");
        return sessionID;
    }

    public void setUserName(String name) {
        String sessionName = "name";
        mEditor.putString(sessionName ,name);
        mEditor.apply();
    }



    //Save EbayData

    public String getEbayItems() {
        // Stored apart from "ebayData", so the two never overwrite each other.
        String sessionName = "EbayItems";
        String sessionID = "";
        sessionID = mSharedPreferences.getString(sessionName, "");
        return sessionID;
    }

    public void setEbayItems(String ebayData) {
        String sessionName = "EbayItems";
        mEditor.putString(sessionName ,ebayData);
        mEditor.apply();
    }


    //Save EbayData

    public String getEbay() {
        String sessionName = "Ebay1";
        String sessionID = "";
        sessionID = mSharedPreferences.getString(sessionName, "");
        return sessionID;
    }

    public void setEbay(String Ebay1) {
        String sessionName = "Ebay1";
        mEditor.putString(sessionName ,Ebay1);
        mEditor.apply();
    }


}
