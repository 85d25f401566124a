/*
 * Sends an HTTP GET or form POST through an authenticating proxy with Apache HttpClient and
 * exposes the reply through HttpResponse. sendViaProxy calls openConnection, which builds
 * credentials, config and client, splits the URL into scheme, host, port and path, and adds a body
 * only for POST_FORM. It then copies headers, notifies the listener, executes the request, buffers
 * the body and closes the client. HttpResponseWrapper then answers every query from that buffered
 * reply. Params, files, headers, proxy settings, debugLog and listener come from the HttpHelper
 * state, so they must be set before sendViaProxy is called.
 */
package com.raltetix.rscommon.http;

import com.android.internal.http.multipart.FilePart;
import com.android.internal.http.multipart.MultipartEntity;
import com.android.internal.http.multipart.Part;
import com.android.internal.http.multipart.StringPart;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.NameValuePair;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.NTCredentials;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

import com.raltetix.rscommon.LoggerHolder;
import com.raltetix.rscommon.define.RSErrorCode;
import com.raltetix.rscommon.error.RsException;

public class ProxyHttpRequest extends HttpHelper {
	 public ProxyHttpRequest(HttpMethod method, String url) {
	        super(method, url);
	    }
	    
	    /**
	     * Chooses the body by whether files were added. Any file produces a multipart body with
	     * one UTF-8 text part per param plus one file part per file. Otherwise the params become a
	     * UTF-8 form-urlencoded body. Each param value is turned into text by string
	     * concatenation, so a null value is sent as the text null.
	     */
	    private HttpEntity buildEntity() throws IOException {
	    	if (files.size() > 0) 
	    	{
	            // MultiPart entity
	    		List<Part> parts = new ArrayList<Part>();
	            for (Map.Entry<String, Object> param : params.entrySet()) {
	            	StringPart stringPart = new StringPart(param.getKey(), param.getValue() + "", "UTF-8");
	            	parts.add(stringPart);
	            }
	            
	            for (Map.Entry<String, File> file : files.entrySet()) 
	            {
	            	FilePart filePart =new FilePart(file.getKey(),file.getValue());
	            	parts.add(filePart);
	            }
	            
	            MultipartEntity multipartEntity = new MultipartEntity(parts.toArray(new Part[] {}));
	            return multipartEntity;
	        } else {
	            // Form UrlEncoded entity
	            List<NameValuePair> pairs = new ArrayList<NameValuePair>();
	            for (Map.Entry<String, Object> param : params.entrySet()) {
	                pairs.add(new BasicNameValuePair(param.getKey(), param.getValue() + ""));
	            }
	            return new UrlEncodedFormEntity(pairs, "UTF-8");
	        }
	    }

	    private CloseableHttpResponse openConnection() throws IOException {
	    	
	    	// Sets process-wide commons-logging properties for SimpleLog, with DEBUG on the
	    	// HttpClient and wire loggers. They stay set after this call and apply to the whole
	    	// process.
	    	if (debugLog) {
	    		
	    		
	    		System.setProperty("org.apache.commons.logging.Log",
	    				"org.apache.commons.logging.impl.SimpleLog");
	    		System.setProperty(
	    				"org.apache.commons.logging.simplelog.showdatetime", "true");
	    		System.setProperty(
	    				"org.apache.commons.logging.simplelog.log.org.apache.http",
	    				"DEBUG");
	    		System.setProperty(
	    				"org.apache.commons.logging.simplelog.log.org.apache.http.wire",
	    				"DEBUG");
	    	}

	    	// Both credentials are scoped to the proxy's host and port, so they are matched only
	    	// against challenges from that address. The NTCredentials carry an empty workstation
	    	// and an empty domain.
	    	CredentialsProvider credentialsProvider = new BasicCredentialsProvider();
	    	credentialsProvider.setCredentials(new AuthScope(proxyHost, proxyPort),
	    			new UsernamePasswordCredentials(proxyUser, proxyPassword));
	    	credentialsProvider.setCredentials(new AuthScope(proxyHost, proxyPort),
	    			new NTCredentials(proxyUser, proxyPassword, "", ""));

	    	if (debugLog) {
	    		// The password is never logged; a fixed mask stands in its place.
	    		LoggerHolder.logDebug(String.format(
	    				"Using proxy %s / %d / %s / %s", proxyHost, proxyPort,
	    				proxyUser, "****"));
	    	}

	    	HttpHost proxy = new HttpHost(proxyHost, proxyPort);
	    	// The preferred schemes apply to challenges from the target host and are tried in the
	    	// order Basic, Digest, NTLM. The proxy is set both in the default request config and
	    	// on the client builder.
	    	RequestConfig config = RequestConfig
	    			.custom()
	    			.setTargetPreferredAuthSchemes(
	    					Arrays.asList("Basic", "Digest", "NTLM")).setProxy(proxy)
	    			.build();
	    	CloseableHttpClient httpClient = HttpClients.custom()
	    			.setDefaultCredentialsProvider(credentialsProvider)
	    			.setDefaultRequestConfig(config).setProxy(proxy).build();

	    	// base holds scheme, host, port text and path at indexes 0 to 3, as HttpHost and the
	    	// request constructors below consume them. The port is parsed in base 10; a
	    	// non-numeric port throws NumberFormatException, which is unchecked and passes through
	    	// sendViaProxy's IOException handler.
	    	String[] base = parseUrl(buildUrl());

	    	int port = Integer.parseInt(base[2], 10);
	    	HttpHost targetHost = new HttpHost(base[1], port, base[0]);

	    	HttpRequestBase request = null;

	    	// Only POST_FORM gets a body; every other method is sent as a GET, and no params or
	    	// files go into a body.
	    	if (method == HttpMethod.POST_FORM) {
	    		request = new HttpPost(base[3]);
	    		((HttpPost) request).setEntity(buildEntity());
	    		// Removing a caller's Content-Type leaves the entity's own type, which for
	    		// multipart includes the boundary, to describe the body. This removal and the
	    		// keep-alive entry below change the shared headers map, so they persist for later
	    		// sends from this object.
	    		headers.remove("Content-Type");
	    	}
	    	else {
	    		request = new HttpGet(base[3]);
	    	}

	    	headers.put("Connection", "keep-alive");
	    	// 헤더셋팅
	    	for (Map.Entry<String, String> header : headers.entrySet()) {
	    		request.addHeader(header.getKey(), header.getValue());
	    		if (debugLog) {
	    			LoggerHolder.logDebug("[HTTP Headers (proxy)] " + header.getKey()
	    					+ ": " + header.getValue());
	    		}
	    	}

	    	// Runs after the headers were copied into the request and before execution, so changes
	    	// to the headers map made in this callback don't reach this request.
	    	if (listener != null) {
	    		listener.onBeforeSend(this);
	    	}
	    	// The reply is read into memory, so the client (and its connection) is closed before
	    	// HttpResponseWrapper hands the reply to the caller.
	    	try {
	    		// If execute throws, the finally block still closes the client and the IOException
	    		// reaches sendViaProxy.
	    		CloseableHttpResponse response = httpClient.execute(targetHost, request);
	    		if (response.getEntity() != null) {
	    			response.setEntity(new BufferedHttpEntity(response.getEntity()));
	    		}
	    		return response;
	    	} finally {
	    		httpClient.close();
	    	}
	    }

