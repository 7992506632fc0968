/*
 * Forwards every call unchanged to the wrapped repository and adds no logic of its own. The
 * constructor accepts only the concrete PushRepositoryImpl, but the field holds it as the
 * interface type.
 */
package com.moengage.hms.pushkit.internal.repository;

public final class PushRepositoryDelegate implements PushRepository {

    public final PushRepository repository;

    public PushRepositoryDelegate(PushRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public boolean isServiceAvailable() {
        return repository.isServiceAvailable();
    }

    @Override
    public boolean isPushEnabled() {
        return repository.isPushEnabled();
    }

    @Override
    public void resetPushState() {
        repository.resetPushState();
    }

    @Override
    public void saveToken(String token) {
        repository.saveToken(token);
    }

    @Override
    public String getToken() {
        return repository.getToken();
    }
}
