/*
 * Replaces the operator of httpclient's basic manager with one whose connection factory records
 * every connection it creates. The two getters walk that record and add up each connection's
 * metrics, so their totals are cumulative for the life of the manager.
 */
package com.alibaba.mobileim.channel.http;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.http.HttpConnectionMetrics;
import org.apache.http.conn.ClientConnectionOperator;
import org.apache.http.conn.OperatedClientConnection;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.conn.BasicClientConnectionManager;
import org.apache.http.impl.conn.DefaultClientConnection;
import org.apache.http.impl.conn.DefaultClientConnectionOperator;

/**
 * Single-connection manager that adds up the bytes sent and received by the connections it
 * opened, also after they are closed.
 */
public class MeasuringClientConnManager extends BasicClientConnectionManager {

    /**
     * Copy-on-write, so the getters can iterate while another thread adds a connection without a
     * ConcurrentModificationException.
     */
    private final List<OperatedClientConnection> mConnections = new CopyOnWriteArrayList<OperatedClientConnection>();

    @Override
    protected ClientConnectionOperator createConnectionOperator(SchemeRegistry schreg) {
        return new DefaultClientConnectionOperator(schreg) {
            @Override
            public OperatedClientConnection createConnection() {
                // Each connection is recorded before it is handed out, so every connection this
                // operator opens is counted.
                OperatedClientConnection conn = new DefaultClientConnection();
                mConnections.add(conn);
                return conn;
            }
        };
    }

    /**
     * Sum over every recorded connection, open or closed; 0 when none was made.
     */
    public long getSentBytes() {
        long bytes = 0;
        for (OperatedClientConnection conn : mConnections) {
            HttpConnectionMetrics metrics = conn.getMetrics();
            // A connection that reports no metrics object counts as zero instead of failing the
            // sum.
            bytes += metrics == null ? 0 : metrics.getSentBytesCount();
        }
        return bytes;
    }

    /**
     * Same walk as getSentBytes, over the received counts.
     */
    public long getReceivedBytes() {
        long bytes = 0;
        for (OperatedClientConnection conn : mConnections) {
            HttpConnectionMetrics metrics = conn.getMetrics();
            bytes += metrics == null ? 0 : metrics.getReceivedBytesCount();
        }
        return bytes;
    }
}
