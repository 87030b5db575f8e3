/*
 * An index-based drop-down list that also takes part in form validation. Values are kept in a list
 * parallel to the item widgets in dropDownContent, so position i in values names the child widget
 * at position i; selectedIndex and markedIndex are -1 when unset. A single delegated handler maps
 * clicks on the content panel to a child index, while each item carries its own hover handlers for
 * highlighting. A page-wide native preview closes the panel on an outside mouse-down. Validation
 * sets an "invalid" style depending on whether a value is selected and whether one is required.
 */
package com.galneto.powerrouter.tool.installer.client.widget.dropdownlight;

import com.google.gwt.core.client.GWT;
import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.Element;
import com.google.gwt.dom.client.EventTarget;
import com.google.gwt.dom.client.NativeEvent;
import com.google.gwt.event.dom.client.ChangeEvent;
import com.google.gwt.event.dom.client.ChangeHandler;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.dom.client.MouseOutEvent;
import com.google.gwt.event.dom.client.MouseOutHandler;
import com.google.gwt.event.dom.client.MouseOverEvent;
import com.google.gwt.event.dom.client.MouseOverHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.user.client.DOM;
import com.google.gwt.user.client.Event;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.widget.FocusHTMLPanel;
import com.galneto.powerrouter.tool.installer.client.widget.dropdownlight.item.DropDownItem;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.InputWithValidation;

import java.util.ArrayList;
import java.util.List;

public class DropDownLight<T> extends Composite implements InputWithValidation {
    private static DropDownLightUiBinder uiBinder = GWT.create(DropDownLightUiBinder.class);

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
    private final List<T> values;
    /**
     * -1 means no selection, and getValue then returns null.
     */
    private int selectedIndex;
    private int markedIndex;

    /* other */
    private boolean dropDownShowing;
    /**
     * Set when the panel opens with the selected or default item pre-marked; the first hover after
     * that unmarks the selected item and clears the flag.
     */
    private boolean markedSelected;
    private boolean enabled;
    private boolean required;
    /**
     * When false, isValid accepts any state.
     */
    private boolean validate;

    public DropDownLight() {
        initWidget(uiBinder.createAndBindUi(this));

        enabled = true;
        markedSelected = false;

        dropDownShowing = false;
        dropDownContent.setVisible(dropDownShowing);
        selectedIndex = -1;
        markedIndex = -1;

        required = false;
        validate = true;

        values = new ArrayList<T>();

        Event.addNativePreviewHandler(new Event.NativePreviewHandler() {

            @Override
            public void onPreviewNativeEvent(Event.NativePreviewEvent event) {
                previewNativeEvent(event);
            }

        });

        // One delegated click handler on the content panel serves every item, so addItem attaches
        // only hover handlers.
        addDropDownHandlers();
    }

    public void addItem(T value, String text) {
        values.add(value);
        final DropDownItem item = new DropDownItem(text);
        item.addDomHandler(new MouseOverHandler() {

            @Override
            public void onMouseOver(MouseOverEvent event) {
                /* remove marked item's view style if first one */
                if (markedSelected) {
                    // On the first hover after opening, the pre-marked selected item is unmarked
                    // so the hovered one stands out; the null check covers the case of no
                    // selection. These handlers change styles only, never markedIndex.
                    DropDownItem marked = getSelectedWidget();
                    if (marked != null) {
                        getSelectedWidget().unmark();
                    }

                    markedSelected = false;
                }

                item.mark();
            }

        }, MouseOverEvent.getType());

        item.addDomHandler(new MouseOutHandler() {

            @Override
            public void onMouseOut(MouseOutEvent event) {
                // The mark is removed on mouse-out only while the panel is open, so the item under
                // the pointer when the panel closes keeps its mark.
                if (dropDownShowing) {
                    item.unmark();
                }
            }

        }, MouseOutEvent.getType());

        dropDownContent.add(item);
    }

    public boolean containsValue(T value) {
        return values.contains(value);
    }

    /**
     * This changes only the displayed text, not selectedIndex, yet it still fires a change event.
     */
    public void setText(String text) {
        valueText.setText(text);
        fireChangeEvent();
    }

    public String getText() {
        return valueText.getText();
    }

    /**
     * Both indexes are reset so that neither points past the emptied list; valueText keeps its old
     * text.
     */
    public void clear() {
        values.clear();
        dropDownContent.clear();

        selectedIndex = -1;
        markedIndex = -1;
    }

    /**
     * This forgets both indexes only: item marks and the displayed text stay as they are, and no
     * event fires.
     */
    public void deselect() {
        selectedIndex = -1;
        markedIndex = -1;
    }

    public boolean select(final T item) {
        return select(item, true);
    }

    /**
     * Selects the first equal value via indexOf, or returns false with no change if the value is
     * absent.
     */
    public boolean select(final T item, boolean fireEvent) {
        if (values.contains(item)) {
            return select(values.indexOf(item), fireEvent);
        }
        return false;
    }

    public boolean select(int index) {
        return select(index, true);
    }

    /**
     * Out-of-range indexes such as -1 or values.size() return false and change nothing. Selecting
     * the current index again still refreshes the text and, with fireEvent true, fires again.
     */
    public boolean select(int index, boolean fireEvent) {
        if (index < 0 || index >= values.size()) {
            return false;
        }

        selectedIndex = index;

        // Same three cases as the click path: move an existing mark, create the first mark, or
        // leave the mark on the selection.
        if (markedIndex >= 0 && markedIndex != selectedIndex) {
            getMarkedWidget().unmark();
            markedIndex = selectedIndex;
            getSelectedWidget().mark();
        } else if (markedIndex < 0) {
            markedIndex = selectedIndex;
            getMarkedWidget().mark();
        }

        valueText.setText(getSelectedWidget().getText());
        
        if (fireEvent) {
            fireChangeEvent();
        }
        
        return true;
    }

