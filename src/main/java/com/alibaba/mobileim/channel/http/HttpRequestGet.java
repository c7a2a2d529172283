/*
 * Performs HTTP GET requests in three styles that share the URL built at construction, where every
 * constructor appends an appId query parameter taken from sAppType. execute() sends a text request
 * through the inherited HttpClient and passes the body to the IWxCallback, retrying once on
 * failure. requestResource() downloads raw bytes into mResult and, when a retry follows a partial
 * read, resumes with a Range header from mCurrentPos. simpleHttpRequest() fetches text
 * synchronously over HttpURLConnection. The HttpClient paths shut down their connection manager
 * after each attempt and report elapsed time, byte counts and an error code through UTWrapper.
 */
package com.alibaba.mobileim.channel.http;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.mobileim.channel.cloud.message.CloudChatSyncUtil;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.channel.util.UTWrapper;
import com.alibaba.mobileim.channel.util.WxLog;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ClientConnectionManager;

/**
 * Instances carry per-request state (mResult, mCurrentPos, mIsRetried) that persists across
 * retries of the same request.
 */
public class HttpRequestGet extends HttpRequest {

	private static final String HTTP_TIME_TAG = "http_time";
	private static final String TAG = "HttpRequestGet";
	/**
	 * Collects downloaded bytes across requestResource attempts; it is cleared only when a server
	 * answers a resumed request with a full 200 response.
	 */
	private ByteArrayOutputStream mResult;
	/**
	 * Byte offset of the data already in mResult, used to build the Range header.
	 */
	private long mCurrentPos;
	/**
	 * Set just before the single retry in doHttpRequestGet; once true, the next failure goes to
	 * onError instead of another attempt.
	 */
	private boolean mIsRetried;
	
	/**
	 * With no callback, execute() delivers no body and requestResource() only fills the byte
	 * array.
	 */
	public HttpRequestGet(String url) {
		super(null,appendAppId(url));
		mResult = new ByteArrayOutputStream();
		mCurrentPos = 0;
	}
	
	public HttpRequestGet(String url, IWxCallback jsonInterpret) {
		super(jsonInterpret, appendAppId(url));
		mResult = new ByteArrayOutputStream();
		mCurrentPos = 0;
	}

	public HttpRequestGet(String url, Map<String, String> params, IWxCallback jsonInterpret) {
		super(jsonInterpret, appendParams(url, params));
		mResult = new ByteArrayOutputStream();
		mCurrentPos = 0;
	}
	
	private static String appendAppId(String url){
		if(url!=null && url.indexOf("?")!=-1){
			url=url.trim();
			url = url + "&appId="+sAppType;
		}else if(url!=null){
			url=url.trim();
			url = url + "?appId="+sAppType;
		}
		return url;
	}
	
	/**
	 * Null or empty values are skipped. Values are URL-encoded as UTF-8, and keys are appended as
	 * given. The first pair opens the query when url has none. url must not be null, because
	 * StringBuilder rejects it.
	 */
	private static String appendParams(String url, Map<String, String> params) {
		StringBuilder sb = new StringBuilder(url);
		if (params != null) {
			for(Map.Entry<String, String> entry : params.entrySet()) {
				if(!TextUtils.isEmpty(entry.getValue())){
					try {
						sb.append(sb.indexOf("?") == -1 ? "?" : "&").append(entry.getKey()).append("=").append(URLEncoder.encode(entry.getValue(), "UTF-8"));
					} catch (UnsupportedEncodingException e) {
						WxLog.e("WxException", e.getMessage(), e);
					}
				}
			}
		}
		// appId goes last, so it uses "&" whenever at least one param was added.
		return HttpRequestGet.appendAppId(sb.toString());
	}

	@Override
	public byte[] execute() {
		//token校验失败
		Map<String, String> params = CloudChatSyncUtil.parseQueryString(url);
		if(params!=null && params.containsKey("wx_web_token")){
			String webToken = params.get("wx_web_token");
			if(!TextUtils.isEmpty(webToken)){
				if(webToken.equals("wrongWebToken")){
					String errorStr = "{\"msg\":\"token校验失败\",\"code\":410}";
					if(jsonInterpret!=null)
						jsonInterpret.onSuccess(errorStr);
					try {
						return errorStr.getBytes("UTF-8");
					} catch (UnsupportedEncodingException e) {
						WxLog.e("WxException", e.getMessage(), e);
					}
				}
			}
		}

		// Normal requests return null; the response reaches the caller only through jsonInterpret.
		doHttpRequestGet();
		return null;
	}
	
