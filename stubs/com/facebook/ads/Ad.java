// Stand-in for the ads SDK: the type of the ad that its listeners are told about.
package com.facebook.ads;

/**
 * Empty here; the SDK's Ad declares methods such as destroy.
 */
public interface Ad {
}
