/*
 * Runs HttpHelper against a local Loopback server, whose handler gives 500 for paths starting with
 * /fail and otherwise echoes the method, decoded query, X-Sign header and body, so each assertion
 * shows what the request carried. Each test gets a fresh server, closed afterwards, and HttpHelper
 * is given the Robolectric application context, in whose cache dir downloads are expected.
 * FileLocker is checked with a second channel on its file.
 */
package com.taobao.wireless.security.adapter.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.cyterel.lib.communication.http.Loopback;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.OverlappingFileLockException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HttpHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private Loopback server;

    @Before
    public void setUp() throws IOException {
        HttpHelper.setContext(context);
        server = new Loopback(new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                if (ex.getRequestURI().getPath().startsWith("/fail")) {
                    Loopback.reply(ex, 500, "down".getBytes("UTF-8"));
                    return;
                }
                String body = new String(Loopback.read(ex.getRequestBody()), "UTF-8");
                // Missing parts show as null: no query or no X-Sign header prints null, and an
                // empty body prints nothing.
                String reply = ex.getRequestMethod() + " " + ex.getRequestURI().getQuery() + " "
                        + ex.getRequestHeaders().getFirst("X-Sign") + " " + body;
                Loopback.reply(ex, 200, reply.getBytes("UTF-8"));
            }
        });
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void getPostAndDownloadReachTheServer() throws Exception {
        // LinkedHashMap keeps a before b, so the built query has a fixed order.
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("a", "1 2");
        params.put("b", "x");
        String url = HttpHelper.buildUrl(server.url("/q"), params);
        // The space is encoded as %20, not +; the server's getQuery decodes it back.
        assertEquals(server.url("/q?a=1%202&b=x"), url);

        HttpResult get = HttpHelper.get(url);
        assertEquals(200, get.getCode());
        assertEquals("GET a=1 2&b=x null ", new String(get.getData(), "UTF-8"));

        // Entries of the map are sent as request headers.
        HttpResult post = HttpHelper.post(server.url("/p"), Collections.singletonMap("X-Sign", "s1"),
                "data".getBytes("UTF-8"));
        assertEquals("POST null s1 data", new String(post.getData(), "UTF-8"));

        // The file is named by the second argument under the cache dir, and its absolute path
        // comes back.
        String path = HttpHelper.download(server.url("/d"), "d.bin");
        assertEquals(new File(context.getCacheDir(), "d.bin").getAbsolutePath(), path);
        assertArrayEquals("GET null null ".getBytes("UTF-8"), Files.readAllBytes(new File(path).toPath()));
    }

    @Test
    public void fileLockIsHeldUntilUnlocked() throws Exception {
        FileLocker locker = new FileLocker(context, "sec.lock");
        // A second channel on the same file in this JVM; tryLock on it throws
        // OverlappingFileLockException while the locker's lock is held, and succeeds after unlock.
        FileChannel other = new RandomAccessFile(new File(context.getFilesDir(), "sec.lock"), "rw").getChannel();

        assertTrue(locker.lock());
        try {
            other.tryLock();
            fail("the lock is not held");
        } catch (OverlappingFileLockException expected) {
        }
        assertTrue(locker.unlock());
        assertTrue(other.tryLock() != null);
        // Closing the channel also releases the lock it took.
        other.close();
    }

    @Test
    public void errorsComeBackAsCodes() throws Exception {
        // A 500 keeps its code but drops the body, so data is null.
        HttpResult error = HttpHelper.get(server.url("/fail"));
        assertEquals(500, error.getCode());
        assertNull(error.getData());
        // A host with a space gives 1002 and an empty URL gives 400, as codes rather than
        // exceptions.
        assertEquals(1002, HttpHelper.get("http://bad host/").getCode());
        assertEquals(400, HttpHelper.get("").getCode());
        assertEquals(500, HttpHelper.post(server.url("/fail"), null, new byte[1]).getCode());
        assertNull(HttpHelper.download(server.url("/fail"), "f.bin"));
    }
}
