/*
 * Retrofit interface whose one call fetches the ad settings JSON.
 */
package com.branonex.socialnetwork.AdsModel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiService
{

    @GET("/appfiles/cricketappdata/videoads.json")
    Call<AdsModelMain> getAdsSettings();
   }
