/*
 * A custom drop-down list widget, built from a UiBinder template: a clickable wrapper shows the
 * selected text and toggles a panel of item widgets. Each added item gets mouse-over and click
 * handlers. Hovering moves the highlighted ("marked") item, and clicking an item makes it the
 * selection, closes the panel and fires a change event. Selection state lives in two references,
 * selected and marked, and the code unmarks the old item before moving marked elsewhere. A
 * page-wide native preview handler closes the panel on any mouse-down outside the widget's root
 * element.
 */
package com.galneto.powerrouter.tool.installer.client.widget.dropdown;

import com.google.gwt.core.client.GWT;
import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.Element;
import com.google.gwt.dom.client.EventTarget;
import com.google.gwt.dom.client.NativeEvent;
import com.google.gwt.event.dom.client.ChangeEvent;
import com.google.gwt.event.dom.client.ChangeHandler;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.dom.client.MouseOverEvent;
import com.google.gwt.event.dom.client.MouseOverHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.user.client.Event;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.widget.FocusHTMLPanel;
import com.galneto.powerrouter.tool.installer.client.widget.dropdown.item.DropDownItem;
import com.galneto.powerrouter.tool.installer.client.widget.dropdown.item.DropDownItemValue;

public class DropDown<T> extends Composite { 
    private static DropDownUiBinder uiBinder = GWT.create(DropDownUiBinder.class);

    /* views */
    @UiField
    FocusHTMLPanel component;
    @UiField
    FocusHTMLPanel selectWrapper;
    @UiField
    Label valueText;
    @UiField
    HTMLPanel dropDownContent;

    /* components */
    private DropDownItem<T> selected;
    /**
     * The highlighted item; it can differ from selected while the user hovers over other items
     * with the panel open.
     */
    private DropDownItem<T> marked;
    /**
     * Read only in onTextBoxClick, as the item to mark on opening when nothing is selected.
     */
    private DropDownItem<T> first;

    /* other */
    private boolean dropDownShowing;

    public DropDown() {
        initWidget(uiBinder.createAndBindUi(this));

        // The panel starts hidden; every place that changes dropDownShowing passes it straight to
        // setVisible so flag and view agree.
        dropDownShowing = false;
        dropDownContent.setVisible(dropDownShowing);

        // Previews native events for the whole page, not just this widget, so that a mouse-down
        // elsewhere can close the panel.
        Event.addNativePreviewHandler(new Event.NativePreviewHandler() {

            @Override
            public void onPreviewNativeEvent(Event.NativePreviewEvent event) {
                previewNativeEvent(event);
            }

        });
    }

    public void addItem(T value, String text) {
        final DropDownItem<T> dropDownItem = insertItem(value, text);

        addDropDownHandlers(dropDownItem);
        // The order of children in dropDownContent is the index that select(int) uses.
        dropDownContent.add(dropDownItem);
    }

    /**
     * Linear search by equals on each item's value; the first match wins among duplicates, and no
     * match leaves the selection unchanged and fires nothing.
     */
    public void select(final T item) {
        // find selected item
        for (int i = 0; i < dropDownContent.getWidgetCount(); ++i) {
            DropDownItem<T> dropDownItem = (DropDownItem<T>) dropDownContent
                    .getWidget(i);
            T value = dropDownItem.getValue().getValue();
            if (value.equals(item)) {
                select(i);
                return;
            }
        }
    }

    /**
     * Unlike an item click, this fires a change event even if the index is already selected, so
     * select(2) twice fires two events.
     */
    public void select(int index) {
        selected = (DropDownItem<T>) dropDownContent.getWidget(index);

        // Three cases: another item is marked, so move the mark; nothing is marked, so mark the
        // selection; the selection is already marked, so leave it.
        if (marked != null && marked != selected) {
            marked.unmark();
            marked = selected;
            selected.mark();
        } else if (marked == null) {
            marked = selected;
            selected.mark();
        }

        valueText.setText(selected.getValue().getText());
        fireChangeEvent();
    }

