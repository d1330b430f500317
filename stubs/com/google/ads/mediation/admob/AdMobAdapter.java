// Stand-in for the ad service's adapter class (service not rebuilt): the key of its network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