	/**
	 * Runs one GET, passes the joined body text to onSuccess on 200, and on any failure recurses
	 * once; a second failure ends in onError with the last error code.
	 */
	private void doHttpRequestGet() {
		WxLog.v(HTTP_TIME_TAG, "doHttpRequestGet begin, url:"+url);
		HttpClient httpClient = createHttpClient();
		InputStream is = null;
		BufferedReader reader = null;
		int isErr = 0;
		long startTime = SystemClock.elapsedRealtime();
		// With no client, only a telemetry event is recorded, with sent and recv at 0, and the
		// method returns without calling the callback.
		if(httpClient == null){
			long receive = 0;
			long send = 0;
			if(httpClient!=null){
				try{
					ClientConnectionManager manager = httpClient.getConnectionManager();
					manager.shutdown();
					if(manager instanceof MeasuringClientConnManager){
						MeasuringClientConnManager clientConnectionManager = (MeasuringClientConnManager)manager;
						receive = clientConnectionManager.getReceivedBytes();
						send = clientConnectionManager.getSentBytes();
					}
				}catch(AssertionError e){
					WxLog.e("WxException", e.getMessage(), e);
				}
			}
			long endTime = SystemClock.elapsedRealtime() - startTime;
			int i = url.indexOf("?");
			String urlStr = url;
			if(i>0){
				urlStr = url.substring(0, i);
			}
			Map<String,String> nameValuePairs = new HashMap<String,String>();
			nameValuePairs.put("sent", String.valueOf(send));
			nameValuePairs.put("recv", String.valueOf(receive));
			UTWrapper.commitCustomUTEvent("Page_HTTP", 65131, false ,urlStr, "1", String.valueOf(endTime), nameValuePairs);
			return;
		} else {
			try {
				HttpGet request = new HttpGet(url);
				request.setHeader("User-Agent", sUserAgent);
				// Asks for gzip; the stream is wrapped in GZIPInputStream only when the response's
				// Content-Encoding says gzip.
				request.setHeader("Accept-encoding", "gzip");
				HttpResponse response = httpClient.execute(request);
				if(response.getStatusLine().getStatusCode()==HttpStatus.SC_OK){
					is = response.getEntity().getContent();
					Header contentEncoding = response.getFirstHeader("Content-Encoding");
				    if(contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase("gzip")) {
				         is = new GZIPInputStream(new BufferedInputStream(is));
				    }
					reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
					StringBuilder builder = new StringBuilder();
					// Lines are appended without separators, so any line breaks in the body are
					// dropped before it reaches onSuccess.
					String result = reader.readLine();
					while(result != null){
						builder.append(result);
						result = reader.readLine();
					} 
					
					WxLog.d(TAG,builder.toString());
					if(jsonInterpret!=null){
						jsonInterpret.onSuccess(builder.toString());
					}
					// Returning here skips the retry check below, but the finally block still
					// closes streams and records telemetry.
					return;
				} else {
					isErr = response.getStatusLine().getStatusCode();
					WxLog.w(TAG,"response.getStatusLine().getStatusCode() + " + response.getStatusLine().getStatusCode() + "URL:" + url);
				}
			} catch(SocketTimeoutException e){
				isErr = 1;
				WxLog.e("WxException", e.getMessage(), e);
			}catch (ClientProtocolException e) {
				isErr = 2;
				WxLog.e("WxException", e.getMessage(), e);
			}  catch (IOException e) {
				isErr = 3;
				WxLog.e("WxException", e.getMessage(), e);
			}  catch (IllegalArgumentException e) {
				WxLog.w(TAG, "IllegalArgumentException", e);
				isErr = 4;
			} catch (Exception e) {
				isErr = 5;
				WxLog.w(TAG, "Exception", e);
			}catch(OutOfMemoryError e){
				isErr = 6;
				WxLog.e("WxException", e.getMessage(), e);
			}catch(AssertionError e){
				isErr = 7;
				WxLog.e("WxException", e.getMessage(), e);
			}finally {
				if(reader!=null){
					try {
						reader.close();
					} catch (IOException e) {
						WxLog.e("WxException", e.getMessage(), e);
					}
				}
				if(is!=null){
					try {
						is.close();
					} catch (IOException e) {
						WxLog.e("WxException", e.getMessage(), e);
					}
				}
				long downloadByte = 0; //下载数据量
				long uploadByte = 0; //上传数据量
				if(httpClient!=null){
					try{
						ClientConnectionManager manager = httpClient.getConnectionManager();
						// The byte counters are read after shutdown, and only when the manager is
						// a MeasuringClientConnManager; otherwise both stay 0.
						manager.shutdown();
						if(manager instanceof MeasuringClientConnManager){
							MeasuringClientConnManager clientConnectionManager = (MeasuringClientConnManager)manager;
							downloadByte = clientConnectionManager.getReceivedBytes();
							uploadByte = clientConnectionManager.getSentBytes();
						}
					}catch(AssertionError e){
						WxLog.e("WxException", e.getMessage(), e);
					}
				}
				
				long endTime = SystemClock.elapsedRealtime() - startTime;
				// The event keys on the URL without its query, so tokens and appId stay out of it.
				int i = url.indexOf("?");
				String urlStr = url;
				if(i>0){
					urlStr = url.substring(0, i);
				}
				Map<String,String> nameValuePairs = new HashMap<String,String>();
				nameValuePairs.put("sent", String.valueOf(uploadByte));
				nameValuePairs.put("recv", String.valueOf(downloadByte));
				// isErr is 0 only on a 200 response; a non-200 status is reported as its status
				// code, an exception as codes 1 to 7, along with the "code" entry.
				if(isErr==0)
					UTWrapper.commitCustomUTEvent("Page_HTTP", 65131, false ,urlStr, "1", String.valueOf(endTime), nameValuePairs);
				else {
					nameValuePairs.put("code", String.valueOf(isErr));
					UTWrapper.commitCustomUTEvent("Page_HTTP", 65131, true ,urlStr, "0", String.valueOf(endTime), nameValuePairs);
				}
			} 
		}
		WxLog.v(HTTP_TIME_TAG, "doHttpRequestGet end, url:"+url);
		// Successful and null-client runs have returned already, so only failures reach here.
		if(isErr!=0){
			if(mIsRetried){
				if(jsonInterpret!=null){
					jsonInterpret.onError(isErr, "");
				}
			}else{
				mIsRetried = true;
				doHttpRequestGet();
			}
		}
	}
	
