/*
 * Holds one ClientConnection reference, set once in the constructor.
 */
package app.pending;

public final class ClientHolder {
    public final ClientConnection client;

    public ClientHolder(ClientConnection clientConnection) {
        this.client = clientConnection;
    }
}
