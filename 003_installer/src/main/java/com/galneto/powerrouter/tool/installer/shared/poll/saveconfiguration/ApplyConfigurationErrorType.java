/*
 * Defines three fixed failure categories for applying a configuration.
 */
package com.galneto.powerrouter.tool.installer.shared.poll.saveconfiguration;

public enum ApplyConfigurationErrorType {
    RESET_FAILED,
    AUTHORIZATION_FAILED,
    FAILED
}
