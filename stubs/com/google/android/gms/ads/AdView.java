// Stand-in for the ads SDK's banner class, which the grid screen declares and never uses.
package com.google.android.gms.ads;

/**
 * Empty here, not a View as in the SDK.
 */
public class AdView {
}
