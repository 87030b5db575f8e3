/*
 * Mutable report setup: a title and an ordered list of ReportSettings that callers append to.
 */
package com.galneto.powerrouter.pdf_report_generator.configuration;

import java.util.ArrayList;
import java.util.List;

public class ReportConfiguration
{
    private String title;
    private final List<ReportSettings> settingsList = new ArrayList<>();


    // METHODS
    public boolean addSetting(final ReportSettings settings)
    {
        // A null setting is refused with false instead of being stored; any other, duplicates
        // included, is appended, and ArrayList.add then returns true.
        if (settings == null) {
            return false;
        }
        return this.settingsList.add(settings);
    }


    // GETTERS AND SETTERS
    public String getTitle()
    {
        return title;
    }

    public void setTitle(final String title)
    {
        this.title = title;
    }

    public List<ReportSettings> getSettingsList()
    {
        // Returns the live list, so callers can add or remove without addSetting's null check.
        return settingsList;
    }
}
