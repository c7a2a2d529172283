/*
 * Static HTTP helpers over the Apache HttpClient. get, post and download each build a fresh
 * client, run one request and shut its connection manager down in finally, so no client outlives a
 * call. Results come back as an HttpResult holding body bytes and a code. The code is the HTTP
 * status or a local code: 400 for an empty url, -1 when nothing was sent, 1000 for a null
 * response, and 1002 for any thrown error. download needs setContext to have been called first,
 * because it writes into that context's cache directory; buildUrl only formats a url and sends
 * nothing.
 */
package com.taobao.wireless.security.adapter.common;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.scheme.SocketFactory;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public final class HttpHelper {

    /**
     * Application context kept by setContext; download returns null while it is unset.
     */
    private static Context context = null;

    /**
     * 通过HttpGet方式获取网络数据。
     * 
     * @param url
     * @return
     */
    public static HttpResult get(String url) {
        if (StringChecks.isEmpty(url)) {
            return new HttpResult(null, HttpStatus.SC_BAD_REQUEST);
        }

        // Placeholder only; every path below replaces it.
        HttpResult result = new HttpResult(null, -1);
        HttpClient client = defaultClient();

        try {
            HttpGet get = new HttpGet(url);
            HttpResponse response = client.execute(get);
            if (response != null) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode == HttpStatus.SC_OK) {
                    final HttpEntity entity = response.getEntity();
                    // The body is read fully into memory, and only for status 200; other statuses
                    // carry null data.
                    final byte[] data = entity == null ? null : EntityUtils.toByteArray(entity);
                    result = new HttpResult(data, statusCode);
                } else {
                    result = new HttpResult(null, statusCode);
                }
            } else {
                result = new HttpResult(null, 1000);
            }
        } catch (Throwable e) {
            // Catching Throwable maps every failure inside execute, such as a timeout or an
            // unknown host, to code 1002.
            result = new HttpResult(null, 1002);
        } finally {
            try {
                // Shutting down closes this per-call client's connections; errors here are ignored
                // so they cannot replace the result.
                client.getConnectionManager().shutdown();
            } catch (Throwable e) {
            }
        }
        return result;
    }

    /**
     * 通过HttpPost方式提交请求，获取网络数据。
     * 
     * @param httpUrl
     * @param headParams
     * @param reqEntity
     * @return
     */
    private static HttpResult postEntity(String httpUrl, Map headParams, HttpEntity reqEntity) {
        if (StringChecks.isEmpty(httpUrl)) {
            return new HttpResult(null, HttpStatus.SC_BAD_REQUEST);
        }
        HttpResult result = new HttpResult(null, -1);
        // Zero timeouts select the 22-second defaults in createClient.
        HttpClient client = createClient(0, 0);

        try {
            HttpPost post = new HttpPost(httpUrl);
            if (headParams != null) {
                for (Object key : headParams.keySet()) {
                    // Header names and values must be Strings; any other type fails the cast,
                    // which is caught and gives 1002.
                    post.addHeader((String) key, (String) headParams.get(key));
                }
            }
            post.setEntity(reqEntity);
            HttpResponse response = client.execute(post);

            if (response != null) {
                int statusCode = response.getStatusLine().getStatusCode();
                byte[] data = null;
                if (statusCode == HttpStatus.SC_OK) {
                    final HttpEntity entity = response.getEntity();
                    data = entity == null ? null : EntityUtils.toByteArray(entity);
                }
                result = new HttpResult(data, statusCode);
            } else {
                result = new HttpResult(null, 1000);
            }
        } catch (Throwable e) {
            result = new HttpResult(null, 1002);
        } finally {
            try {
                client.getConnectionManager().shutdown();
            } catch (Throwable e) {
            }
        }
        return result;
    }

    /**
     * 通过HttpPost提交字节数据。
     * 
     * @param url
     * @param headParams
     * @param postData
     * @return
     */
    public static HttpResult post(String url, Map headParams, byte[] postData) {
        HttpResult result = new HttpResult(null, -1);
        // Null postData sends nothing and returns code -1; an empty array is still posted.
        if (postData != null) {
            ByteArrayEntity bae = new ByteArrayEntity(postData);
            result = postEntity(url, headParams, bae);
        }
        return result;
    }

    /**
     * 通过HttpGet方式获取网络资源，并保存到缓存目录。
     * 
     * @param url
     * @param fileName
     * @return
     */
    public static String download(String url, String fileName) {
        String path = null;
        Context context = HttpHelper.context;
        // Without a context, or with a blank file name, no request is made and the result is null.
        if (context != null && StringChecks.isNotBlank(fileName)) {
            HttpClient client = defaultClient();
            HttpGet get = new HttpGet(url);
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                HttpResponse response = client.execute(get);
                if (response != null && response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                    final HttpEntity entity = response.getEntity();
                    if (entity != null) {
                        File dir = context.getCacheDir();
                        // The cache directory is created if missing; if it still does not exist,
                        // nothing is written and null is returned.
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        if (dir.exists()) {
                            // The file goes directly into the cache directory under fileName and
                            // replaces any earlier file of that name.
                            File file = new File(dir.getAbsoluteFile() + File.separator + fileName);
                            if (file.exists()) {
                                file.delete();
                            }
                            file.createNewFile();
                            is = entity.getContent();
                            fos = new FileOutputStream(file);
                            byte[] cache = new byte[1024];
                            int i = -1;
                            // Copies the body in 1 KB chunks; path is set only after the whole
                            // body is written, so any failure before that returns null.
                            while ((i = is.read(cache)) != -1) {
                                fos.write(cache, 0, i);
                            }
                            path = file.getAbsolutePath();
                        }
                    }
                }
            } catch (Throwable e) {
            } finally {
                // Both streams are closed in finally whatever happened, input before output, each
                // with its own catch.
                if (is != null) {
                    try {
                        is.close();
                    } catch (Exception e) {
                    }
                }
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception e) {
                    }
                }
                try {
                    client.getConnectionManager().shutdown();
                } catch (Throwable e) {
                }
            }
        }
        return path;
    }

    /**
     * 生成并格式化Url。
     * 
     * @param url
     * @param params
     * @return
     */
    public static String buildUrl(String url, Map params) {
        String result = "";
        if (url != null && url.length() > 0) {
            Uri uri = Uri.parse(url);
            Uri.Builder builder = uri.buildUpon();
            String path = uri.getPath();
            // An empty path segment is appended so that the query string follows a path.
            if (path == null || path.length() == 0) {
                builder.appendPath("");
            }

            // params must not be null; each entry is appended in the map's iteration order, with
            // key and value cast to String and encoded by Uri.Builder.
            Object[] entries = params.entrySet().toArray();
            for (int i = 0; i < entries.length; i++) {
                builder = builder.appendQueryParameter((String) ((Map.Entry) entries[i]).getKey(),
                        (String) ((Map.Entry) entries[i]).getValue());
            }
            result = builder.toString();
        }
        return result;
    }

    /**
     * 默认的网络客户端。
     * 
     * @return
     */
    private static HttpClient defaultClient() {
        // 22 * 1000 ms gives 22-second connect and read timeouts.
        final int DEFAULT_TIMEOUT = 22 * 1000;
        HttpClient httpClient = null;

        try {
            HttpParams params = new BasicHttpParams();
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);
            HttpConnectionParams.setConnectionTimeout(params, DEFAULT_TIMEOUT);
            HttpConnectionParams.setSoTimeout(params, DEFAULT_TIMEOUT);

            SchemeRegistry schemeRegistry = new SchemeRegistry();
            SocketFactory stsf = PlainSocketFactory.getSocketFactory();
            // Only the http scheme on port 80 is registered with this connection manager.
            schemeRegistry.register(new Scheme("http", stsf, 80));

            ClientConnectionManager cm = new ThreadSafeClientConnManager(params, schemeRegistry);

            httpClient = new DefaultHttpClient(cm, params);
        } catch (Throwable t) {
            httpClient = new DefaultHttpClient();
        }

        return httpClient;

    }

    /**
     * 新建HttpClient.
     * 
     * @param connTimeout
     *            连接超时时间
     * @param soTimeout
     *            读取数据超时时间
     * @return
     */
    private static HttpClient createClient(int connTimeout, int soTimeout) {

        final int DEFAULT_TIMEOUT = 22 * 1000;
        HttpClient httpClient = null;
        try {
            HttpParams params = new BasicHttpParams();
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);

            // Non-positive timeouts fall back to 22000 ms, e.g. createClient(0, 5000) uses 22000
            // ms to connect and 5000 ms to read.
            connTimeout = connTimeout <= 0 ? DEFAULT_TIMEOUT : connTimeout;
            soTimeout = soTimeout <= 0 ? DEFAULT_TIMEOUT : soTimeout;

            HttpConnectionParams.setConnectionTimeout(params, connTimeout);
            HttpConnectionParams.setSoTimeout(params, soTimeout);

            SchemeRegistry schemeRegistry = new SchemeRegistry();
            SocketFactory stsf = PlainSocketFactory.getSocketFactory();
            schemeRegistry.register(new Scheme("http", stsf, 80));

            ThreadSafeClientConnManager cm = new ThreadSafeClientConnManager(params, schemeRegistry);

            httpClient = new DefaultHttpClient(cm, params);
        } catch (Throwable t) {
            httpClient = new DefaultHttpClient();
        }

        return httpClient;

    }

    /**
     * 初始化上下文
     * 
     * @param context
     */
    public static void setContext(Context context) {
        if (context == null) {
            return;
        }
        // The application context is kept rather than the one passed, so an activity passed here
        // is not retained; a null argument is ignored and keeps any earlier context.
        HttpHelper.context = context.getApplicationContext();
    }

}
