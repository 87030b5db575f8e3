/*
 * Edits a battery type through three linked dropdowns: product type, brand and type, each list
 * built from the previous choice. initControl drives the chain from one BatteryTypeDto: it picks
 * the product type, fills and selects the brand, fills and selects the type, then sets visibility.
 * Dropdown change handlers rebuild the lists further down and fire a ValueChangeEvent with
 * getValue. The model holds a current and an old value; save, revert and refresh move data between
 * it and the controls. batteryPackInfo and sysInfo must be set, by the full constructor or by
 * initialize, before any list is built.
 */
package com.galneto.powerrouter.tool.installer.client.widget.batterytypedropdown;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ChangeEvent;
import com.google.gwt.event.logical.shared.HasValueChangeHandlers;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.widget.dropdownlight.DropDownLight;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.InputWithValidation;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.IWidgetWithModel;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto.Support48VBatteryPackTypes;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsVersionType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryTypeDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.BatteryPackInfoDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.BatteryProductTypeDto.ProductType;

import java.util.Map.Entry;

public class BatteryTypeWidget extends Composite 
	implements InputWithValidation, HasValueChangeHandlers<BatteryTypeDto>, IWidgetWithModel<BatteryTypeDto> {

	@UiTemplate("BatteryTypeWidget.ui.xml")
	static interface BTDDUiBinder extends UiBinder<Widget, BatteryTypeWidget> {
		
	}
	
	private static BTDDUiBinder uiBinder = ( BTDDUiBinder ) GWT.create( BTDDUiBinder.class );
	/**
	 * Bound model that save writes into and revert reads the old value from; while it is null,
	 * save, revert and refresh do nothing.
	 */
	private ValueDto<BatteryTypeDto> model;
	/**
	 * Supplies the product types, brands and battery types for the lists.
	 */
	private BatteryPackInfoDto batteryPackInfo;
	/**
	 * Decides between the 24 V and 48 V brand lists and sets the default and enabled state of the
	 * product type dropdown.
	 */
	private PowerRouterSystemInformationDto sysInfo;
	private SettingsVersionType settingsVersion;


	@UiField
	protected DropDownLight<ProductType> productType;
	
	@UiField
	protected DropDownLight<String> brand;

	@UiField
	protected DropDownLight<BatteryTypeDto> type;
	
	@UiField
	protected HTMLPanel productTypeContainer, brandContainer, typeContainer;


	/**
	 * Only stored and reported through isRequired; nothing here reads it during validation.
	 */
	private boolean required = true;
	/**
	 * Kept so that product type enabling can combine it with battery pack support.
	 */
	private boolean enabled = true;
	/**
	 * In wizard mode the brand list leaves out the entry named Other.
	 */
	private boolean wizard = false;
	
	/**
	 * Leaves the data fields null; initialize must be called before any list is filled or any
	 * change handler runs.
	 */
	public BatteryTypeWidget() {
		this.initWidget( uiBinder.createAndBindUi( this ) );	
	}
	
	public BatteryTypeWidget(
			BatteryPackInfoDto batteryPackInfo, 
			ValueDto<BatteryTypeDto> model, 			
			PowerRouterSystemInformationDto sysInfo, 
			SettingsVersionType settingsVersion) {		
		// The fields are assigned and the UI is bound before initControl, which reads these fields
		// and the bound dropdowns.
		this.model = model;
		this.batteryPackInfo = batteryPackInfo;
		this.sysInfo = sysInfo;
		this.settingsVersion = settingsVersion;
		this.initWidget( uiBinder.createAndBindUi( this ) );		
		this.initControl(model.getValue());
	}
	/**
	 * Does the same as the full constructor for an already bound widget and also sets the wizard
	 * flag, which must be set before initControl builds the brand list.
	 */
	public void initialize(
			BatteryPackInfoDto batteryPackInfo, 
			ValueDto<BatteryTypeDto> model, 			
			PowerRouterSystemInformationDto sysInfo, 
			SettingsVersionType settingsVersion, boolean wizard) {		
		this.model = model;
		this.batteryPackInfo = batteryPackInfo;
		this.sysInfo = sysInfo;
		this.settingsVersion = settingsVersion;
		this.wizard = wizard;
		this.initControl(model.getValue());
	}
	
	/**
	 * Rebuilds the list with both product types and selects one. A given type is selected with the
	 * caller's fireEvent; otherwise a default is selected without an event: lead acid on a 24 V
	 * system, else the choice follows 48 V pack support, with null support treated as lithium ion.
	 * Example: no chosen type, no 24 V module and support LEAD_ACID, so lead acid is selected.
	 */
	private void initProductType(ProductType chosenProductType, boolean fireEvent) {
		productType.clear();
		
		productType.addItem(ProductType.LEAD_ACID, Installer.messages.lead_acid());
		productType.addItem(ProductType.LITHIUM_ION, Installer.messages.lithium_ion());
		
		if(chosenProductType != null){
			productType.select(chosenProductType, fireEvent);
		}else{		
			if(sysInfo.contains24Battery()){
				productType.select(ProductType.LEAD_ACID, false);
			}
			else{					
		    	if(sysInfo.getSupport48vBatteryPackTypes() != null){
		    		switch(sysInfo.getSupport48vBatteryPackTypes()){
		    		// NONE and BOTH also default to lithium ion; only LEAD_ACID support defaults
		    		// to lead acid.
		    		case BOTH:
		    		case NONE:
		    		case LITHIUM_ION:
		    			productType.select( ProductType.LITHIUM_ION, false);
		    			break;
		    		case LEAD_ACID:
		    			productType.select( ProductType.LEAD_ACID, false);
		    			break;
	    			default:
	    				// Reached only for an enum constant not listed above.
	    				throw new IllegalStateException("Unsupported battery pack type support.");
		    		}    		
		    	}
		    	else{
		    		productType.select(ProductType.LITHIUM_ION, false);	
		    	}		    		    				
			}	
		}			
		
		setProductTypeDisplayState();
	}
	
    /**
     * The dropdown can be edited only when the widget is enabled and both pack types are
     * supported; null support keeps it disabled.
     */
    private void setProductTypeDisplayState(){
    	if(sysInfo.getSupport48vBatteryPackTypes() != null){    		
    		productType.setEnabled(enabled && sysInfo.getSupport48vBatteryPackTypes() == Support48VBatteryPackTypes.BOTH);					    		
    	}
    	else{
    		productType.setEnabled(false);
    	}
    }
    
	/**
	 * Fills the type list for a known battery type and selects it. Null leaves the list empty; a
	 * not-configured type becomes the only entry, labelled not configured, at index 0.
	 */
	private void initType(BatteryTypeDto batteryType, ProductType chosenProductType, boolean fireEvent) {
		
		type.clear();
			
			if(batteryType != null){

				if(batteryType.isBatteryNotConfigured()){					
					type.addItem(batteryType,Installer.messages.notConfigured());
					type.select(0, fireEvent);
				}
				else{				
					
					// The entries come from battery pack info for this type and product type; map
					// keys become item values and map values become labels.
					for(Entry<BatteryTypeDto, String> entry : batteryPackInfo.getBatteryTypes(batteryType, chosenProductType).entrySet()){
						type.addItem(entry.getKey(), entry.getValue());		
					}			
						type.select(batteryType, fireEvent);
				}				
			}
	}

	/**
	 * Fills the type list for a brand the user chose and selects its first entry.
	 */
	private void initType(String brand, ProductType chosenProductType, boolean fireEvent) {
		
		type.clear();
			
			
			for(Entry<BatteryTypeDto, String> entry : batteryPackInfo.getBatteryTypes(brand, chosenProductType).entrySet()){
				type.addItem(entry.getKey(), entry.getValue());		
			}			
			type.select(0, fireEvent);	
	}
	
	/**
	 * Index 0 is always the not configured entry, which uses the message as both value and label,
	 * so selecting index 0 means no battery. The remaining brands come from the 24 V or the 48 V
	 * list for the product type.
	 */
	private void initBrand(BatteryTypeDto batteryType, ProductType chosenProductType, boolean fireEvent) {
		brand.clear();
		
		brand.addItem(Installer.messages.notConfigured(), Installer.messages.notConfigured());
		if (sysInfo.contains24Battery()) {
			for (String entry : batteryPackInfo.get24VBatteryBrands(settingsVersion, chosenProductType)) {
			    // Wizard mode hides the brand named Other; the 48 V loop below applies the same
			    // filter.
			    if(wizard){
			    	if(!entry.contentEquals("Other")){
			    		brand.addItem(entry, entry);
			    	}
			    }else{
			    	brand.addItem(entry, entry);
			    }
				
			}
		} else {
			for (String entry : batteryPackInfo.get48VBatteryBrands(settingsVersion, chosenProductType)) {
				if(wizard){
				    if(!entry.contentEquals("Other")){
				    	brand.addItem(entry, entry);
				    }
				}else{
					brand.addItem(entry, entry);
				}
				
			}
		}

		// A null or not-configured type selects index 0; any other type selects the brand that
		// battery pack info reports for it.
		if (batteryType != null) {
			if(batteryType.isBatteryNotConfigured()){
				brand.select(0, fireEvent);
			}
			else{
				final String batteryBrand = batteryPackInfo.getBatteryBrand(batteryType);
				brand.select(batteryBrand, fireEvent);
			}
		}
		else{
			brand.select(0,fireEvent);
		}
	}
		
	
	/**
	 * Hides the type dropdown for a not-configured battery and shows it otherwise. For Other or
	 * configured types it enables product type to match the widget, which overrides the
	 * support-based state set by setProductTypeDisplayState.
	 */
	private void handleDisplay(BatteryTypeDto batteryTypeDto){		
		if(batteryTypeDto.isBatteryOther()){
			typeContainer.setVisible(true);
			productType.setEnabled(enabled);
		}
		else if(batteryTypeDto.isBatteryNotConfigured()){
			typeContainer.setVisible(false);
		}
		else{
			productType.setEnabled(enabled);
			typeContainer.setVisible(true);
		}
	}

	
	/**
	 * Order matters: the brand and type lists are built for productType.getValue(), so the product
	 * type must be selected first. No step fires an event. batteryTypeDto must be non-null because
	 * handleDisplay calls its methods.
	 */
	private void initControl( BatteryTypeDto batteryTypeDto) {
		ProductType chosenProductType = batteryPackInfo.getProductType(batteryTypeDto);
		initProductType(chosenProductType, false);
		initBrand(batteryTypeDto, productType.getValue(), false);
		initType(batteryTypeDto, productType.getValue(), false);
		handleDisplay(batteryTypeDto);	
	}
	
	@Override
	public void setRequired( boolean required ) {
		this.required = required;
	}
	
	@Override
	public boolean isRequired() {
		return this.required;
	}
	
	
	public void setError() {
		this.productType.setError();
		this.brand.setError();
		this.type.setError();
	}
	
	@Override
	public void clearError() {
		this.productType.clearError();
		this.brand.clearError();
		this.type.clearError();
	}

	/**
	 * Stores the flag first, because setProductTypeDisplayState reads it.
	 */
	public void setEnabled( boolean enabled ) {
		this.enabled = enabled;
		setProductTypeDisplayState();
		this.brand.setEnabled( enabled );			
		this.type.setEnabled( enabled );
	}
	
	
	// event handlers
	@UiHandler("productType")
	public void onProductTypeChange( ChangeEvent event ) {
		// The brand list is rebuilt for the new product type and reset to not configured, with
		// fireEvent true passed to select; the type list is not rebuilt here.
		initBrand(null, this.productType.getValue(), true);
		
	}	
	
	/**
	 * The not configured entry is detected by its label; choosing it hides the type list and
	 * reports the not-configured value. A real brand refills the types and selects the first one
	 * with fireEvent true.
	 */
	@UiHandler("brand")
	public void onBrandChange( ChangeEvent event ) {
		
		if(this.brand.getText().equals(Installer.messages.notConfigured())){
			this.typeContainer.setVisible(false);
			fireChangeEvent();
		}else{
			this.typeContainer.setVisible(true);
			initType(this.brand.getText(), this.productType.getValue(), true);
		}
		
	}	
	
	@UiHandler("type")
	public void onTypeChange( ChangeEvent event ) {
		// Any type selection is reported directly as a value change.
		fireChangeEvent();
	}	
		
	/**
	 * Fires with getValue, so listeners get the placeholder value whenever the brand is not
	 * configured.
	 */
	private void fireChangeEvent() {	
		ValueChangeEvent.fire( this, this.getValue() );
	}	
	
	public HandlerRegistration addValueChangeHandler( ValueChangeHandler<BatteryTypeDto> handler ) {
		return this.addHandler( handler, ValueChangeEvent.getType() );
	}
	
	@Override
	public boolean validate() {
		return this.productType.validate()  && this.brand.validate() && this.type.validate();
	} 


	@Override
	public boolean validate(boolean showError) {
		// As in validate(), && stops at the first dropdown that fails, so errors can show for it
		// but later dropdowns are not checked.
		return this.productType.validate(showError) && this.brand.validate(showError) && this.type.validate(showError);
	} 

	@Override
	public boolean isEmpty() {
		return this.productType.isEmpty() && this.brand.isEmpty() && this.type.isEmpty() ;
	} 

	@Override
	public void setValidate(boolean doValidation) {
		this.productType.setValidate(doValidation);
		this.brand.setValidate(doValidation);
		this.type.setValidate(doValidation);
	}

	@Override
	public void setModel(ValueDto<BatteryTypeDto> model) {
		this.model = model;			
	}

	@Override
	public ValueDto<BatteryTypeDto> getModel() {
		return this.model;
	}
	
	@Override
	public boolean isCurrentValueChanged() {
	
		// Compares the model's current value with the shown value using equals; without a model,
		// nothing counts as changed.
		if (this.model != null && !this.model.getValue().equals(this.getValue())) {
			return true;
		}
		
		return false;
	}

	@Override
	public boolean isOldValueChanged() {
		
		// Also false when the shown value is null; otherwise the shown value is compared with the
		// model's old value.
		if (this.model != null  && this.getValue() != null && !this.model.getOldValue().equals(this.getValue())) {
			return true;
		}
		return false;
	}

	@Override
	public void setWidgetValue(BatteryTypeDto value) {
		// Null is ignored, since initControl needs a non-null type.
		if (value != null)
		{
			this.initControl(value);
		}		
	}
	
	@Override
	public void revert() {
		if(this.model != null)
		{
			// Rebuilds the controls from the model's old value without changing the model or
			// firing an event.
			this.initControl(this.model.getOldValue());
		}		
	}
	
	@Override
	public void save() {
		if(this.model != null)
		{
			// Stores what the widget shows, including the placeholder that getValue builds for a
			// not-configured brand.
			this.model.setValue(this.getValue());
		}		
	}
	
	@Override
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
		setProductTypeDisplayState();
		this.brand.setEnabled( enabled );			
		this.type.setEnabled( enabled );	
	}

	@Override
	public void refresh() {
		if(this.model != null){
			// Redraws from the model's current value and drops any unsaved dropdown selections.
			this.initControl(this.model.getValue());		
		}		
	}
	
	public BatteryTypeDto getValue(){
		// The brand label decides the result: the not configured entry yields a new BatteryTypeDto
		// built from (0, 0); otherwise the type dropdown's selection is returned.
		if(brand.getText().equals(Installer.messages.notConfigured())){
			return new BatteryTypeDto(0l,0l);
		}else{
			return this.type.getValue();
		}
		
	}
	
	/**
	 * Rebuilds the controls for value without firing any event.
	 */
	public void select(BatteryTypeDto value)
	{
		this.initControl(value);
	}

	public void select(BatteryTypeDto value, boolean fireEvent)
	{
	
		this.initControl(value);
		
		// initControl never fires, so one value change event is sent afterwards when the caller
		// asks for it.
		if (fireEvent)
		{
			fireChangeEvent();
		}
	}

	
	
}
