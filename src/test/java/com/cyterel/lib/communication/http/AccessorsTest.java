/*
 * Checks the JSON, map-JSON and download accessors against a local Loopback server. Its handler
 * answers /fail with 500, /file with a fixed body, and any other path with an Echo of the method,
 * content type, body and raw query, which the accessors decode back into Echo. JUnit makes a new
 * instance per test, so the constructor starts a fresh server each time and stop closes it.
 */
package com.cyterel.lib.communication.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccessorsTest {

    /** What the server saw, sent back as JSON. */
    static class Echo {
        String method;
        String type;
        String body;
        String query;
    }

    static class Form {
        /**
         * A space and Chinese letters exercise the encoding; skip stays null and must not be sent.
         */
        String name = "衣服 a";
        Integer page = 2;
        String skip = null;
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Exception> errors = new ArrayList<Exception>();
    private final Loopback server;

    public AccessorsTest() throws IOException {
        server = new Loopback(new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                String path = ex.getRequestURI().getPath();
                if (path.startsWith("/fail")) {
                    Loopback.reply(ex, 500, "down".getBytes("UTF-8"));
                    return;
                }
                Echo echo = new Echo();
                echo.method = ex.getRequestMethod();
                echo.type = ex.getRequestHeaders().getFirst("Content-Type");
                echo.body = new String(Loopback.read(ex.getRequestBody()), "UTF-8");
                // The raw query keeps its percent escapes, so the tests compare exactly what was
                // sent.
                echo.query = ex.getRequestURI().getRawQuery();
                byte[] out = path.startsWith("/file") ? "PACKAGE".getBytes("UTF-8")
                        : new Gson().toJson(echo).getBytes("UTF-8");
                Loopback.reply(ex, 200, out);
            }
        });
    }

    @After
    public void stop() {
        server.close();
    }

    @Test
    public void formPostSendsFieldsAndDecodesReply() throws Exception {
        // No method is set, so POST is the default.
        Echo echo = new JSONAccessor(context, 5000).execute(server.url("/form"), new Form(), Echo.class);

        assertEquals("POST", echo.method);
        // The body is form-encoded, so it is decoded before the fields are searched.
        String body = URLDecoder.decode(echo.body, "UTF-8");
        assertTrue(body, body.contains("name=衣服 a") && body.contains("page=2"));
        assertFalse(body, body.contains("skip"));
    }

    @Test
    public void getSendsValuesUrlEncoded() throws Exception {
        JSONAccessor json = new JSONAccessor(context, 5000);
        json.setMethod(HttpAccessor.METHOD_GET);
        // Fields come in declaration order, the name percent-encoded as UTF-8 and the space sent
        // as '+'.
        assertEquals("name=%E8%A1%A3%E6%9C%8D+a&page=2", json.execute(server.url("/get"), new Form(), Echo.class).query);

        MapJSONAccessor map = new MapJSONAccessor(context, 5000);
        map.setMethod(HttpAccessor.METHOD_GET);
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("q", "a&b=50% #1");
        // Each of &, =, % and # is escaped and the space becomes '+', so the value cannot split
        // the query.
        assertEquals("q=a%26b%3D50%25+%231", map.execute(server.url("/get"), param, Echo.class).query);
    }

    @Test
    public void multipartPostSendsTextAndFileParts() throws Exception {
        MapJSONAccessor accessor = new MapJSONAccessor(context, 5000);
        accessor.setMethod(HttpAccessor.METHOD_POST_MULTIPART);
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("nick", "ann");
        // A byte[] under "avatar.photo" is expected to become a file part named avatar with
        // filename photo.
        param.put("avatar.photo", "PNGDATA".getBytes("UTF-8"));

        Echo echo = accessor.execute(server.url("/upload"), param, Echo.class);

        assertTrue(echo.type, echo.type.startsWith("multipart/form-data"));
        assertTrue(echo.body, echo.body.contains("name=\"avatar\"; filename=\"photo\"")
                && echo.body.contains("PNGDATA") && echo.body.contains("name=\"nick\""));
    }

    @Test
    public void downloadWritesTheBodyToTheFile() throws Exception {
        File file = new File(context.getCacheDir(), "apk/app.apk");

        // The accessor reports true and the file holds exactly the served bytes.
        assertTrue(new DownloadAccessor(context).execute(server.url("/file"), file));
        assertArrayEquals("PACKAGE".getBytes("UTF-8"), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void errorsGiveNullOrFalseAndReachOnException() throws Exception {
        JSONAccessor json = new JSONAccessor(context, 5000) {
            @Override
            protected void onException(Exception e) {
                errors.add(e);
            }
        };
        // The 500 gives null and an exception with the status in its message.
        assertNull(json.execute(server.url("/fail"), new Form(), Echo.class));
        // A space in the URL gives null as well; its exception is errors.get(1), whose message is
        // not checked.
        assertNull(json.execute(server.url("/bad url"), new Form(), Echo.class));

        File file = new File(context.getCacheDir(), "fail.apk");
        DownloadAccessor download = new DownloadAccessor(context) {
            @Override
            protected void onException(Exception e) {
                errors.add(e);
            }
        };
        assertFalse(download.execute(server.url("/fail"), file));
        // A failed download leaves no file behind.
        assertFalse(file.exists());

        // Three calls failed, so three exceptions reached onException, in call order.
        assertEquals(3, errors.size());
        assertEquals("Status Code : 500", errors.get(0).getMessage());
        assertEquals("Status Code : 500", errors.get(2).getMessage());
    }
}
