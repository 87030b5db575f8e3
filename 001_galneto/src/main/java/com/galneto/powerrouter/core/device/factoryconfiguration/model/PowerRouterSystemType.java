/*
 * Fixed set of three system type constants, declared in the order S, B, SB.
 */
package com.galneto.powerrouter.core.device.factoryconfiguration.model;

/**
 * Modules of a PowerRouter system: solar only (S), battery only (B) or solar and battery (SB).
 */
public enum PowerRouterSystemType {

	S,
	B,
	SB;
}
