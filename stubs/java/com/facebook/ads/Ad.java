// Stand-in for Meta Audience Network's Ad (audience-network-sdk 5.8.0 is served, but it runs its
// code from a bundled dex that the JVM host cannot load).
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    void destroy();
}
