/*
 * Retrofit service whose five calls all POST a JSON-encoded string map to the same services.php
 * path. The server tells them apart only by the map's "method" entry, which callers fill in with
 * values such as user_login or forgot_password.
 */
package com.app.snapup.SnapupInterface;

import com.app.snapup.pojo.Login;
import com.app.snapup.pojo.TrendingItemsList;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface Snapup {

    @POST("services.php")
    @Headers("Content-Type: application/json")
    Call<TrendingItemsList> TrendingAPI(@Body HashMap<String,String> jsonValue);

    /**
     * The four account calls share the Login response type, which callers read for its error code,
     * message and user.
     */
    @POST("services.php")
    @Headers("Content-Type: application/json")
    Call<Login> SignUpAPI(@Body HashMap<String,String> jsonValue);

    @POST("services.php")
    @Headers("Content-Type: application/json")
    Call<Login> LoginAPI(@Body HashMap<String,String> jsonValue);

    @POST("services.php")
    @Headers("Content-Type: application/json")
    Call<Login> LogoutAPI(@Body HashMap<String,String> jsonValue);

    @POST("services.php")
    @Headers("Content-Type: application/json")
    Call<Login> ForgotPassAPI(@Body HashMap<String,String> jsonValue);

}
