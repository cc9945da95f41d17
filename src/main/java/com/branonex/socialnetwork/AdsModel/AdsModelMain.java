/*
 * Holds the ad settings response. Gson fills each field from the JSON key named in its
 * SerializedName annotation, and SharedPref uses the same mapping when it writes the object back
 * to JSON. Every value is kept as a String, including status and the visibility and ad fields, so
 * callers compare text rather than booleans or numbers.
 */
package com.branonex.socialnetwork.AdsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdsModelMain {
    /**
     * Expose has an effect only when a Gson is built to skip unannotated fields. The Gson
     * instances created in SharedPref and RetroClient are built with defaults, so every field here
     * is mapped either way.
     */
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The JSON key series_visibility maps onto this camel-case field.
     */
    @SerializedName("series_visibility")
    @Expose
    private String seriesVisibility;
    @SerializedName("advertisement_image_url")
    @Expose
    private String advertisementImageUrl;
    @SerializedName("banner_ads")
    @Expose
    private String bannerAds;
    @SerializedName("inter_ads")
    @Expose
    private String interAds;

    /**
     * No args constructor for use in serialization
     *
     */
    public AdsModelMain() {
    }

    /**
     * Sets every field directly for callers building the object by hand. Gson uses the no-args
     * constructor instead.
     */
    public AdsModelMain(String message, String status, String seriesVisibility, String advertisementImageUrl, String bannerAds, String interAds) {
        super();
        this.message = message;
        this.status = status;
        this.seriesVisibility = seriesVisibility;
        this.advertisementImageUrl = advertisementImageUrl;
        this.bannerAds = bannerAds;
        this.interAds = interAds;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSeriesVisibility() {
        return seriesVisibility;
    }

    public void setSeriesVisibility(String seriesVisibility) {
        this.seriesVisibility = seriesVisibility;
    }

    public String getAdvertisementImageUrl() {
        return advertisementImageUrl;
    }

    public void setAdvertisementImageUrl(String advertisementImageUrl) {
        this.advertisementImageUrl = advertisementImageUrl;
    }

    public String getBannerAds() {
        return bannerAds;
    }

    public void setBannerAds(String bannerAds) {
        this.bannerAds = bannerAds;
    }

    public String getInterAds() {
        return interAds;
    }

    public void setInterAds(String interAds) {
        this.interAds = interAds;
    }

}
