/*
 * Holds one grid entry as four values fixed at construction and only read afterwards through the
 * getters. VideoItemActivity keeps a list of these, and the tests read the names back in list
 * order.
 */
package com.branonex.socialnetwork.Model;

/**
 * One network of the grid: the category id it is listed under, its name, the page it opens and
 * the file name of its thumbnail on the media host.
 */
public class VideoItemModel {
    private int id;
    private String videoName;
    private String videoUrl;
    private String imageurl;

    public VideoItemModel(int id, String videoName, String videoUrl, String imageurl) {
        this.id = id;
        this.videoName = videoName;
        this.videoUrl = videoUrl;
        this.imageurl = imageurl;
    }

    public int getId() {
        return id;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getImageurl() {
        return imageurl;
    }
}
