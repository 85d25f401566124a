/*
 * Sends one HTTP request built from a URL, method, headers, parameters and optional file
 * attachments over HttpURLConnection, and returns the body as text (execute) or writes it to a
 * file (saveToFile). Both callers loop: each pass goes through sendRequest, which calls
 * openConnection to set headers and write a form, JSON or multipart body, then wraps the
 * connection in UrlConnectionResponse; a redirect status replaces url with the Location header and
 * loops again. Subclasses supply sendViaProxy, which is used instead when useProxy is set. Static
 * flags set by setTrustPolicy are shared by every instance and change the JVM-wide default HTTPS
 * socket factory.
 */
package com.raltetix.rscommon.http;

import android.util.Log;

import com.raltetix.rscommon.LoggerHolder;
import com.raltetix.rscommon.define.RSErrorCode;
import com.raltetix.rscommon.error.HttpException;
import com.raltetix.rscommon.error.RsException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public abstract class HttpHelper
{
	protected static final String USER_AGENT = "RALTETIX-HTTPHELPER";
	protected static final String FORM_CONTENT_TYPE = "application/x-www-form-urlencoded; charset=UTF-8";
	protected static final String MULTIPART_CONTENT_TYPE = "multipart/form-data; boundary=";
	/**
	 * Line separator for multipart bodies; it ends each part header line and forms the empty line
	 * that closes a part's headers.
	 */
	protected static final String CRLF = "\r\n";

	public enum HttpMethod
	{
		GET, POST_FORM, POST_JSON;	
		@Deprecated
		public static final HttpMethod DEFAULT_METHOD = POST_FORM;
	}

	/**
	 * Caps the attempts in execute: the attempt that reaches this count after a redirect throws
	 * HttpException instead of following it.
	 */
	protected static final int MAX_RETRIES = 3;

	/**
	 * Accept any hostname on HTTPS connections.
	 */
	protected static boolean ignoreHostnameErrors = false;
	/**
	 * The lenient trust manager reports no accepted issuers.
	 */
	protected static boolean trustAllCerts = false;
	/**
	 * ignore errors due to Server Certificate error(potentially for cert validity)
	 */
	protected static boolean ignoreServerCertErrors = false;
	/**
	 * ignore errors due to Client Certificate error
	 */
	protected static boolean ignoreClientCertErrors = false;

	/**
	 * Default SSL factory
	 */
	protected static SSLSocketFactory defaultSslSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();


	/**
	 * execute and saveToFile overwrite this with each redirect's Location, so afterwards the
	 * instance holds the last redirect target.
	 */
	protected String url;
	protected boolean debugLog = false;

	protected HttpMethod method = HttpMethod.GET;

	protected boolean useProxy = false;

	protected String proxyHost;
	protected int proxyPort;
	protected String proxyUser;
	protected String proxyPassword;

	protected RequestListener listener = null;
	/**
	 * Prefilled by the constructor; addHeader with the same key replaces a default. openConnection
	 * also writes Content-Type here for POST requests.
	 */
	protected Map<String, String> headers = new HashMap<String, String>();
	/**
	 * Values go through toString for form and multipart bodies, where null becomes the text null,
	 * and through toJson for JSON bodies.
	 */
	protected Map<String, Object> params = new HashMap<String, Object>();
	/**
	 * Any entry switches openConnection to a multipart body, which requires POST_FORM.
	 */
	protected Map<String, File> files = new HashMap<String, File>();

	private HostnameVerifier trustAllHostnameVerifier = new HostnameVerifier() {
		@Override
		public boolean verify(String hostname, SSLSession session) {
			return true;
		}
	};


	public HttpHelper(HttpMethod method, String url)
	{
		this.method = method;
		this.url = url;

		// Set default request header properties
		headers.put("User-Agent", USER_AGENT);
		// gzip is the only encoding advertised, matching the only one isGzipEncoding recognises
		// when the body is read.
		headers.put("Accept-Encoding", "gzip");
		headers.put("Accept-Language", Locale.getDefault().getLanguage());
		headers.put("Connection", "close");
	}

	/**
	 * Copies the body into fos through a 100 KiB buffer, unzipping it when Content-Encoding is
	 * gzip, and returns the number of bytes written after decompression. It leaves fos open and
	 * does not disconnect; saveToFile closes the file.
	 */
	private long writeResponseToStream(HttpURLConnection conn, FileOutputStream fos) throws IOException {
		int byteRead;
		byte[] buffer = new byte[100 * 1024];

		long totalSize = 0L;

		InputStream is = conn.getInputStream();
		if (isGzipEncoding(conn.getHeaderField("Content-Encoding"))) {
			is = new GZIPInputStream(is);
		}
		while ((byteRead = is.read(buffer)) > 0) {
			fos.write(buffer, 0, byteRead);
			totalSize += byteRead;
		}
		return totalSize;
	}

	/**
	 * Simple JSON string convert method.
	 * Strings are escaped; other objects are written via toString().
	 * @param object
	 * 		Object to stringify
	 * @return String JSON 
	 */
	@SuppressWarnings("rawtypes")
	private String toJson(Object object) {
		// Lists and maps recurse, so nesting of any depth is written; items are joined with a
		// comma and space, e.g. a list of 1 and "a" gives [ 1, "a" ].
		if (object instanceof List) {
			boolean isFirst = true;
			StringBuffer sb = new StringBuffer();
			for (Object item : (List) object) {
				if (isFirst) {
					isFirst = false;
				} else {
					sb.append(", ");
				}
				sb.append(toJson(item));
			}
			return String.format("[ %s ]", sb.toString());
		} else if(object instanceof Map) {
			boolean isFirst = true;
			StringBuffer sb = new StringBuffer();
			Set<Entry> entrySet = ((Map) object).entrySet();
			for (Entry entry : entrySet) {
				if (isFirst) {
					isFirst = false;
				} else {
					sb.append(", ");
				}
				// Map keys are written with toString inside quotes, without the escaping applied
				// to String values.
				sb.append(String.format("\"%s\": %s", entry.getKey().toString(), toJson(entry.getValue())));
			}
			return String.format("{ %s }", sb.toString());
		} else if(object instanceof String) {
			// Backslashes are escaped first so the backslashes added for quotes, newlines,
			// carriage returns and tabs are not doubled again; the value a"b becomes "a\"b".
			return "\"" + object.toString().replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r").replace("\t", "\\t") + "\"";
		} else if(object instanceof Integer) {
			// NOTE Format always coerced to show as a single line(no decimal)
			return String.format("%d", object);
		} else if(object instanceof Long) {
			return String.format("%d", object);
		} else if(object instanceof Float) {
			// Float and Double always print six decimals in US format, so 1.5 becomes 1.500000
			// whatever the device locale's decimal separator.
			return String.format(Locale.US, "%f", object);
		} else if(object instanceof Double) {
			return String.format(Locale.US, "%f", object);
		} else {
			// Any other type, Boolean included, is quoted as a string, so true becomes "true".
			return String.format("\"%s\"", object.toString());
		}
	}

	/**
	 * Helper to read the response body
	 * @param conn
	 * 			Connection header and stream reference.
	 * @return String body content
	 * @throws IOException
	 */
	private String readBody(HttpURLConnection conn) throws IOException {
		char[] transBuffer = new char[1024];
		StringBuffer resultBody = new StringBuffer();

		InputStream is = conn.getInputStream();

		// Gzip is unwrapped before decoding, so the charset applies to the decompressed bytes.
		if (isGzipEncoding(conn.getHeaderField("Content-Encoding"))) {
			is = new GZIPInputStream(is);
		}

		// Uses the charset named in Content-Type, or UTF-8 when none is given.
		Charset charset = getCharset(conn.getHeaderField("Content-Type"), "UTF-8");

		InputStreamReader reader = new InputStreamReader(is, charset);
		int byteRead;

		try {
			while ((byteRead = reader.read(transBuffer)) > 0) {
				resultBody.append(transBuffer, 0, byteRead);
			}
		} finally {
			// Runs even when reading fails; since the connection is disconnected here, a response
			// can be read this way only once.
			reader.close();
			conn.disconnect();
		}

		return resultBody.toString();
	}

	/**
	 * Helper with multi-part body creation, with form fields and file attachments
	 * @param os
	 * @param boundary
	 * @throws IOException
	 */
	private void writeMultipartBody(OutputStream os, String boundary) throws IOException {

		// All part headers and text values are encoded as UTF-8, and a 1 MiB buffer streams each
		// attached file.
		Charset charset = Charset.forName("UTF-8");
		byte[] crlf = CRLF.getBytes(charset);
		byte[] buffer = new byte[1024 * 1024];
		int byteRead;

		/* ----------------------------------
		 * Write form fields
		 * ---------------------------------- */

		for (Entry<String, Object> entry : params.entrySet()) {

			Object valueObj = entry.getValue();
			String value = (valueObj == null) ? "null" : valueObj.toString();

			// Each field part is the boundary line, a Content-Type line, a Content-Disposition
			// line, an empty line, the value, then a CRLF before the next boundary.
			os.write(("--" + boundary).getBytes(charset));
			os.write(crlf);

			// WARNING: consider character set
			os.write("Content-Type: text/plain; charset=UTF-8\r\n".getBytes(charset));
			// The format string ends with CRLF and a second CRLF is appended, producing the empty
			// line that separates part headers from the value.
			os.write((String.format("Content-Disposition: form-data; name=\"%s\"" + CRLF, entry.getKey()) 
					+ CRLF).getBytes(charset));

			os.write(value.getBytes(charset));

			// WARNING: consider character set
			os.write(crlf);
			LoggerHolder.logDebug("Multipart TEXT: " + entry.getKey() + "=" + entry.getValue());
		}

		/* ----------------------------------
		 * Write attachments
		 * ---------------------------------- */

		for (Entry<String, File> entry : files.entrySet()) {
			// WARNING: consider character set
			os.write(("--" + boundary).getBytes(charset));
			os.write(crlf);

			os.write("Content-Type: application/octet-stream\r\n".getBytes(charset));
			// Only one CRLF follows this line; the separate crlf write below supplies the empty
			// line before the file bytes.
			os.write((String.format("Content-Disposition: form-data; filename=\"%s\"; name=\"%s\"" + CRLF, 
					entry.getValue().getName(), entry.getKey())).getBytes(charset));

			// WARNING: consider character set
			os.write(crlf);

			LoggerHolder.logDebug("Multipart File: " + entry.getValue().getAbsolutePath());

			// A missing file throws IOException here, after earlier parts are already written, and
			// openConnection turns it into RsException with IO_ERROR.
			FileInputStream fis = new FileInputStream(entry.getValue());

			try {
				while((byteRead = fis.read(buffer)) > 0) {
					os.write(buffer, 0, byteRead);
				}
			} finally {
				fis.close();
			}

			// WARNING: consider character set
			os.write(crlf);
		}

		// WARNING: consider character set
		os.write(("--" + boundary + "--" + CRLF).getBytes(charset));
	}

	/**
	 * Wraps the platform's default X.509 trust manager and reads the static ignore flags on each
	 * check, so changing them through setTrustPolicy affects an instance that is already
	 * installed.
	 */
	private static class LenientTrustManager implements X509TrustManager
	{
		private X509TrustManager defaultTrustManager;

		public LenientTrustManager() {
			try {
				TrustManagerFactory tmf = TrustManagerFactory
						.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				// A null KeyStore makes the factory load the platform's default trusted
				// certificates; the first trust manager it returns becomes the delegate.
				tmf.init((KeyStore) null);
				defaultTrustManager = (X509TrustManager) tmf
						.getTrustManagers()[0];
			} catch (NoSuchAlgorithmException e1) {
				LoggerHolder.logWarning("NoSuchAlgorithm: " + e1.getMessage());
			} catch (KeyStoreException e1) {
				LoggerHolder.logWarning("KeyStoreException in CertExpIgnoreTrustManager init : " + e1.getMessage());
			}
		}

		@Override
		public void checkClientTrusted(
				X509Certificate[] cArg,
				String authType)
				throws CertificateException {
			try {
				// A chain the delegate accepts passes unchanged; only a rejected chain reaches the
				// flag check.
				defaultTrustManager.checkClientTrusted(cArg, authType);
			} catch (CertificateException e) {
				// With ignoreClientCertErrors set, the exception is logged and swallowed, and
				// returning normally counts as accepting the chain.
				if (!ignoreClientCertErrors) { 
					LoggerHolder.logWarning("CertificateException on checkClientTrust()");
					throw e;
				} else {
					LoggerHolder.logWarning("CertificateException on checkClientTrust(), but set to ignore.");
					LoggerHolder.logWarning(Log.getStackTraceString(e));
				}
			}
		}

		@Override
		public void checkServerTrusted(
				X509Certificate[] cArg,
				String authType)
				throws CertificateException {
			try {
				defaultTrustManager.checkServerTrusted(cArg, authType);
			} catch (CertificateException e) {
				// Same rule as checkClientTrusted, governed by ignoreServerCertErrors instead.
				if (!ignoreServerCertErrors) { 
					LoggerHolder.logWarning("CertificateException on checkServerTrust()");
					throw e;
				} else {
					LoggerHolder.logWarning("CertificateException on checkServerTrust(), but set to ignore");
					LoggerHolder.logWarning(Log.getStackTraceString(e));
				}

			}
		}

		@Override
		public X509Certificate[] getAcceptedIssuers() {
			if (trustAllCerts) {

				return null;
			}
			return defaultTrustManager.getAcceptedIssuers();
		}
	}

	/**
	 * Set the trust policy to trust some certificate errors.
	 * @param ignoreHostnameError
	 *  		ignore errors due to Common name verification error(at server certificate)
	 * @param trustAll
	 * 			report no accepted issuers from the lenient trust manager
	 * @param ignoreClientCertError
	 * 			Handle with client certificate issue
	 * @param ignoreServerCertError
	 * 			Handle with server certificate issue
	 */
	public static void setTrustPolicy(boolean ignoreHostnameError, 
			boolean trustAll, 
			boolean ignoreClientCertError, 
			boolean ignoreServerCertError)
	{
		// Flags are stored before the factory is chosen because LenientTrustManager and
		// openConnection read them at use time.
		ignoreHostnameErrors = ignoreHostnameError;
		trustAllCerts = trustAll;
		ignoreServerCertErrors = ignoreServerCertError;
		ignoreClientCertErrors = ignoreClientCertError;

		// If all options are off, just apply default ssl factory.
		if (!trustAll && !ignoreClientCertError && !ignoreServerCertError) {
			HttpsURLConnection.setDefaultSSLSocketFactory(defaultSslSocketFactory);
		} else {
			try {
				SSLContext sslContext = SSLContext.getInstance("TLS");
				sslContext.init(null, new TrustManager[] { 
							new LenientTrustManager() 
						}, 
						null);
				// Becomes the default for every HttpsURLConnection created afterwards, across all
				// HttpHelper instances; on failure the previous default stays and only a warning
				// is logged.
				HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
			} catch (NoSuchAlgorithmException e) {
				LoggerHolder.logWarning(e.getMessage());
			} catch (KeyManagementException e) {
				LoggerHolder.logWarning(e.getMessage());
			}
		}
	}

	private boolean isRedirectCode(int code) {
		// Only these four statuses are followed by execute and saveToFile; every other non-200
		// status ends the request with HttpException.
		return (code == 301 || code == 302 || code == 307 || code == 308);
	}

	private boolean isGzipEncoding(String contentEncoding) {
		// The value is trimmed and lowercased before comparison, so a header value of " GZIP "
		// counts.
		return (contentEncoding != null && "gzip".equals(contentEncoding.trim().toLowerCase()));
	}

	/**
	 * Splits a URL into protocol, host, port and path.
	 */
	protected static String[] parseUrl(String url) {
		String protocol = "";
		String host = "";
		String port = "";
		String path = "";

		// A null url yields four empty strings.
		if (url != null) {
			// 1. SEARCH protocol
			int index = url.indexOf("://");

			// Without a scheme separator the protocol defaults to http and the whole input is
			// split into host, port and path.
			if (index == -1) {
				protocol = "http";
			} else {
				protocol = url.substring(0, index);
				url = url.substring(index + 3);
			}

			// 2. SEARCH url
			index = url.indexOf('/');

			// Without a slash the path becomes / and the remaining text goes to the port step,
			// which sets host from it.
			if (index == -1) {
				path = "/";
			} else {
				host = url.substring(0, index);
				// The path keeps everything from the first slash on, query string included.
				path = url.substring(index);
				url = host;
			}

			// 3. SEARCH port
			index = url.indexOf(':');
			// Without a colon the port is 443 for https and 80 for any other protocol; e.g.
			// protocol https, authority h and path /a give { https, h, 443, /a }, while authority
			// h:8080 gives port 8080.
			if (index == -1) {
				host = url;
				if ("https".equals(protocol)) {
					port = "443";
				} else {
					port = "80";
				}
			} else {
				host = url.substring(0, index);
				port = url.substring(index + 1);
			}
		}

		return new String[] { protocol, host, port, path };

	}

	private static String generateBoundary() {
		// The boundary is this fixed prefix plus ten characters taken from the 62 letters and
		// digits below; the modulo keeps each index within 0 to 61.
		StringBuffer boundary = new StringBuffer("----------HttpHelperBoundary_");
		String randoms = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

		for (int i = 0; i < 10; i++) {
			boundary.append(randoms.charAt((int) (Math.random() * 100) % randoms.length()));
		}

		return boundary.toString();
	}

	/**
	 * Sends the request up to the point where a response can be read: POST bodies are fully
	 * written and flushed, and GET requests are connected. UrlConnectionResponse reads the status
	 * later. MalformedURLException and IOException are wrapped in RsException.
	 */
	private HttpURLConnection openConnection() throws RsException {
		OutputStream os = null;

		try {
			boolean useMultipart = (files.size() > 0);
			String boundary = "";
			String body = "";

			// Attachments require the POST(Form) method
			if (useMultipart && method != HttpMethod.POST_FORM) {
				throw new RsException(RSErrorCode.Http.USE_POST_WITH_ATTACHMENTS, "Must use POST(Form) method with attachments");
			}

			boolean needSendBody = (method == HttpMethod.POST_FORM || method == HttpMethod.POST_JSON);

			// Set the content type of the request body
			if (needSendBody) {
				if (useMultipart) {
					boundary = generateBoundary();
					String contentType = MULTIPART_CONTENT_TYPE
							+ boundary;
					headers.put("Content-Type", contentType);				
				} else if (method == HttpMethod.POST_FORM) {
					headers.put("Content-Type", FORM_CONTENT_TYPE);
					body = "";
				} else if (method == HttpMethod.POST_JSON) {
					headers.put("Content-Type", "application/json;charset=UTF-8");
					body = "";
				} else {
					LoggerHolder.logWarning("Unknown method enum: " + method);
				}
			}

			// For GET, buildUrl appends the parameters as a query string; for POST they go in the
			// body instead.
			URL requestURL = new URL(buildUrl());

			if (listener != null) {
				// The listener runs before the connection opens and before headers are copied, so
				// headers and parameters it adds to this helper are still sent.
				listener.onBeforeSend(this);
			}

			HttpURLConnection conn = (HttpURLConnection) requestURL.openConnection();

			// Applies per connection and only to HTTPS, independent of the socket factory chosen
			// by setTrustPolicy.
			if (ignoreHostnameErrors) {
				if (conn instanceof HttpsURLConnection) {

					HttpsURLConnection httpsConn = (HttpsURLConnection) conn;
					httpsConn.setHostnameVerifier(new HostnameVerifier() {
						@Override
						public boolean verify(String hostname, SSLSession session) {
							return true;
						}
					});
				}
			}

			conn.setRequestMethod(getMethodName());

			for (Entry<String, String> entry : headers.entrySet()) {
				conn.addRequestProperty(entry.getKey(), entry.getValue());

				if (debugLog) {
					LoggerHolder.logDebug("[HTTP Request] " + entry.getKey() + ": " + entry.getValue());
				}
			}

			conn.setDoInput(true);

			if (needSendBody) {
				conn.setDoOutput(true);

				if (method == HttpMethod.POST_FORM) {
					// The body is built after the listener has run, so parameters it added are
					// included.
					body = buildFormBody();

				} else if (method == HttpMethod.POST_JSON) {
					body = buildJsonBody();
				}

				LoggerHolder.logDebug("Request parameter: " + body);

				// getOutputStream starts the request. A multipart body is streamed straight to it,
				// and body stays empty in that case.
				os = conn.getOutputStream(); 

				if (useMultipart) {
					writeMultipartBody(os, boundary);
				} else {
					os.write(body.getBytes(Charset.forName("UTF-8")));
				}

				os.flush();
			} else {

				conn.setDoOutput(false);
				// GET sends no body, so connect is called explicitly to open the connection before
				// it is returned.
				conn.connect();
			}

			return conn;
		} catch (MalformedURLException e) {
			throw new RsException(RSErrorCode.Network.MALFORMED_URL, e);
		} catch (IOException e) {
			throw new RsException(RSErrorCode.Network.IO_ERROR, e);
		}
	}

	/**
	 * Both POST variants map to POST; they differ only in the Content-Type and body that
	 * openConnection writes.
	 */
	private String getMethodName() {
		String method = "GET";
		switch (this.method) {
		case POST_FORM:
		case POST_JSON:
			method = "POST";
			break;
		default:
			method = "GET";
			break;
		}
		return method;
	}

	@Deprecated
	public static void installTrustManager() {
		try {
			javax.net.ssl.SSLContext sc;
			javax.net.ssl.TrustManager[] trustManagers = new javax.net.ssl.TrustManager[] { new LenientTrustManager() };
			sc = javax.net.ssl.SSLContext.getInstance("TLS");
			sc.init(null, trustManagers, null);
			javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(sc
					.getSocketFactory());
		} catch (java.security.NoSuchAlgorithmException e2) {
			LoggerHolder.logWarning(e2.getMessage());
		} catch (java.security.KeyManagementException e3) {
			LoggerHolder.logWarning(e3.getMessage());
		}
	}

	protected String buildUrl() {
		// Example: a GET with params a=1 returns url followed by ?a=1; an empty parameter map, or
		// any POST method, returns url unchanged.
		if (method == HttpMethod.GET) {
			String request = buildFormBody();

			if (request != null && request.length() > 0) {
				return url + "?" + request;
			}
		}
		return url;
	}	

	public void setListener(RequestListener listener) {
		this.listener = listener;
	}

	/**
	 * execute and saveToFile call this instead of sendRequest whenever useProxy is true.
	 */
	protected abstract HttpResponse sendViaProxy() throws RsException;

	/**
	 * Stores the proxy settings and turns useProxy on; setUseProxy(false) switches back to direct
	 * connections without clearing them.
	 */
	public void setProxy(String host, int port, String user, String pass){
		proxyHost = host;
		proxyPort = port;
		proxyUser = user;
		proxyPassword = pass;

		useProxy = true;
	}

	/**
	 * Any file makes the request multipart; a second file under the same key replaces the first.
	 */
	public void addFile(String key, File file) {
		files.put(key, file);
	}

	public void addParam(String key, Object value) {
		params.put(key, value);
	}

	/**
	 * Stores into the same map as the Object overload.
	 */
	public void addParam(String key, String value) {
		params.put(key, value);
	}

	protected String buildJsonBody() {		
		// The whole parameter map becomes one JSON object, e.g. a=1 and b="x" give { "a": 1, "b":
		// "x" } in the map's iteration order.
		String json = toJson(params);
		return json;
	}

	protected String buildFormBody() {
		StringBuffer body = new StringBuffer();
		// Values are URL-encoded as UTF-8 while keys are appended as they are; e.g. a=1 and b="x
		// y" give a=1&b=x+y, in HashMap iteration order.
		for (Entry<String, Object> entry : params.entrySet()) {
			String value = "null";

			Object valueObj = entry.getValue();
			value = (valueObj == null) ? "null" : valueObj.toString();

			try {
				body		
				.append(entry.getKey())
				.append("=")
				.append(URLEncoder.encode(value, "UTF-8"))
				.append("&");
			} catch (UnsupportedEncodingException e) {
			}
		}
		String bodyStr = body.toString();
		// Each pair ends with &, so the final one is trimmed; with no params the result is empty.
		return bodyStr
				.endsWith("&") ? bodyStr.substring(0, bodyStr.length() - 1)
						: bodyStr;
	}

	public void setDebugLog(boolean enabled) {
		this.debugLog = enabled;
	}

	/**
	 * Sends the request, following redirects, and returns the body as a string.
	 * 
	 * @throws RsException
	 */
	public String execute() throws RsException {
		String resultBody = "";

		boolean needRetry = false;
		int tries = 0;

		try {

			// Example: three redirects in a row throw HttpException on the third attempt with the
			// redirect's status code, while a 200 on any attempt ends the loop with the decoded
			// body.
			do {
				++tries;
				LoggerHolder.logError(String.format("Request try %d/%d to Request URL: %s", tries, MAX_RETRIES, url));

				// Open connection
				HttpResponse response = null;

				// Do Proxy or Basic connection
				if (useProxy) {
					response = sendViaProxy();
				} else {
					response = sendRequest();
				}

				// Distinguish success or error
				int statusCode = response.getStatusCode();

				// Client set custom interceptor at every response
				if (listener != null) {
					// The listener sees every status, redirects included, before the outcome is
					// decided.
					listener.onStatus(statusCode, this);
				}

				if (statusCode == HttpURLConnection.HTTP_OK) {
					LoggerHolder.logError("HTTP Response OK");
					needRetry = false;
					// Reads the whole body and disconnects the connection.
					resultBody = response.getContentAsString();
				} else if (isRedirectCode(statusCode)) {
					needRetry = true;
					final String redirectUrl = response.getLocation();

					if (redirectUrl != null && redirectUrl.length() > 0) {	
						// A redirect without Location retries the same url. Each attempt rebuilds
						// the request, so GET parameters are appended to the new URL and POST
						// bodies are written again.
						url = redirectUrl;
						LoggerHolder.logError("Redirect to : " + redirectUrl);
					}
					if (tries >= MAX_RETRIES) {
						// Checked after url is updated, so the instance keeps the last Location
						// even when the limit is hit.
						throw new HttpException(statusCode, response.getReasonPhrase());
					}
				} else {
					LoggerHolder.logWarning("HTTP Response Error: " + statusCode + " / " + response.getReasonPhrase());
					throw new HttpException(statusCode, response.getReasonPhrase());
				}

			} while (needRetry && tries < MAX_RETRIES);


		} catch (IOException e) {
			throw new RsException(RSErrorCode.Network.IO_ERROR, e);
		}
		return resultBody;
	}

	/**
	 * Follows the same redirect loop as execute but writes a 200 body to the file. It returns true
	 * only when a 200 body was written, and false when the loop ends on redirects.
	 */
	public boolean saveToFile(File file) throws RsException {
		LoggerHolder.logError("Request URL=" + buildUrl() + " to File=" + file.getAbsolutePath());

		FileOutputStream fos = null;
		int tries = 0;
		boolean needRetry = false;

		long savedByte = 0;

		try {
			do {
				if (++tries != 1) {
					LoggerHolder.logError("Retry = " + tries + " / " + MAX_RETRIES);
				}
				HttpResponse response;

				// Do Proxy or Basic connection
				if (useProxy) {
					response = sendViaProxy();
				} else {
					response = sendRequest();
				}

				// Distinguish success or error
				int statusCode = response.getStatusCode();

				if (statusCode == HttpURLConnection.HTTP_OK) {
					LoggerHolder.logError("HTTP Response OK (Save to file)");
					needRetry = false;
					// The file is created or truncated only once a 200 arrives, so a redirect or
					// error leaves an existing file untouched.
					fos = new FileOutputStream(file);
					try {
						savedByte = response.writeBody(fos);
						fos.flush();
					} finally {
						fos.close();
					}
				} else if (isRedirectCode(statusCode)) {
					needRetry = true;
					final String redirectUrl = response.getLocation();

					if (redirectUrl != null && redirectUrl.length() > 0) {	
						url = redirectUrl;
						LoggerHolder.logError("Redirect to: " + redirectUrl);
					}
				} else {
					LoggerHolder.logWarning("HTTP Response error(file): " + statusCode + " / " + response.getReasonPhrase());
					throw new HttpException(statusCode, response.getReasonPhrase());
				}

			} while (needRetry && tries <= MAX_RETRIES);
		} catch (IOException e) {
			throw new RsException(RSErrorCode.Network.IO_ERROR, e);
		}

		LoggerHolder.logError("SaveToFile length = " + savedByte);

		/* Nothing was saved */
		if (fos == null) return false;

		try {
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return true;
	}

	public void setUseProxy(boolean useProxy) {
		this.useProxy = useProxy;
	}

	protected HttpResponse sendRequest() throws RsException {
		// Direct path used when useProxy is false; the request has already been sent when the
		// connection is wrapped.
		return new UrlConnectionResponse(openConnection());
	}

	public void addHeader(String key, String value) {
		headers.put(key, value);
	}

	/**
	 * Adapts a sent HttpURLConnection to HttpResponse. Status and reason are read lazily from the
	 * connection, and getContentAsString disconnects after reading, while writeBody does not.
	 */
	private class UrlConnectionResponse implements HttpResponse {
		private HttpURLConnection conn = null;

		public UrlConnectionResponse(HttpURLConnection conn) {
			this.conn = conn;
		}

		@Override
		public long writeBody(FileOutputStream fos) throws IOException {
			return HttpHelper.this.writeResponseToStream(conn, fos);
		}

		@Override
		public String getReasonPhrase() throws IOException {
			return conn.getResponseMessage();
		}

		@Override
		public int getStatusCode() throws IOException {
			return conn.getResponseCode();
		}
		
		@Override
		public String getContentAsString() throws IOException {
			return HttpHelper.this.readBody(conn);
		}
		
		@Override
		public String getLocation() {
			// Returns null when the header is absent; the callers then retry the same url.
			return conn.getHeaderField("Location");
		}
		
	}

	/**
	 * Only the text after the first semicolon is inspected, up to its first equals sign.
	 * text/html; charset="ISO-8859-1" yields iso-8859-1, while a header whose first parameter is
	 * not charset falls back to defaultCharset.
	 */
	protected Charset getCharset(String contentType, String defaultCharset) {
		String charsetName = defaultCharset;

		if (contentType != null) {
			int idx = contentType.indexOf(';');
			if (idx >= 0) {
				String paramString = contentType.substring(idx + 1).trim().toLowerCase();
				idx = paramString.indexOf('=');

				if (idx > 0) {
					String charsetLabel = paramString
							.substring(0, idx);
					if ("charset".equals(charsetLabel)) {
						// Use the charset named in the header
						charsetName = paramString
								.substring(idx + 1).replace("\"", "").trim();
					}
				}
			}
		}

		LoggerHolder.logDebug("Detecting charset=" + charsetName);

		// Charset.forName throws an unchecked exception for an unknown or malformed name, and that
		// exception passes out of readBody.
		return Charset.forName(charsetName);
	}
}
