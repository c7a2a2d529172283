/*
 * Sends one HTTP request built from a String-to-Object map and turns a 200 response body into an
 * object of the requested class with Gson. It follows the same path as the field-based accessor:
 * execute calls access, exceptions go to onException, and the request lives in the inherited
 * mHttpRequest and is aborted in finally. Map values are not filtered, so a null value is sent as
 * the text "null". In multipart mode, byte[] values become in-memory file parts whose part name
 * and file name both come from the key. mStoped is checked after the response arrives, during the
 * read loop and after parsing, and a set flag makes access return null.
 */
package com.cyterel.lib.communication.http;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.SocketException;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

public class MapJSONAccessor extends HttpAccessor {
    /**
     * Bytes read per chunk when copying the response body.
     */
    private static final int LOAD_BUFF_SIZE = 8192;
    private static final String TAG = MapJSONAccessor.class.getName();
    /**
     * When true, the raw response text is written to the debug log before parsing.
     */
    private boolean mEnableJsonLog;
    private Gson mGson;

    public MapJSONAccessor(Context context, int connectTimeout) {
        super(context, connectTimeout);
        initGson();
    }

    /**
     * HashMap gives no defined iteration order, so the order of pairs in the body or query is
     * unspecified. The return and exception rules match the field-based accessor.
     */
    protected <T> T access(String url, HashMap<String, Object> param, Class<T> classOfT) throws Exception {
        BufferedInputStream input = null;
        ByteArrayOutputStream output = null;
        T ret = null;

        try {

            // mMethod: 1 = form POST, 2 = GET with query string, 3 = multipart POST
            if ((mMethod == METHOD_POST) || (mMethod == METHOD_POST_MULTIPART)) {
                // The two POST modes share HttpPost. Any other mMethod value produces a GET.
                mHttpRequest = new HttpPost();
            } else {
                mHttpRequest = new HttpGet();
            }

            if (param != null) {

                switch (mMethod) {
                case METHOD_POST: {
                    final List<NameValuePair> pairs = new ArrayList<NameValuePair>();

                    for (Iterator<Entry<String, Object>> itr = param.entrySet().iterator();itr.hasNext();) {
                        Entry<String, Object> entry = itr.next();
                        String key = entry.getKey();
                        Object value = entry.getValue();
                        // String.valueOf on a null value gives "null", so null entries are sent
                        // instead of skipped.
                        pairs.add(new BasicNameValuePair(key, String.valueOf(value)));
                    }

                    StringEntity entry = new UrlEncodedFormEntity(pairs, HTTP.UTF_8);
                    ((HttpPost)mHttpRequest).setEntity(entry);
                    break;
                }

                case METHOD_GET: {
                    StringBuilder sb = new StringBuilder();

                    for (Iterator<Entry<String, Object>> itr = param.entrySet().iterator();itr.hasNext();) {
                        Entry<String, Object> entry = itr.next();
                        String key = entry.getKey();
                        Object value = entry.getValue();
                        // Each pair gets a leading '&', and the first is replaced with '?' below.
                        // For example, {q="a b"} becomes "&q=a+b", then "?q=a+b". Keys are not
                        // URL-encoded.
                        sb.append('&');
                        sb.append(key);
                        sb.append('=');
                        sb.append(URLEncoder.encode(String.valueOf(value), HTTP.UTF_8));
                    }

                    // An empty map leaves the url unchanged.
                    if (sb.length() > 0) {
                        sb.replace(0, 1, "?");
                        url += sb.toString();
                    }
                    break;
                }

                case METHOD_POST_MULTIPART: {
                    MultipartEntity postEntity = new MultipartEntity();

                    for (Iterator<Entry<String, Object>> itr = param.entrySet().iterator();itr.hasNext();) {
                        Entry<String, Object> entry = itr.next();
                        String key = entry.getKey();
                        Object value = entry.getValue();
                        // Null values are not byte[] either, so they become a "null" text part.
                        if (!(value instanceof byte[])) {
                            postEntity.addPart(key,
                                new StringBody(String.valueOf(value), Charset.forName(HTTP.UTF_8)));
                        } else {
                            // byte[] values are keyed as "partName.fileName"
                            String[] kv = key.split("\\.");
                            // A byte[] key with no dot splits to a single element.
                            if (kv.length >= 2) {
                                ByteArrayBody bab = new ByteArrayBody((byte[])value, kv[1]);
                                postEntity.addPart(kv[0], bab);
                            } else {
                                // Skips only this entry; the others are still sent.
                                continue;
                            }
                        }
                    }

                    ((HttpPost)mHttpRequest).setEntity(postEntity);
                    break;
                }

                // Here param is ignored and the request is sent with no body or query.
                default:
                    break;
                }
            }
            // In GET mode this url already carries the appended query. An invalid url throws
            // URISyntaxException, which is passed on to execute.
            mHttpRequest.setURI(new URI(url));
            HttpResponse response = getHttpClient().execute(mHttpRequest);

            if (mStoped) {
                return null;
            }

            if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
                throw new SocketException(
                    "Status Code : "
                        + response.getStatusLine().getStatusCode());
            }

            input = new BufferedInputStream(response.getEntity().getContent());
            output = new ByteArrayOutputStream();

            byte[] buff = new byte[LOAD_BUFF_SIZE];
            int len = 0;
            // The loop also ends as soon as mStoped is set, and the check below then discards the
            // partial body.
            while (((len = input.read(buff, 0, buff.length)) != -1)
                && (!mStoped)) {
                output.write(buff, 0, len);
            }

            if (mStoped) {
                return null;
            }

            // Bytes are decoded with the platform default charset.
            String result = output.toString();
            if (mEnableJsonLog) {
                Log.d(TAG, result);

            }

            // result is never null here, so an empty body yields null instead of a Gson call.
            if ((result != null) && (result.length() > 0) && (classOfT != null)) {
                ret = mGson.fromJson(result, classOfT);
            }

            if (mStoped) {
                return null;
            }

            return ret;
        } finally {

            try {
                if (input != null) {
                    input.close();
                }
            } catch (IOException e) {
                Log.e(TAG, e.getMessage(), e);
            }

            try {
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                Log.e(TAG, e.getMessage(), e);
            }

            // Runs on every exit path, including early returns and exceptions, so the request is
            // always released.
            mHttpRequest.abort();
        }
    }

    public void enableJsonLog(boolean enabled) {
        mEnableJsonLog = enabled;
    }

    /**
     * Null can mean failure, stop, empty body or a null classOfT, and callers cannot tell these
     * apart.
     */
    public <T> T execute(String url, HashMap<String, Object> param, Class<T> classOfT) {
        T ret = null;
        try {
            ret = access(url, param, classOfT);
        } catch (Exception e) {
            onException(e);
        }
        return ret;
    }

    /**
     * Protected so a subclass can supply a configured Gson. It is called from the constructor
     * before any request.
     */
    protected void initGson() {
        mGson = new Gson();
    }

    /**
     * Only logs by default. Override it to react to failures from execute.
     */
    protected void onException(Exception e) {
        Log.e(TAG, e.getMessage(), e);
    }
}
