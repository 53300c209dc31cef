/* Stand-in for the analytics service, which no registry serves here: Channels only declares a field of it. */
package com.google.android.gms.analytics;

/**
 * Has no members, unlike the library class, which offers getInstance and newTracker.
 */
public class GoogleAnalytics {
}
