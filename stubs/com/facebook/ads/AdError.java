// Stand-in for the ads SDK: the error handed to a listener's onError; the stand-in raises none.
package com.facebook.ads;

/**
 * Empty here, unlike the SDK's, which has getErrorCode.
 */
public class AdError {
}
