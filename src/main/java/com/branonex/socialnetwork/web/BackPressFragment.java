package com.branonex.socialnetwork.web;

public interface BackPressFragment {
    /**
     * Its boolean result is the only value implementers return to the caller.
     */
    boolean handleBackPress();
}
