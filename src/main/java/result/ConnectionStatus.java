/*
 * Carries the status code of a connection result, fixed at construction.
 */
package result;

public final class ConnectionStatus {

    public final int statusCode;

    public ConnectionStatus(int statusCode) {
        this.statusCode = statusCode;
    }
}
