/*
 * Declares an empty abstract class that holds no state and defines no behavior.
 */
package com.galneto.powerrouter.pdf_report_generator.configuration;

public abstract class AbstractConfigurationReportGroup
{
}
