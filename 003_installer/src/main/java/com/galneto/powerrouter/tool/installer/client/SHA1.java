package com.galneto.powerrouter.tool.installer.client;

public class SHA1 {

	/**
	 * Calls a hex_sha1 function on the host window. That script must be loaded on the page first,
	 * or this JSNI call throws.
	 */
	public static native String calcSHA1(String plainText) /*-{
		var hexcase = 0;
		var chrsz = 8;
		var encryptedText = $wnd.hex_sha1(plainText, hexcase, chrsz);
		return encryptedText;
	}-*/;

}
