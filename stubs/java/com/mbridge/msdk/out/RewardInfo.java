// Stand-in for Mintegral's RewardInfo (handed to onAdClose; interstitials grant no reward).
package com.mbridge.msdk.out;

public class RewardInfo {}
