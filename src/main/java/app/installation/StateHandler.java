/*
 * Callback contract for reacting to an installation entry's status or a failure.
 */
package app.installation;

import persisted.InstallationEntry;

public interface StateHandler {

    boolean handleStatus(InstallationEntry installation);

    boolean handleError(Exception exception);
}
