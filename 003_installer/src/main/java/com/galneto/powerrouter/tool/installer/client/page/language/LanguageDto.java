/*
 * Immutable pair of a display name and a locale code, both set once in the constructor and never
 * checked for null.
 */
package com.galneto.powerrouter.tool.installer.client.page.language;

/**
 * A language of the language page: its shown name and its locale code.
 */
public class LanguageDto
{
	private final String text;
	private final String code;

	public LanguageDto(String text, String code)
	{
		this.text = text;
		this.code = code;
	}

	public String getText()
	{
		return text;
	}

	public String getCode()
	{
		return code;
	}
}
