/*
 * Sends one HTTP request built from the non-null fields of a parameter object and turns a 200
 * response body into an object of the requested class with Gson. execute wraps access and hands
 * any exception to onException, returning null instead. access picks the request type and body
 * from the inherited mMethod and sends the request through getHttpClient. It then reads the whole
 * body into memory and parses it, returning null whenever mStoped is found set. Each call stores
 * its request in the inherited mHttpRequest and aborts it in finally.
 */
package com.cyterel.lib.communication.http;

import android.content.Context;
import android.util.Log;

import com.cyterel.lib.util.DataParseUtils;
import com.google.gson.Gson;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.SocketException;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

public class JSONAccessor extends HttpAccessor {

    /**
     * Bytes read per chunk when copying the response body.
     */
    private static final int LOAD_BUFF_SIZE = 8192;
    private static final String TAG = JSONAccessor.class.getName();
    /**
     * When true, the raw response text is written to the debug log before parsing.
     */
    private boolean mEnableJsonLog;
    private Gson mGson;

    public JSONAccessor(Context context, int connectTimeout) {
        super(context, connectTimeout);
        // initGson is protected and called from the constructor, so a subclass override runs
        // before that subclass's own field initializers.
        initGson();
    }

    /**
     * mMethod must already be set. Returns null when stopped, when the body is empty or when
     * classOfT is null, and throws SocketException for any status other than 200.
     */
    protected <T> T access(String url, Object param, Class<T> classOfT) throws Exception {
        BufferedInputStream input = null;
        ByteArrayOutputStream output = null;
        T ret = null;

        try {

            // mMethod: 1 = form POST, 2 = GET with query string, 3 = multipart POST
            if ((mMethod == METHOD_POST) || (mMethod == METHOD_POST_MULTIPART)) {
                mHttpRequest = new HttpPost();
            } else {
                // Any other mMethod value, including unknown ones, produces a GET.
                mHttpRequest = new HttpGet();
            }

            if (param != null) {
                // All three modes skip fields whose current value is null.
                final List<Field> fields = DataParseUtils.getFields(param.getClass(), Object.class);

                switch (mMethod) {
                case METHOD_POST: {
                    final List<NameValuePair> pairs = new ArrayList<NameValuePair>();
                    for (Field field : fields) {
                        field.setAccessible(true);

                        if (field.get(param) != null) {
                            // Values are sent as String.valueOf text, so an int field count=5
                            // becomes count=5.
                            pairs.add(new BasicNameValuePair(field.getName(), String.valueOf(field.get(param))));
                        }

                    }
                    StringEntity entry = new UrlEncodedFormEntity(pairs, HTTP.UTF_8);
                    ((HttpPost)mHttpRequest).setEntity(entry);
                    break;
                }

                case METHOD_GET: {
                    StringBuilder sb = new StringBuilder();
                    for (Field field : fields) {
                        field.setAccessible(true);

                        if (field.get(param) != null) {
                            // Every pair gets a leading '&', and the first one is turned into '?'
                            // below. For example, fields a=1 and b="x y" give "&a=1&b=x+y", then
                            // "?a=1&b=x+y". Values are URL-encoded but field names are not.
                            sb.append('&');
                            sb.append(field.getName());
                            sb.append('=');
                            sb.append(URLEncoder.encode(String.valueOf(field.get(param)), HTTP.UTF_8));
                        }

                    }

                    // With no non-null fields, nothing is appended and the url is used unchanged.
                    if (sb.length() > 0) {
                        sb.replace(0, 1, "?");
                        url += sb.toString();
                    }
                    break;
                }

                case METHOD_POST_MULTIPART: {
                    MultipartEntity postEntity = new MultipartEntity();
                    for (Field field : fields) {
                        field.setAccessible(true);

                        if (field.get(param) != null) {
                            // Only fields declared with type File become file parts. Every other
                            // field is sent as a UTF-8 text part.
                            if (field.getType().equals(File.class)) {
                                postEntity.addPart(field.getName(), new FileBody((File)field.get(param)));
                            } else {
                                postEntity.addPart(
                                    field.getName(),
                                    new StringBody(String.valueOf(field.get(param)), Charset.forName(HTTP.UTF_8)));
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
            // URISyntaxException, which execute passes to onException.
            mHttpRequest.setURI(new URI(url));
            HttpResponse response = getHttpClient().execute(mHttpRequest);

            // Once the response has arrived, a set mStoped makes the method discard it.
            if (mStoped) {
                return null;
            }

            if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
                throw new SocketException(
                    "Status Code : " + response.getStatusLine().getStatusCode());
            }

            input = new BufferedInputStream(response.getEntity().getContent());
            output = new ByteArrayOutputStream();

            byte[] buff = new byte[LOAD_BUFF_SIZE];
            int len = 0;
            // The loop also ends as soon as mStoped is set, which leaves a partial body that the
            // next check throws away.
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
    public <T> T execute(String url, Object param, Class<T> classOfT) {
        T ret = null;
        try {
            ret = access(url, param, classOfT);
        } catch (Exception e) {
            onException(e);
        }
        return ret;
    }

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
