/*
 * Runs an in-process JDK HTTP server on the loopback interface and sends every path to one
 * handler. It also offers helpers to build request URLs, drain a request body and send a reply. A
 * test creates it with a handler, gives url() to its client, and closes it when done, which stops
 * the server without waiting.
 */
package com.cyterel.lib.communication.http;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/** A JDK HTTP server on a free loopback port, for the library tests. */
public final class Loopback implements Closeable {

    private final HttpServer server;

    public Loopback(HttpHandler handler) throws IOException {
        // Port 0 lets the system pick a free port, and backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", handler);
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) != -1;) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public static void reply(HttpExchange ex, int status, byte[] body) throws IOException {
        // A length of -1 declares that no body follows; 0 would instead select chunked encoding of
        // unknown length.
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
