/*
 * Retrofit contract for the app's one call: a GET on videos with an auth header and four query
 * parameters, sent in parameter order.
 */
package com.si.cutevideostatus.Rest;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface ApiInterface {
    @GET("videos")
    Call<Object> getVideos(@Header("Authorization") String authorization, @Query("api_key") String apiKey,
                           @Query("api_user") String apiUser, @Query("app_id") String appId, @Query("category") String category);
}
