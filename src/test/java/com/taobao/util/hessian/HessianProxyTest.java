/*
 * Starts a loopback HTTP server that serves Greeter through Hessian's own skeleton. It then calls
 * that service through TaobaoHessianProxyFactoryBean and TaobaoHessianProxyFactory to check a
 * plain call, Basic credentials, and the connect and read timeouts. The server lives for the whole
 * class: serve runs first and sets url, each test builds its own proxy against it, and stop shuts
 * it down. The read timeout test relies on slow sleeping longer than the configured timeout.
 */
package com.taobao.util.hessian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.caucho.hessian.io.HessianInput;
import com.caucho.hessian.io.HessianOutput;
import com.caucho.hessian.server.HessianSkeleton;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class HessianProxyTest {
    /**
     * The remote interface: greet answers at once, while slow sleeps for the given milliseconds
     * and then returns them.
     */
    public interface Greeter {
        String greet(String name);

        int slow(int millis);
    }

    static class GreeterImpl implements Greeter {
        public String greet(String name) {
            return "hello " + name;
        }

        public int slow(int millis) {
            try {
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the pool thread does not lose it.
                Thread.currentThread().interrupt();
            }
            return millis;
        }
    }

    private static HttpServer server;
    private static String url;
    /**
     * Written by the server's pool threads and read by the test thread, hence volatile.
     */
    private static volatile String authorization;

    /** Serves Greeter with Hessian's own skeleton on a free loopback port. */
    @BeforeClass
    public static void serve() throws Exception {
        final HessianSkeleton skeleton = new HessianSkeleton(new GreeterImpl(), Greeter.class);
        // Port 0 asks for a free port; the real port is read back once the server has started.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/greeter", exchange -> {
            // Keeps the last request's Authorization header for the credentials test.
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            // The reply is buffered so its length can be sent in the response headers before the
            // body.
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try {
                skeleton.invoke(new HessianInput(exchange.getRequestBody()), new HessianOutput(reply));
            } catch (Exception e) {
                // A skeleton failure is rethrown as an unchecked exception from the handler.
                throw new RuntimeException(e);
            }
            exchange.getResponseHeaders().set("Content-Type", "x-application/hessian");
            exchange.sendResponseHeaders(200, reply.size());
            exchange.getResponseBody().write(reply.toByteArray());
            exchange.close();
        });
        // A cached pool lets requests overlap, so a slow call does not hold up other requests.
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/greeter";
    }

    @AfterClass
    public static void stop() {
        server.stop(0);
    }

    /**
     * afterPropertiesSet must run after the setters, because it builds the proxy that getObject
     * returns.
     */
    private static Greeter bean(int connectTimeout, long readTimeout) {
        TaobaoHessianProxyFactoryBean bean = new TaobaoHessianProxyFactoryBean();
        bean.setServiceUrl(url);
        bean.setServiceInterface(Greeter.class);
        bean.setConnectTimeout(connectTimeout);
        bean.setReadTimeout(readTimeout);
        bean.afterPropertiesSet();
        return (Greeter) bean.getObject();
    }

    @Test
    public void factoryBeanCallsTheServiceThroughTheProxy() {
        assertEquals("hello miiee", bean(2000, 5000).greet("miiee"));
    }

    @Test
    public void factoryBeanSendsTheConfiguredCredentials() {
        TaobaoHessianProxyFactoryBean bean = new TaobaoHessianProxyFactoryBean();
        bean.setServiceUrl(url);
        bean.setServiceInterface(Greeter.class);
        bean.setUsername("user");
        bean.setPassword("secret");
        bean.afterPropertiesSet();
        assertEquals("hello b", ((Greeter) bean.getObject()).greet("b"));
        // This is the Basic encoding of user:secret, which shows the bean sent its credentials.
        assertEquals("Basic dXNlcjpzZWNyZXQ=", authorization);
    }

    @Test
    public void factoryOpensConnectionsWithItsTimeouts() throws Exception {
        TaobaoHessianProxyFactory factory = new TaobaoHessianProxyFactory();
        factory.setConnectTimeout(1500);
        factory.setReadTimeout(2500);
        // The connection's timeouts are read directly from openConnection, since the proxy does
        // not expose them.
        URLConnection connection = factory.openConnection(new URL(url));
        assertEquals(1500, connection.getConnectTimeout());
        assertEquals(2500, connection.getReadTimeout());
        // create builds a working proxy from the same factory.
        assertEquals("hello a", ((Greeter) factory.create(Greeter.class, url)).greet("a"));
    }

    @Test
    public void readTimeoutSetOnTheBeanEndsASlowCall() {
        try {
            // A 200 ms read timeout against a 1500 ms sleep fails the call. The exception is
            // unwrapped to its root, which must be the socket timeout.
            bean(2000, 200).slow(1500);
            fail("expected the read timeout");
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            assertTrue(cause.toString(), cause instanceof SocketTimeoutException);
        }
        // without a read timeout the same call waits for its answer
        assertEquals(300, bean(0, 0).slow(300));
    }
}