	    /**
	     * Sends the request through the configured proxy by using HttpClient.
	     * 
	     * @throws RsException
	     */
	    @SuppressWarnings("deprecation")
		@Override
	    protected HttpResponse sendViaProxy() throws RsException {
	        // Any IOException from building the body, sending the request or buffering the reply
	        // is reported as the single code Network.IO_ERROR.
	        try {
	            CloseableHttpResponse httpResponse = openConnection();
	            return new HttpResponseWrapper(httpResponse);
	        } catch (IOException e) {
	            throw new RsException(RSErrorCode.Network.IO_ERROR);
	        }
	    }

	    /**
	     * Adapts CloseableHttpResponse to HttpResponse. writeBody and getContentAsString both read
	     * the entity that openConnection buffered, so each of them gets the content.
	     */
	    private class HttpResponseWrapper implements HttpResponse {
	        private CloseableHttpResponse response;

	        public HttpResponseWrapper(CloseableHttpResponse closeableHttpResponse) {
	            response = closeableHttpResponse;
	        }

	        @SuppressWarnings("deprecation")
			@Override
			public long writeBody(FileOutputStream writer) throws IOException {
	            // Reads the whole buffered body into one array and writes it in a single call. The
	            // writer stays open for the caller, and the return value is the byte count, e.g. 0
	            // for an empty body.
	            byte[] array = EntityUtils.toByteArray(response.getEntity());
	            writer.write(array);
	            return array.length;
	        }

	        @Override
	        public String getReasonPhrase() {
	            // Read from the status line; unlike the interface, these two getters declare no
	            // IOException.
	            return response.getStatusLine().getReasonPhrase();
	        }

	        @Override
	        public int getStatusCode() {
	            return response.getStatusLine().getStatusCode();
	        }

	        @Override
	        public String getContentAsString() throws IOException {
	            // 받은 reponse에서 bytes 배열을 만들고 그것을 String 으로 바꾼다.
	            String charSet = "UTF-8";
	            // Only the first Content-Type header is read, and with none charSet stays UTF-8.
	            // EntityUtils.toString uses charSet only as the fallback when the entity's own
	            // content type names no charset.
	            Header[] contentTypeHeaders = response.getHeaders("Content-Type");
	            if (contentTypeHeaders != null && contentTypeHeaders.length > 0) {
	                charSet = getCharset(contentTypeHeaders[0].getValue(), "UTF-8").name();
	            }
	            return new String(EntityUtils.toString(response.getEntity(), charSet));
	        }

	        @Override
	        public String getLocation() {
	            // Returns the first Location header's value, or null when the reply has none.
	            Header[] headers = response.getHeaders("Location");
	            if (headers != null && headers.length > 0) {
	                return headers[0].getValue();
	            } else {
	                return null;
	            }
	        }
	    }
}
