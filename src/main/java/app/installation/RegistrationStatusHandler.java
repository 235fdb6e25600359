/*
 * Reacts to an installation entry's registration status by handing its fid to an InstallationStore
 * when the status is one of three values; errors are never claimed.
 */
package app.installation;

import persisted.InstallationEntry;
import persisted.RegistrationStatus;
import tasks.InstallationStore;

public final class RegistrationStatusHandler implements StateHandler {

    public final InstallationStore store;

    public RegistrationStatusHandler(InstallationStore store) {
        this.store = store;
    }

    @Override
    public final boolean handleStatus(InstallationEntry installation) {
        // Any other status returns false and leaves the store untouched.
        if (installation.status != RegistrationStatus.UNREGISTERED
                && installation.status != RegistrationStatus.REGISTERED
                && installation.status != RegistrationStatus.REGISTER_ERROR) {
            return false;
        }
        store.setResult(installation.fid);
        return true;
    }

    @Override
    public final boolean handleError(Exception exception) {
        return false;
    }
}
