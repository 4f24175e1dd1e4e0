/*
 * Wraps a Volley JSON request behind the NetworkRequest interface. Configuration (URI, parse
 * class, method, body, optional customizer) lives in fields, and each execute builds a new
 * DigestingEspnJsonRequest from it and adds that to the queue from EspnRequestManager. Results
 * reach the one NetworkRequestListener in stages: onStart after enqueueing, onBackground from the
 * digestion hook on the parsing thread, then onComplete or onError from Volley's listeners. The
 * listener field is read when each callback runs, so a listener set after execute still receives
 * later callbacks.
 */
package com.solrotix.network.request;

import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solrotix.network.HttpRequestCustomizer;
import com.solrotix.network.NetworkRequestListener;
import com.solrotix.network.errors.NetworkError;
import com.solrotix.network.errors.NetworkErrorType;
import com.solrotix.network.json.response.RootResponse;
import com.solrotix.utilities.volley.EspnRequestManager;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.IOException;

public class EspnVolleyRequest<T extends RootResponse> implements NetworkRequest{
	
	private Uri mUri;
	private NetworkRequestListener mListener;
	private Class<T> mParseClass;
	private HttpRequestCustomizer mHttpRequestCustomizer;
	/**
	 * Defaults to GET; setMethod takes a Volley Request.Method constant, and the body is passed on
	 * whatever the method.
	 */
	private int mMethod = Request.Method.GET;
	private String mBody;

	public EspnVolleyRequest(Uri uri, Class<T> parse) {
		mUri = uri;
		mParseClass = parse;
	}

	public HttpRequestCustomizer getHttpRequestCustomizer() {
		return mHttpRequestCustomizer;
	}

	public void setHttpRequestCustomizer(HttpRequestCustomizer httpRequestCustomizer) {
		mHttpRequestCustomizer = httpRequestCustomizer;
	}

	public int getMethod() {
		return mMethod;
	}

	public void setMethod(int method) {
		mMethod = method;
	}

	public String getBody() {
		return mBody;
	}

	public void setBody(String body) {
		mBody = body;
	}

	@Override
	public void execute() {
		// Only a local copy is customized, so each execute starts again from the original mUri.
		final Uri requestUri = mHttpRequestCustomizer != null ? mHttpRequestCustomizer.addParams(mUri) : mUri;

		// The customized requestUri is captured once and reused for the error report and the
		// header lookup, so all three use the same URI.
		final DigestingEspnJsonRequest<T> volleyRequest = new DigestingEspnJsonRequest<>(mMethod, requestUri.toString(),
			  mBody, mParseClass,
			  new Response.Listener<T>() {
				  @Override
				  public void onResponse(T response) {
					  if (mListener != null) {
						  mListener.onComplete(response);
					  }
				  }
			  },
			  new Response.ErrorListener() {
				  @Override
				  public void onErrorResponse(VolleyError error) {
					  // Maps the failure cause by type, checked in order: JsonParseException to
					  // UNKNOWN_GSON_SCHEMA, JsonMappingException to BAD_GSON_SCHEMA, any other
					  // IOException to IO, and anything else, including a null cause, to
					  // NO_NETWORK. Order matters because both Jackson exceptions are
					  // IOExceptions; with the IOException test first they would both map to IO.
					  NetworkErrorType type = error.getCause() instanceof JsonParseException ? NetworkErrorType.UNKNOWN_GSON_SCHEMA
					                                                                       : error.getCause() instanceof JsonMappingException ? NetworkErrorType.BAD_GSON_SCHEMA
					                                                                                                                          : error.getCause() instanceof IOException ? NetworkErrorType.IO
						                                                                                                                                                    : NetworkErrorType.NO_NETWORK;
					  NetworkError e = new NetworkError(error.getMessage(), type, requestUri.toString());
					  if (mListener != null) {
						  mListener.onError(e);
					  }
				  }
			  }
		);

		volleyRequest.setListener(new DigestingEspnJsonRequest.DigestionListener<T>() {
			@Override
			public void onDigest(final T pData) {
				if (mListener != null) {
					mListener.onBackground(pData);
				}
			}
		});

		if (mHttpRequestCustomizer != null) {
			volleyRequest.addHeaders(mHttpRequestCustomizer.getHeaders(requestUri));
		}

		EspnRequestManager.getRequestQueue().add(volleyRequest);

		if (mListener != null) {
			mListener.onStart();
		}
	}

	@Override
	public void setRequestListener(NetworkRequestListener listener) {
		
		mListener = listener;
		
	}

}