    public T getValue() {
        if (selected != null) {
            return selected.getValue().getValue();
        }

        return null;
    }

    public HandlerRegistration addChangeHandler(ChangeHandler handler) {
        return addHandler(handler, ChangeEvent.getType());
    }

    @UiHandler("selectWrapper")
    public void onClick(ClickEvent event) {
        onTextBoxClick();
    }

    private void addDropDownHandlers(final DropDownItem<T> dropDownItem) {
        dropDownItem.addMouseOverHandler(new MouseOverHandler() {

            @Override
            public void onMouseOver(MouseOverEvent event) {
                onDropDownItemOver(dropDownItem);
            }

        });
        dropDownItem.addClickHandler(new ClickHandler() {

            @Override
            public void onClick(ClickEvent event) {
                onDropDownItemClick(dropDownItem);
            }

        });
    }

    /* paint default selected item */
    private void onTextBoxClick() {
        // When opening, the mark is reset to the selection (or to first if nothing is selected),
        // discarding any hover mark left from the previous opening; closing only hides.
        if (!dropDownShowing) {
            if (selected != null) {
                if (selected != marked) {
                    if (marked != null) {
                        marked.unmark();
                    }
                    marked = selected;
                    marked.mark();
                }
            } else if (first != null) {
                if (marked != first) {
                    if (marked != null) {
                        marked.unmark();
                    }

                    marked = first;
                    marked.mark();
                }
            }

            dropDownShowing = true;
            dropDownContent.setVisible(dropDownShowing);

        } else {
            dropDownShowing = false;
            dropDownContent.setVisible(dropDownShowing);
        }
    }

    /* hide dropdown when clicked anywhere outside of the dropdown */
    private void previewNativeEvent(Event.NativePreviewEvent event) {
        Event nativeEvent = Event.as(event.getNativeEvent());
        // Only mouse-down counts; presses inside the component are left to the click handlers,
        // which toggle the panel or select an item.
        if (nativeEvent.getTypeInt() == Event.ONMOUSEDOWN) {
            if (!this.eventTargetsPopup(nativeEvent)) {
                dropDownShowing = false;
                dropDownContent.setVisible(dropDownShowing);
            }
        }
    }

    /* callback function for previewNativeEvent */
    private boolean eventTargetsPopup(Event event) {
        EventTarget target = event.getEventTarget();
        if (Element.is(target)) {
            // isOrHasChild matches the root and all its descendants, so the wrapper and items
            // count as inside; a non-element target counts as outside.
            return component.getElement().isOrHasChild(Element.as(target));
        }
        return false;
    }

    private void onDropDownItemOver(final DropDownItem<T> dropDownItem) {
        // Marks the new item before unmarking the old; hovering the already marked item does
        // nothing.
        if (dropDownItem != marked) {
            dropDownItem.mark();
            if (marked != null) {
                marked.unmark();
            }
            marked = dropDownItem;
        }
    }

    private void onDropDownItemClick(final DropDownItem<T> dropDownItem) {
        dropDownShowing = false;
        dropDownContent.setVisible(dropDownShowing);

        // Clicking the item that is already selected only closes the panel, with no change event.
        if (selected != dropDownItem) {
            if (marked != null) {
                marked.unmark();
            }

            dropDownItem.mark();
            selected = dropDownItem;
            marked = dropDownItem;

            valueText.setText(dropDownItem.getValue().getText());
            fireChangeEvent();
        }
    }

    private DropDownItem<T> insertItem(T value, String text) {
        final DropDownItem<T> dropDownItem = new DropDownItem<T>(
                new DropDownItemValue<T>(value, text));
        return dropDownItem;
    }

    private void fireChangeEvent() {
        // A synthetic DOM change event is dispatched through this widget's own handler manager, so
        // listeners added with addChangeHandler receive it.
        NativeEvent changeEvent = Document.get().createChangeEvent();
        ChangeEvent.fireNativeEvent(changeEvent, this);
    }

    interface DropDownUiBinder extends UiBinder<Widget, DropDown<?>> {
    }
}
