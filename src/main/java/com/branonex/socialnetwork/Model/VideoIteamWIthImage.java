package com.branonex.socialnetwork.Model;

/**
 * Has no fields or methods, so its instances carry no data.
 */
public class VideoIteamWIthImage {
}