	/**
	 * Makes at most two attempts, sleeping one second after each failure, e.g. retryCount 1 lets
	 * the second attempt run and then returns null when it also fails; bytes from a failed attempt
	 * stay in mResult for the resume.
	 */
	public byte[] requestResource() {
		int retryCount = 1;
		while (!internalRequestResource(url)) { 
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				WxLog.e("WxException", e.getMessage(), e);
			}			
			if (retryCount-- <= 0) {
				return null;
			}
		}
		if (mResult == null) {
			return null;
		}
		try {
			mResult.close();
		} catch (IOException e) {
			WxLog.e("WxException", e.getMessage(), e);
			return null;
		}
		return mResult.toByteArray();
	}

	/**
	 * Returns true only after a 200 or 206 body has been read to its end; any other status or
	 * exception records telemetry and returns false, keeping whatever bytes were already written.
	 */
	private boolean internalRequestResource(String url) {
		WxLog.v(HTTP_TIME_TAG, "internalRequestResource begin, url:"+url);
		if (TextUtils.isEmpty(url)) {
			return false;
		}
		long startTime = SystemClock.elapsedRealtime();
		int isErr = 0;
		HttpClient httpClient= createHttpClient();
		InputStream is = null;
			if(httpClient == null){
				long receive = 0;
				long send = 0;
				if(httpClient!=null){
					try{
						ClientConnectionManager manager = httpClient.getConnectionManager();
						manager.shutdown();
						if(manager instanceof MeasuringClientConnManager){
							MeasuringClientConnManager clientConnectionManager = (MeasuringClientConnManager)manager;
							receive = clientConnectionManager.getReceivedBytes();
							send = clientConnectionManager.getSentBytes();
						}
					}catch(AssertionError e){
						WxLog.w(TAG, e);
					}
				}
				long endTime = SystemClock.elapsedRealtime() - startTime;
				int i = url.indexOf("?");
				String urlStr = url;
				if(i>0){
					urlStr = url.substring(0, i);
				}
				Map<String,String> nameValuePairs = new HashMap<String,String>();
				nameValuePairs.put("sent", String.valueOf(send));
				nameValuePairs.put("recv", String.valueOf(receive));
				UTWrapper.commitCustomUTEvent("Page_HTTP", 65131, false ,urlStr, "1", String.valueOf(endTime), nameValuePairs);
				return false;
			} else {
			try {
				HttpGet request = new HttpGet(url.trim());
				request.setHeader("User-Agent", sUserAgent);
				request.setHeader("Accept-encoding", "gzip");
				// Resumes from the first missing byte, e.g. 1000 bytes held sends "bytes=1000-".
				if (mCurrentPos > 0) {
					request.addHeader("Range", "bytes=" + mCurrentPos + "-");
				}
				HttpResponse response = httpClient.execute(request);

				int code = response.getStatusLine().getStatusCode();
				if (code == HttpStatus.SC_OK || code == HttpStatus.SC_PARTIAL_CONTENT) {
					float total = 0;
					if (jsonInterpret != null) {
						// Both header spellings are tried, and the last header made only of digits
						// sets total; it stays 0 without a callback or a usable length.
						Header[] heads = response.getHeaders("ContentLength");
						if (heads == null || heads.length <= 0) {
							heads = response.getHeaders("Content-Length");
						}
						
						if (heads != null && heads.length > 0) {
							for (Header header : heads) {
								String valueStr = header.getValue();
								if (valueStr != null && TextUtils.isDigitsOnly(valueStr)) {
									total = Float.parseFloat(valueStr);
								}
							}
						}
					}
					// A 200 after a Range request means the server sent the whole body again, so
					// the partial data is dropped to avoid duplicating it.
					if (code == HttpStatus.SC_OK && mCurrentPos != 0) {
						mCurrentPos = 0;
						mResult.reset();
					}
					// A 206 length counts only the bytes from the Range offset on.
					if (code == HttpStatus.SC_PARTIAL_CONTENT && total > 0) {
						total += mCurrentPos;
					}
					
					if (jsonInterpret != null && total > 0) {
						// Reports the already-held share first, e.g. 1000 bytes held and a 206
						// length of 3000 give total 4000 and 25.
						jsonInterpret.onProgress((int)((mCurrentPos / total) * 100));
					}
					
					is = response.getEntity().getContent();
					Header contentEncoding = response.getFirstHeader("Content-Encoding");
				    if(contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase("gzip")) {
				         is = new GZIPInputStream(new BufferedInputStream(is));
				    }
					byte[] buffer = null;
					if(jsonInterpret != null){
						// A smaller buffer with a callback means the 5% check runs after fewer
						// bytes.
						buffer = new byte[256];
					} else {
						buffer = new byte[1024];
					}
					int readCount = 0;
					int curCount = 0;
					while ((readCount = is.read(buffer)) != -1) {
						curCount += readCount;
						mResult.write(buffer, 0, readCount);
						mCurrentPos += readCount;
						//优化进度消耗，每下载了5%的数据，回调一次
						if (jsonInterpret != null && total > 0 && (curCount >= (int) (total / 20.0) || mCurrentPos >= total)) {
							jsonInterpret.onProgress((int)((mCurrentPos / total) * 100));
							curCount = 0;
						}
					}
					// onSuccess fires only when no length was known, and it decodes the bytes with
					// the platform default charset.
					if (total == 0 && jsonInterpret != null)
						jsonInterpret.onSuccess((new String(mResult.toByteArray())));
					WxLog.v(HTTP_TIME_TAG, "internalRequestResource end, url:"+url);
					return true;
				} 
				// Other statuses return false here, and the status code becomes the error code in
				// the finally block.
				isErr = code;
				return false;
			} catch(SocketTimeoutException e){
				isErr = 1;
				WxLog.w(TAG, e);
			}catch (ClientProtocolException e) {
				WxLog.w(TAG, e);
				isErr = 2;
			}  catch (IOException e) {
				WxLog.w(TAG, e.getMessage());
				isErr = 3;
			}  catch (IllegalArgumentException e) {
				WxLog.w(TAG, e);
				isErr = 4;
			} catch (Exception e) {
				WxLog.w(TAG, e.getMessage());
				isErr = 5;
			}catch(OutOfMemoryError e){
				WxLog.w(TAG, e);
				isErr = 6;
			}catch(AssertionError e){
				WxLog.w(TAG, e);
				isErr = 7;
			}  finally {
				if(is!=null){
					try {
						is.close();
					} catch (IOException e) {
						WxLog.w(TAG, e);
					}
				}
				long downloadByte = 0; //下载数据量
				long uploadByte = 0; //上传数据量
				if(httpClient!=null){
					try{
						ClientConnectionManager manager = httpClient.getConnectionManager();
						manager.shutdown();
						if(manager instanceof MeasuringClientConnManager){
							MeasuringClientConnManager clientConnectionManager = (MeasuringClientConnManager)manager;
							downloadByte = clientConnectionManager.getReceivedBytes();
							uploadByte = clientConnectionManager.getSentBytes();
						}
					}catch(AssertionError e){
						WxLog.w(TAG, e);
					}
				}
				
				long endTime = SystemClock.elapsedRealtime() - startTime;
				int i = url.indexOf("?");
				String urlStr = url;
				if(i>0){
					urlStr = url.substring(0, i);
				}
				Map<String,String> nameValuePairs = new HashMap<String,String>();
				nameValuePairs.put("sent", String.valueOf(uploadByte));
				nameValuePairs.put("recv", String.valueOf(downloadByte));
				if(isErr==0)
					UTWrapper.commitCustomUTEvent("Page_HTTP", 65131, false ,urlStr, "1", String.valueOf(endTime), nameValuePairs);
				else {
					nameValuePairs.put("code", String.valueOf(isErr));
					UTWrapper.commitCustomUTEvent("Page_HTTP", 65131, true ,urlStr, "0", String.valueOf(endTime), nameValuePairs);
				}
			} 
			// Reached after a caught exception; mCurrentPos still counts the bytes written, so the
			// next attempt resumes from there.
			return false;
		}	
	}
	
	/**
	 * Uses HttpURLConnection instead of createHttpClient, sends no custom headers and records no
	 * telemetry.
	 */
	public String simpleHttpRequest() { 	    
		InputStream is = null;
		BufferedReader reader = null;
		HttpURLConnection conn = null;
		String content = "";
		
		try {
			URL url = new URL(this.url);
			conn = (HttpURLConnection) url.openConnection();
			// Connecting and each read are bounded, at 5 seconds.
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(5000);
			
			StringBuilder builder = new StringBuilder();
			
			if (HttpURLConnection.HTTP_OK == conn.getResponseCode()) {
				is = conn.getInputStream();	
				// GBK is used unless Content-Type carries "charset=", whose remainder to the end
				// is taken, e.g. "text/html; charset=utf-8" gives "utf-8"; an unknown name throws
				// and the method returns null.
				String encoding = "GBK";
				String contentType = conn.getContentType();	
				if (!TextUtils.isEmpty(contentType)) {
					int index = contentType.indexOf("charset=");
					if (index > 0) {
						encoding = contentType.substring(index + "charset=".length(), contentType.length());
					}
				}
				reader = new BufferedReader(new InputStreamReader(is, encoding));
				String line;
				while ((line = reader.readLine()) != null) {
					builder.append(line);
				}
			}	
			// A non-200 response leaves the builder empty, so the result is "" rather than null.
			content = builder.toString();
		} catch (Exception e) {
			WxLog.e("WxException", e.getMessage(), e);		
			// null marks an exception, such as a bad URL, a timeout or an unsupported charset, as
			// distinct from the "" of a non-200 answer.
			return null;		
		} finally {
			if (conn != null) {
				try {
					conn.disconnect();
				} catch (Exception e) {
					
				}
			}
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					WxLog.e("WxException", e.getMessage(), e);
				}
			}
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					WxLog.e("WxException", e.getMessage(), e);
				}
			}
		}
		
		return content;
	}

}
