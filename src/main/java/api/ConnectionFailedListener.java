/*
 * Receives the ConnectionStatus of a connection attempt that failed.
 */
package api;

import result.ConnectionStatus;

public interface ConnectionFailedListener {

    void onConnectionFailed(ConnectionStatus status);
}
