package com.mitetix.rewardingStatement;

/**
 * Cast target for generatedComponent() in RewardingDetailsFragmentBase.inject(), called once per fragment.
 */
public interface RewardingDetailsComponent {
    void injectRewardingDetails(RewardingDetailsFragment rewardingDetailsFragment);
}
