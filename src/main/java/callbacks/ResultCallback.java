/*
 * Receives the ConnectionStatus that a connection attempt ends with.
 */
package callbacks;

import result.ConnectionStatus;

public interface ResultCallback {

    void onResultCallback(ConnectionStatus result);
}