    /**
     * Disabling blocks only opening through onTextBoxClick and adds the "disabled" style; select
     * still works from code.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;

        if (enabled) {
            selectWrapper.removeStyleName("disabled");
        } else {
            selectWrapper.addStyleName("disabled");
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public T getValue() {
        if (selectedIndex >= 0) {
            return values.get(selectedIndex);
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

    @Override
    public boolean validate() {
        return validate(true);
    }

    @Override
    public boolean validate(boolean showError) {
        // isValid decides from isEmpty(), so the result follows the current selection.
        boolean valid = isValid(getValue());

        if (showError) {
            doValidationAction(valid);
        }

        return valid;
    }

    @Override
    public void setRequired(boolean required) {
        this.required = required;
    }

    @Override
    public boolean isEmpty() {
        return getValue() == null;
    }

    @Override
    public boolean isRequired() {
        return required;
    }

    @Override
    public void setValidate(boolean doValidation) {
        this.validate = doValidation;
    }

    /**
     * Outcomes: validation off gives true; not required and empty gives true; required and empty
     * gives false; any selection gives true.
     */
    public boolean isValid(T value) {
        boolean isEmpty = isEmpty();
        if (!validate) {
            return true;
        }
        if (!required && isEmpty) {
            return true;
        }
        if (isEmpty) {
            return false;
        }
        return true;
    }

    protected void doValidationAction(boolean ok) {
        // setStyleName(name, add) adds "invalid" when ok is false and removes it when ok is true.
        setStyleName("invalid", !ok);
    }

    private void addDropDownHandlers() {
        /* handle clicks on a child of dropDownContent */
        dropDownContent.addDomHandler(new ClickHandler() {

            @Override
            public void onClick(ClickEvent event) {
                EventTarget target = event.getNativeEvent().getEventTarget();
                if (Element.is(target)) {
                    Element element = Element.as(target);
                    // DOM.getChildIndex gives the target's position among the panel's direct
                    // children, or -1 when the target is not a direct child, which
                    // onDropDownItemClick ignores.
                    int index = DOM.getChildIndex(dropDownContent.getElement(),
                            (com.google.gwt.user.client.Element) element);
                    
                    onDropDownItemClick(index);
                }
            }

        }, ClickEvent.getType());
    }

    /* paint default selected item */
    private void onTextBoxClick() {
        // A disabled widget can still be closed by a click but never opens.
        if (!dropDownShowing && enabled) {
            if (selectedIndex >= 0) {
                if (selectedIndex != markedIndex) {
                    if (markedIndex >= 0) {
                        getMarkedWidget().unmark();
                    }
                    markedIndex = selectedIndex;
                    getMarkedWidget().mark();
                }
            } else {
                if (markedIndex >= 0) {
                    getMarkedWidget().unmark();
                }

                // With no selection, the first item (index 0) is marked as the default.
                markedIndex = 0;
                getMarkedWidget().mark();
            }

            dropDownShowing = true;
            dropDownContent.setVisible(dropDownShowing);

            // marked item has no mouseover or mouseout if dropbox opens
            markedSelected = true;

        } else {
            dropDownShowing = false;
            dropDownContent.setVisible(dropDownShowing);
        }
    }

    private void onDropDownItemClick(int index) {
        if (index != -1) {
            dropDownShowing = false;
            dropDownContent.setVisible(dropDownShowing);

            // Clicking the item that is already selected only closes the panel, with no change
            // event.
            if (selectedIndex != index) {
                if (markedIndex >= 0) {
                    getMarkedWidget().unmark();
                }

                selectedIndex = index;
                markedIndex = index;
    
                DropDownItem selectedWidget = getSelectedWidget();
                selectedWidget.mark();
    
                valueText.setText(selectedWidget.getText());
                fireChangeEvent();
            }
        }
    }

    /* hide dropdown when clicked anywhere outside of the dropdown */
    private void previewNativeEvent(Event.NativePreviewEvent event) {
        Event nativeEvent = Event.as(event.getNativeEvent());
        // Only mouse-down outside component closes the panel; presses inside are left to the click
        // handlers.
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
            // isOrHasChild matches the root and all descendants; a target that is not an element
            // counts as outside.
            return component.getElement().isOrHasChild(Element.as(target));
        }
        return false;
    }

    private void fireChangeEvent() {
        NativeEvent changeEvent = Document.get().createChangeEvent();
        ChangeEvent.fireNativeEvent(changeEvent, this);
    }

    /**
     * Returns the child at markedIndex, or null while markedIndex is -1.
     */
    private DropDownItem getMarkedWidget() {
        if (markedIndex >= 0) {
            return (DropDownItem) dropDownContent.getWidget(markedIndex);
        }

        return null;
    }

    private DropDownItem getSelectedWidget() {
        if (selectedIndex >= 0) {
            return (DropDownItem) dropDownContent.getWidget(selectedIndex);
        }

        return null;
    }

    private DropDownItem getWidget(int index) {
        if (index >= 0) {
            return (DropDownItem) dropDownContent.getWidget(index);
        }

        return null;
    }

    private DropDownItem getWidgetFor(T value) {
        if (values.contains(value)) {
            return (DropDownItem) dropDownContent.getWidget(values.indexOf(value));
        }

        return null;
    }

    /**
     * Clears the "invalid" style directly, without running validation; setError below adds it the
     * same way.
     */
    public void clearError() {
        removeStyleName("invalid");
    }

    public void setError() {
        addStyleName("invalid");
    }

    interface DropDownLightUiBinder extends UiBinder<Widget, DropDownLight<?>> {
    }
}
