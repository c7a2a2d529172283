/*
 * Tests DefaultDownloader against a local HTTP server that serves a 20000-byte package filled with
 * a counting byte pattern. The server honors a Range header's start offset with a 206 reply,
 * except on /full paths, and answers 500 on /fail paths. The test class is its own listener:
 * download starts a downloader into a cache subdirectory, then sleeps and drains the main looper
 * until a finish or an error arrives or about five seconds pass. The callbacks record the path,
 * error code, detail and progress percentages for the assertions.
 */
package com.taobao.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.cyterel.lib.communication.http.Loopback;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class DefaultDownloaderTest implements Downloader.OnDownloaderListener {

    /**
     * The array is shared and refilled in setUp, and the server slices its replies from it.
     */
    private static final byte[] APK = new byte[20000];

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Integer> progress = new ArrayList<Integer>();
    private final List<String> ranges = new ArrayList<String>();
    private String finished;
    private int error;
    private String errorDetail;
    private File dir;
    private Loopback server;

    @Before
    public void setUp() throws IOException {
        for (int i = 0; i < APK.length; i++) {
            APK[i] = (byte) i;
        }
        dir = new File(context.getCacheDir(), "update");
        dir.mkdirs();
        // Registers 10000 blocks (total, free and available) for the directory, so StatFs queries
        // on it report room.
        ShadowStatFs.registerStats(dir, 10000, 10000, 10000);
        server = new Loopback(new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                if (ex.getRequestURI().getPath().startsWith("/fail")) {
                    Loopback.reply(ex, 500, "down".getBytes("UTF-8"));
                    return;
                }
                String range = ex.getRequestHeaders().getFirst("Range");
                ranges.add(range);
                // For "bytes=5000-", stripping the non-digits gives 5000, so the reply is a 206
                // with bytes 5000 to 19999.
                int from = range == null || ex.getRequestURI().getPath().startsWith("/full") ? 0
                        : Integer.parseInt(range.replaceAll("\\D", ""));
                Loopback.reply(ex, from == 0 ? 200 : 206, Arrays.copyOfRange(APK, from, APK.length));
            }
        });
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void resumesAPartialDownloadAndReportsProgress() throws Exception {
        // A 5000-byte app.apk.download file stands for an interrupted earlier download of app.apk.
        FileOutputStream partial = new FileOutputStream(new File(dir, "app.apk.download"));
        partial.write(APK, 0, 5000);
        partial.close();

        download(server.url("/pkg/app.apk"));

        assertEquals(new File(dir, "app.apk").getAbsolutePath(), finished);
        assertArrayEquals(APK, Files.readAllBytes(new File(finished).toPath()));
        // Only one request was made, and it resumed from the partial file's length.
        assertEquals(Arrays.asList("bytes=5000-"), ranges);
        // The first report is 25 because 5000 of 20000 bytes were already on disk.
        assertEquals(25, (int) progress.get(0));
        assertEquals(100, (int) progress.get(progress.size() - 1));
    }

    @Test
    public void badUrlAndServerErrorAreReported() throws Exception {
        // "no-url" has no scheme or host, so the downloader reports ERROR_URL without contacting
        // the server.
        download("no-url");
        assertEquals(DefaultDownloader.ERROR_URL, error);

        error = 0;
        download(server.url("/fail/bad.apk"));
        assertEquals(DefaultDownloader.ERROR_NETWORK, error);
        // The error detail carries the HTTP status, which the assertion also prints if it fails.
        assertTrue(errorDetail, errorDetail.contains("statusCode-->500"));
    }

    @Test
    public void aFailedOrFullAnswerDoesNotFollowThePartialFile() throws Exception {
        File temp = new File(dir, "app.apk.download");
        FileOutputStream partial = new FileOutputStream(temp);
        partial.write(APK, 0, 5000);
        partial.close();

        download(server.url("/fail/app.apk"));
        // A failed resume leaves the partial file at its 5000 bytes.
        assertEquals(5000, temp.length());

        error = 0;
        // /full ignores the Range header and replies 200 with the whole body, so the final file
        // must equal the package rather than the old part plus the reply.
        download(server.url("/full/app.apk"));
        assertArrayEquals(APK, Files.readAllBytes(new File(dir, "app.apk").toPath()));
    }

    private void download(String url) throws InterruptedException {
        DefaultDownloader downloader = new DefaultDownloader(context);
        downloader.setListener(this);
        downloader.download(url, dir.getAbsolutePath(), APK.length);
        // 500 rounds of 10 ms cap the wait near five seconds; idle runs the listener calls posted
        // to the main thread.
        for (int i = 0; i < 500 && finished == null && error == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Override
    public void onDownloadError(int error, String detail) {
        this.error = error;
        errorDetail = detail;
    }

    @Override
    public void onDownloadProgress(int progress) {
        this.progress.add(progress);
    }

    @Override
    public void onDownloadFinsh(String filepath) {
        finished = filepath;
    }
}
