/*
 * Fetches remote content in two ways. downloadFile opens the URL with the standard URL classes and
 * streams it into a file through an NIO channel. downloadString and downloadByte share
 * readResources, which sends an HTTP GET through Apache HttpClient with fixed timeouts, rejects
 * error statuses and passes the response body to a StreamReader strategy that buffers it as text
 * or bytes. I/O and protocol failures are rewrapped as InternetConnectionException, while failing
 * to create the destination file becomes FileException.
 */
package com.galneto.powerrouter.firmware_manager.update;

import com.galneto.powerrouter.firmware_manager.exception.FileException;
import com.galneto.powerrouter.firmware_manager.exception.InternetConnectionException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;

import org.apache.commons.io.IOUtils;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileDownloaderImpl implements FileDownloader {
	
	/**
	 * In milliseconds: 1 second to connect and 30 seconds of socket inactivity while receiving.
	 * They are applied only in readResources.
	 */
	private static final int CONNECT_TO_SERVER_TIMEOUT = 1000;
	private static final int RECEIVE_DATA_FROM_SERVER_TIMEOUT = 30000;
	private static final int NO_RESOURCE_CODE = 404;
	
	private final Logger logger = LoggerFactory.getLogger(FileDownloaderImpl.class);
	
	@Override
	public void downloadFile(URL url, File destinationFile) throws FileException, InternetConnectionException {
		
		int size = 0;
		InputStream openStream = null;
		try {
			final URLConnection connection = url.openConnection();
			// getContentLength returns -1 when the server sends no length; the transfer below then
			// reads to the end of the stream.
			size = connection.getContentLength();
			openStream = url.openStream();
		} catch (IOException e) {
			throw new InternetConnectionException(e);
		}
		
		final ReadableByteChannel rbc = Channels.newChannel(openStream);
	    final FileOutputStream fos;
		try {
			fos = new FileOutputStream(destinationFile);
		} catch (IOException e) {
			// The network channel is closed before throwing, so a destination that cannot be
			// opened does not leave the connection open.
			IOUtils.closeQuietly(rbc);
			throw new FileException(e);
		}
	    try {
	    	// Copies at most size bytes, or everything up to end of stream when size is unknown,
	    	// into the file, starting at position 0.
	    	fos.getChannel().transferFrom(rbc, 0, size >= 0 ? size : Long.MAX_VALUE);
		} catch (IOException e) {
			// Any failure during the copy is reported as a connection error, and the finally block
			// closes both the file and the channel in every case.
			throw new InternetConnectionException(e);
		} finally {
			IOUtils.closeQuietly(fos);
			IOUtils.closeQuietly(rbc);
		}
	}

	@Override
	public String downloadString(URL url) throws InternetConnectionException {
		// Each call builds its own reader, so separate calls share no result state.
		final StringReader stringReader = new StringReader();
		readResources(url, stringReader);
		return stringReader.getReadValue();
	}
	
	@Override
	public byte[] downloadByte(URL url) throws InternetConnectionException {
		final ByteReader byteReader = new ByteReader();
		readResources(url, byteReader);
		return byteReader.getReadValue();
	}
	
	/**
	 * A new client is built for every call, with the timeouts above applied through HttpParams. On
	 * success, the buffered body is also kept in the given reader, which is where both callers
	 * read it from.
	 */
	private <T> T readResources(URL url, StreamReader<T> streamReader) throws InternetConnectionException {
		final HttpParams httpParams = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParams, CONNECT_TO_SERVER_TIMEOUT);
		HttpConnectionParams.setSoTimeout(httpParams, RECEIVE_DATA_FROM_SERVER_TIMEOUT);
		final DefaultHttpClient client = new DefaultHttpClient(httpParams);
		HttpGet request;
		try {
			// toURI fails for URLs that are not valid URIs, such as one containing an unescaped
			// space, and that failure is reported as a connection error.
			request = new HttpGet(url.toURI());
		} catch (URISyntaxException e1) {
			logger.error("URI Syntax Exception", e1);
			throw new InternetConnectionException(e1);
		}
		HttpResponse response;
		try {
			response = client.execute(request);
		} catch (ClientProtocolException e1) {
			logger.error("Error happened while sending http GET request", e1);
			throw new InternetConnectionException(e1);
		} catch (IOException e1) {
			logger.error("Error happened while sending http GET request", e1);
			throw new InternetConnectionException(e1);
		}

		// 404 and any other status of 400 or above are rejected. Other status codes fall through,
		// and their body is read as the resource.
		if (response.getStatusLine().getStatusCode() == NO_RESOURCE_CODE){
			throw new InternetConnectionException("No resource on url: " + url);
		}
		// Example: 404 gets the no-resource message, 500 gets "HTTP status 500 on url: …", and a
		// 302 passes through with its body read as the resource.
		if (response.getStatusLine().getStatusCode() >= 400){
			throw new InternetConnectionException("HTTP status " + response.getStatusLine().getStatusCode() + " on url: " + url);
		}
		
		Reader reader = null;
		try {
			// getContent may throw IllegalStateException when the content stream cannot be
			// created; that exception and IOException are both wrapped as connection errors.
			streamReader.read(response.getEntity().getContent());
			return streamReader.getReadValue();
			
		} catch (IllegalStateException e) {
			throw new InternetConnectionException(e);
		} catch (IOException e) {
			throw new InternetConnectionException(e);
		} finally{
			//close stream
			if (null != reader) {
				try {
					reader.close();
				} catch (IOException e) {}
			}
		}
	}
	
	/**
	 * Decodes the body as text with the platform default charset, because InputStreamReader is
	 * given no charset.
	 */
	private final class StringReader implements StreamReader<String> {
		private String result;
		
		public void read(InputStream inputStream) throws IOException {
			final Reader reader = new InputStreamReader(inputStream);
			final StringBuffer sb = new StringBuffer();
			
			int read;
			char[] cbuf = new char[1024];
			// read returns -1 at end of stream, and each append copies only the characters
			// actually read. Example: 2500 characters arrive as chunks of 1024, 1024 and 452, with
			// no stale buffer contents added.
			while(-1 != (read = reader.read(cbuf))){
				sb.append(cbuf, 0, read);
			}
			result = sb.toString();
		}
		
		public String getReadValue(){
			return result;
		}
	}
	
	/**
	 * Copies the raw bytes unchanged, in chunks of up to 1024, into an in-memory buffer, so the
	 * whole body is held in memory.
	 */
	private final class ByteReader implements StreamReader<byte[]> {
		private byte[] result;
		
		public void read(InputStream inputStream) throws IOException {
			final ByteArrayOutputStream bais = new ByteArrayOutputStream();
			
			int read;
			byte[] cbuf = new byte[1024];
			while(-1 != (read = inputStream.read(cbuf))){
				bais.write(cbuf, 0, read);
			}
			result = bais.toByteArray();
		}
		
		public byte[] getReadValue(){
			return result;
		}
	}
	
	/**
	 * read must consume the stream and store the result before getReadValue is called; until then
	 * getReadValue returns null.
	 */
	private interface StreamReader<T> {
		void read(InputStream inputStream) throws IOException;
		T getReadValue();
	}

}
