package com.mitetix.rewardingStatement;

/**
 * Cast target for generatedComponent() in RewardingStatementFragmentBase.inject(), called once per fragment.
 */
public interface RewardingStatementComponent {
    void injectRewardingStatement(RewardingStatementFragment rewardingStatementFragment);
}
