// Stand-in for the Xiaomi ad SDK, which no registry serves: just what this library calls.
package com.xiaomi.ad.mediation.rewardvideoad;

/**
 * The reward a video ad grants; this library reads nothing of it.
 */
public class MMAdReward {
}
