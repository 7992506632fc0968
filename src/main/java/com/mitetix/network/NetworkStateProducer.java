package com.mitetix.network;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * The producer block of the network-state callback flow: runs the block that CallbackFlowBuilder
 * builds for the monitor.
 */
public final class NetworkStateProducer implements Function2<ProducerScope<? super NetworkState>, Continuation<? super Unit>, Object> {

    private final NetworkMonitor monitor;

    public NetworkStateProducer(NetworkMonitor monitor, Continuation<?> continuation) {
        this.monitor = monitor;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Object invoke(ProducerScope<? super NetworkState> scope, Continuation<? super Unit> continuation) {
        Function2 block = new CallbackFlowBuilder(monitor).buildCallbackFlow();
        return block.invoke(scope, continuation);
    }
}
