/*
 * Runs HttpRequestGet against a local Loopback server whose handler picks a reply by path: /big
 * serves a large body that breaks off, /stall holds its reply, /fail answers 500, and any other
 * path echoes the query as gzipped JSON. The class is its own callback, so onSuccess and onError
 * collect into answers, while requests logs each URI, and for /big its Range header, in arrival
 * order.
 */
package com.alibaba.mobileim.channel.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.cyterel.lib.communication.http.Loopback;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestGetTest implements IWxCallback {

    private final List<String> requests = new ArrayList<String>();
    private final List<String> answers = new ArrayList<String>();
    /**
     * 2^24 + 5 bytes, so the resume point lies just past the 16 MB mark.
     */
    private final byte[] big = new byte[(1 << 24) + 5];
    private final CountDownLatch stall = new CountDownLatch(1);
    private Loopback server;

    @Before
    public void setUp() throws IOException {
        server = new Loopback(new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                requests.add(ex.getRequestURI().toString());
                String range = ex.getRequestHeaders().getFirst("Range");
                if (ex.getRequestURI().getPath().startsWith("/big")) {
                    requests.add(range);
                    // Stripping non-digits turns "bytes=16777217-" into 16777217.
                    int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
                    // the first answer breaks off one byte past 2^24
                    ex.sendResponseHeaders(range == null ? 200 : 206, big.length - from);
                    // The declared length is the whole rest, so writing fewer bytes and closing
                    // leaves the client short; the 206 answer then sends the last four bytes.
                    ex.getResponseBody().write(big, from, range == null ? (1 << 24) + 1 : big.length - from);
                    ex.close();
                    return;
                }
                if (ex.getRequestURI().getPath().startsWith("/stall")) {
                    try {
                        // Waits up to 20 s for tearDown; a normal reply follows the wait, so the
                        // client has to give up on its own before then.
                        stall.await(20, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                if (ex.getRequestURI().getPath().startsWith("/fail")) {
                    Loopback.reply(ex, 500, new byte[0]);
                    return;
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                GZIPOutputStream gzip = new GZIPOutputStream(body);
                // The body is always gzipped but only labelled so when the client asks, so
                // readable JSON in answers shows the client asked for gzip and unzipped it.
                gzip.write(("{\"q\":\"" + ex.getRequestURI().getQuery() + "\"}").getBytes("UTF-8"));
                gzip.close();
                if ("gzip".equals(ex.getRequestHeaders().getFirst("Accept-encoding"))) {
                    ex.getResponseHeaders().add("Content-Encoding", "gzip");
                }
                Loopback.reply(ex, 200, body.toByteArray());
            }
        });
    }

    @After
    public void tearDown() {
        // Releases a handler still waiting in /stall before the server is closed.
        stall.countDown();
        server.close();
    }

    @Test
    public void getSendsParamsAndHandsOnTheUnzippedReply() {
        HttpRequest.sAppType = 7;
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("uid", "a b");
        params.put("empty", "");

        assertNull(new HttpRequestGet(server.url("/sync"), params, this).execute());

        // The empty parameter is left out, the space becomes '+', appId comes from sAppType, and
        // the answer has reached onSuccess by the time execute returns null.
        assertEquals("[{\"q\":\"uid=a+b&appId=7\"}]", answers.toString());
    }

    @Test
    public void errorsAreRetriedOnceThenReported() {
        new HttpRequestGet(server.url("/fail"), this).execute();
        // Two logged requests mean one retry after the 500.
        assertEquals(2, requests.size());
        new HttpRequestGet("http://bad host/x", this).execute();

        assertEquals("[error 500, error 4]", answers.toString());
    }

    @Test
    public void aBrokenOffResourceOver16MBResumesAtTheExactByte() {
        for (int i = 0; i < big.length; i++) {
            // A pattern repeating every 251 bytes makes a resume at the wrong offset show up as a
            // mismatch.
            big[i] = (byte) (i % 251);
        }
        byte[] got = new HttpRequestGet(server.url("/big")).requestResource();
        // URI and Range are logged as pairs, so index 3 is the second request's Range header.
        assertEquals("bytes=" + ((1 << 24) + 1) + "-", requests.get(3));
        assertArrayEquals(big, got);
    }

    @Test
    public void aServerThatStopsSendingEndsTheSimpleRequest() {
        assertNull(new HttpRequestGet(server.url("/stall")).simpleHttpRequest());
    }

    @Override
    public void onSuccess(Object... result) {
        answers.add((String) result[0]);
    }

    @Override
    public void onError(int code, String info) {
        answers.add("error " + code);
    }

    @Override
    public void onProgress(int progress) {
    }
}
