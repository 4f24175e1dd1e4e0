package com.solrotix.web;

import android.webkit.WebView;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/**
 * Class representing a Javascript method that can be called on a {@link android.webkit.WebView}.
 */
public class JavascriptMethod {
	
	final String methodName;
	Map<Integer, MethodParameter> params;

	public JavascriptMethod(String method) {
		methodName = method;
		params = new TreeMap<Integer, MethodParameter>();
	}
	
	public String getMethodName() {
		return methodName;
	}
	
	/**
	 * This method adds parameter to the javascript function. If two parameters are added using addParam(param1) and addParam(param2), 
	 * the javascript function can have two arguments.
	 * @param param parameter passed as argument to the javascript function.
	 */
	public void addParam(MethodParameter param) {
		params.put(params.size(), param);
	}
	
	/**
	 * Adds the parameter at the provided index, replacing any parameter already there.
	 * 
	 * @param index position of the parameter relative to other parameter added to a method.
	 * @param param parameter which is passed as an argument.
	 */
	public void addParam(int index, MethodParameter param) {
		params.put(index, param);
	}

	public void clearParams() {
		params.clear();
	}

	/**
	 * Executes the javascript method on the given {@link WebView}
	 *
	 * @param view the {@link android.webkit.WebView} to execute on
	 */
	public void executeOn(final WebView view) {
		int maxIndex = params.isEmpty() ? -1 : Collections.max(params.keySet());
		int numParams = params.size();

		// verify we have the correct number of parameters
		if ((maxIndex + 1) != numParams) {
			throw new IllegalArgumentException("Was expecting " + (maxIndex + 1) + " parameters, but ony have " + numParams);
		}

		// build the paramter string
		int i = 0;
		String paramString = "";
		
		for (MethodParameter param : params.values()) {
			if (i++ > 0) {
				paramString += ", ";
			}
			paramString += param.getParamString();
		}

		final String finalParams = paramString;
		view.post(new Runnable() {
			public void run() {
				view.loadUrl("javascript:" + methodName + "(" + finalParams + ");");
			}
		});

	}

	public String toString() {
		return "JavascriptMethod [ method: " + methodName + ", params: " + params + "]";
	}
	
	public static class MethodParameter {
		private final String paramString;

		public MethodParameter(String param) {
			paramString = "'"+escape(String.valueOf(param))+"'";
		}

		private static String escape(String s) {
			StringBuilder sb = new StringBuilder();
			for (char c : s.toCharArray()) {
				if (c == '\\' || c == '\'' || c == '"' || c < 0x20 || c == 0x2028 || c == 0x2029) {
					String hex = Integer.toHexString(c);
					sb.append("\\u").append("0000".substring(hex.length())).append(hex);
				} else {
					sb.append(c);
				}
			}
			return sb.toString();
		}
		
		public MethodParameter(JsonNode node) {
			paramString = node.toString();
		}
		
		public String getParamString() {
			return paramString;
		}
		
		public String toString() {
			return "MethodParam[ param: " + paramString + "]";
		}
	}
}
