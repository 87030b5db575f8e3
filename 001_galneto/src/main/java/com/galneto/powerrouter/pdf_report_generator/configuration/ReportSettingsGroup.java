/*
 * Describes one group of report settings: a title, an icon resource location and an order number,
 * all fixed when the group is built, plus a label/value list that grows through addLabelValue. The
 * public string constants spell out the names of the four properties. Two groups are equal only
 * when all four properties match, including the list contents in order. The list can still change
 * after construction, so equality and hash code can change over a group's life.
 */
package com.galneto.powerrouter.pdf_report_generator.configuration;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;

import java.util.ArrayList;
import java.util.List;

public class ReportSettingsGroup
{
    // statics
    public static final String TITLE = "title";
    public static final String LABEL_VALUE_LIST = "labelValueList";
    public static final String ICON_RESOURCE_LOCATION = "iconResourceLocation";
    public static final String ORDER_NUMBER = "orderNumber";
    /**
     * Used by the two-argument constructor, so groups built without an explicit order number all
     * get 0.
     */
    private static final int DEFAULT_ORDER_NUMBER = 0;


    // members
    private final String title;
    private final String iconResourceLocation;
    private final int orderNumber;
    private final List<ReportLabelValue> labelValueList;


    // CONSTRUCTORS
    public ReportSettingsGroup(final String title, final String iconResourceLocation)
    {
        this(title, iconResourceLocation, DEFAULT_ORDER_NUMBER);
    }

    public ReportSettingsGroup(final String title, final String iconResourceLocation, final int orderNumber)
    {
        this.title = title;
        this.iconResourceLocation = iconResourceLocation;
        this.orderNumber = orderNumber;

        // Each instance creates its own list, so groups never share label/value entries.
        this.labelValueList = new ArrayList<>();
    }


    // METHODS
    public boolean addLabelValue(final ReportLabelValue labelValue)
    {
        // A null entry is refused with false, and the list is left as it was.
        if (null == labelValue) {
            return false;
        }
        return this.labelValueList.add(labelValue);
    }


    // GETTERS AND SETTERS
    public String getTitle()
    {
        return title;
    }

    public List<ReportLabelValue> getLabelValueList()
    {
        return labelValueList;
    }

    public String getIconResourceLocation()
    {
        return iconResourceLocation;
    }

    public int getOrderNumber()
    {
        return orderNumber;
    }


    // OVERRIDES
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // Comparing with getClass rather than instanceof means a subclass instance never equals a
        // plain ReportSettingsGroup.
        if (o == null || getClass() != o.getClass()) return false;

        ReportSettingsGroup that = (ReportSettingsGroup) o;

        if (orderNumber != that.orderNumber) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (iconResourceLocation != null ? !iconResourceLocation.equals(that.iconResourceLocation) : that.iconResourceLocation != null)
            return false;
        // List equality compares the entries pairwise in order, so it depends on how
        // ReportLabelValue implements equals.
        return labelValueList != null ? labelValueList.equals(that.labelValueList) : that.labelValueList == null;

    }

    /**
     * Combines the fields with the factor 31, in the same field order as equals. For example, with
     * null title and icon, order 2 and an empty list: 0, then 31*0+0=0, then 31*0+2=2, then
     * 31*2+1=63, since an empty ArrayList hashes to 1. Adding a label afterwards changes the
     * value, so a group kept in a hash-based set or map should not be changed.
     */
    @Override
    public int hashCode()
    {
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (iconResourceLocation != null ? iconResourceLocation.hashCode() : 0);
        result = 31 * result + orderNumber;
        result = 31 * result + (labelValueList != null ? labelValueList.hashCode() : 0);
        return result;
    }
}
