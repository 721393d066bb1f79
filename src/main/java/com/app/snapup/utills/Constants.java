/*
 * Holds a single shared base URL string for the backend.
 */
package com.app.snapup.utills;

public class Constants {

    public static final String BASE_URL = "http://backend.example/app/";


}
