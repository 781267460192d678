// Stand-in for Google Mobile Ads (play-services-ads, not served): the SDK's RewardItem implementation.
package com.google.android.gms.internal.ads

import com.google.android.gms.ads.rewarded.RewardItem

class RewardItemImpl(override val type: String, override val amount: Int) : RewardItem
