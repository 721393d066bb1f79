package com.app.snapup.utills;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Patterns;
import android.view.inputmethod.InputMethodManager;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Helpers shared by the screens: alerts, the progress dialog, the backend client and the keyboard.
 */
public class CommonMethods {

    private static ProgressDialog progressDialog;

    public static void AlertMsg(Context context, String msg) {
        new AlertDialog.Builder(context).setMessage(msg).setPositiveButton("OK", null).show();
    }

    public static boolean isEmailValid(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * One progress dialog at a time: while one shows, another call keeps it.
     */
    public static void showProgressDialog(Context context) {
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = ProgressDialog.show(context, null, "Please wait...");
        }
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /**
     * The system property snapup.base_url, when set, points the app at another backend.
     */
    public static Retrofit getRetroFitObj() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("snapup.base_url", Constants.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
