/*
 * Six GWT RPC-serializable constants with no fields or behaviour.
 */
package com.galneto.powerrouter.tool.installer.shared;

import com.google.gwt.user.client.rpc.IsSerializable;

public enum PowerRouterTypeDto implements IsSerializable
{
	GRID,
	PLATFORM,
	LOCAL,
	INTERNET,
	SOLAR,
	BATTERY;
}
