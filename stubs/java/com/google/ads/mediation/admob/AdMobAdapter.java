// Stand-in for the AdMob mediation adapter class: only its class is used, as the key of
// AdRequest.Builder.addNetworkExtrasBundle (e.g. the "collapsible" extra).
package com.google.ads.mediation.admob;

public final class AdMobAdapter {}
