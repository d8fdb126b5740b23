/*
 * Abstract hook, reachable through a shared static instance field, that adds a header pair to a
 * HeaderList builder, opens a socket, or creates a pooled connection for a pool, address and
 * allocation.
 */
package dalvik.app.support;

import java.net.Socket;

public abstract class ConnectionFactory {
    public static ConnectionFactory instance;

    public abstract void addHeader(HeaderList.Builder builder, String str, String str2);

    public abstract Socket openSocket(ConnectionPool pool, ConnectionAddress address, ConnectionAllocation allocation);

    public abstract PooledConnection newConnection(ConnectionPool pool, ConnectionAddress address, ConnectionAllocation allocation, ConnectionRoute route);
}
