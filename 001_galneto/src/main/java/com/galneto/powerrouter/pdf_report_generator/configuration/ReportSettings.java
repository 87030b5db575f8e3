/*
 * Holds a report's title, an order number and an ordered list of setting groups. Groups are
 * appended through addGroup, which turns away nulls. The getter hands out the live list, so
 * callers can add, remove or reorder groups directly, with no null check.
 */
package com.galneto.powerrouter.pdf_report_generator.configuration;

import java.util.ArrayList;
import java.util.List;

public class ReportSettings
{
    private String title;
    private int orderNumber;
    private final List<ReportSettingsGroup> groupList = new ArrayList<>();


    // METHODS
    public boolean addGroup(final ReportSettingsGroup group)
    {
        // A null group is refused with false, and the list is left as it was.
        if (group == null) {
            return false;
        }
        // The result is whatever ArrayList.add returns, so a non-null group, duplicates included,
        // is always appended.
        return this.groupList.add(group);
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

    public List<ReportSettingsGroup> getGroupList()
    {
        return groupList;
    }

    public int getOrderNumber()
    {
        return orderNumber;
    }

    public void setOrderNumber(final int orderNumber)
    {
        this.orderNumber = orderNumber;
    }
}
