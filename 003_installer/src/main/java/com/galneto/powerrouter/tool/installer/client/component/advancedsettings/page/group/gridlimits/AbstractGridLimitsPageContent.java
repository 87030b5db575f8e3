/*
 * Base for grid limits pages whose numeric fields are text boxes bound to model values and
 * collected in the shared inputFields list. Enabling, disabling, revert and change detection all
 * walk that list. Revert and button state depend on whether the country code in the settings'
 * country group has changed. If it has, the group is reset to the new country's reference values
 * and the revert button tracks current-value changes. If not, each field reverts itself and the
 * button follows areValuesChanged. The class also maps a Country to its localized display name.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.gridlimits;

import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.AdvancedSettingsPagePopupWithModelFields;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.IWidgetWithModel;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.TextBoxWithModel;
import com.galneto.powerrouter.tool.installer.shared.InstallerConstants;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.CountryGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits.AbstractGridLimitsGroupDto;

public abstract class AbstractGridLimitsPageContent<T extends AbstractGridLimitsGroupDto<?>> extends
				AdvancedSettingsPagePopupWithModelFields<T> {
    
    public AbstractGridLimitsPageContent(AdvancedSettingsDashboardPopup dashboard, ClientFactory clientFactory) {
        super(dashboard, clientFactory);
    }

    <E extends Number> TextBoxWithModel<E> createTextBoxWithModel(ValueDto<E> model) {
        TextBoxWithModel<E> extendedTextBoxWithValidation = getDefaultTextBoxBuilder().build(model);
        inputFields.add(extendedTextBoxWithValidation);        
        return extendedTextBoxWithValidation;
    }

    private TextBoxWithModel.Builder getDefaultTextBoxBuilder() {
        return new TextBoxWithModel.Builder().manuallyUpdateHint(true).numberFormat(InstallerConstants.DOUBLE_2_POINT_FORMAT);
    }

    protected void evaluateValues(Boolean enabled) {
        for (IWidgetWithModel field : inputFields) {
            field.setEnabled(enabled);
        }
    }

    @Override
    protected void revert() {
        // Field errors are cleared first so they do not stay visible after the values are
        // restored.
        clearErrors();
        CountryGroupDto countryGroupDto = getCountry(getClientFactory());
        if(countryGroupDto!=null && countryGroupDto.getCountryCode()!=null && countryGroupDto.getCountryCode().isChanged())
        {
          //Revert to defaults supplied by countries
          getGroupValue(getClientFactory()).revertToRefvalues(countryGroupDto.getCountryCode().getValue());
          
          //Refresh all the field
          for (IWidgetWithModel field : inputFields) {
            // refresh is used rather than revert because the model values were just replaced. Each
            // widget only needs to show the new values.
            field.refresh();
          }
        }
        else{
          // Revert individual fields
          for (IWidgetWithModel field : inputFields) {
            // Each field returns to its own old value.
            field.revert();
          }

        }
    }

    /**
     * Casts the group stored under GroupType.COUNTRY, so that group must be a CountryGroupDto.
     */
    CountryGroupDto getCountry(ClientFactory clientFactory) {
        return (CountryGroupDto)clientFactory.getSession().getSettings().getGroup(GroupType.COUNTRY);
    }
    
    /**
     * Stops at the first field whose current value changed. An empty field list gives false.
     */
    protected boolean areCurrentValuesChanged() {
        for (IWidgetWithModel field : inputFields) {
            if(field.isCurrentValueChanged()) return true;
        }
        return false;
    }
    
    @Override
    protected void disableAllFields(){
        // All registered fields are disabled through the shared loop. Fields outside inputFields
        // are not affected.
        evaluateValues(false);
    }
    
    protected void handleButtons(){
        CountryGroupDto countryGroupDto = getCountry(getClientFactory());
        if(countryGroupDto!=null && countryGroupDto.getCountryCode()!=null && countryGroupDto.getCountryCode().isChanged()){
          // In case of change in the country. The values activates revert button (When the current values differ from changed ones).
          revertButton.setEnabled(areCurrentValuesChanged());
        }
        else{
          // In case of changes in fields, activate the revert button
          revertButton.setEnabled(areValuesChanged());
        }
        
        // The done button is only active when no errors are found on the fields.
        doneButton.setEnabled(isValid());
    }
    
    @Override
    protected void handleRevertAndOkBtn(){
        // Both buttons are always updated together through handleButtons.
        handleButtons();
    }
    
    /**
     * A null country gives null, while a constant not listed below gives an empty string. Example:
     * Country.POLAND returns Installer.messages.poland().
     */
    String getCountryName(Country country) {
      String countryValue = null;
      
      if(country!=null){
        switch (country) {
        case AUSTRALIA:
          countryValue = Installer.messages.australia();
          break;
        case AUSTRIA:
          countryValue = Installer.messages.austria();
          break;
        case BELGIUM:
          countryValue = Installer.messages.belgium();
          break;
        case BULGARY:
          countryValue = Installer.messages.bulgary();
          break;
        case CZECH_REPUBLIC:
          countryValue = Installer.messages.czech();
          break;
        case FRANCE:
          countryValue = Installer.messages.france();
          break;
        case FRANCE_CORSICA:
          countryValue = Installer.messages.franceCorsica();
          break;
        case GERMANY:
          countryValue = Installer.messages.germany();
          break;
        case GREECE:
          countryValue = Installer.messages.greece();
          break;
        case IRELAND:
          countryValue = Installer.messages.ireland();
          break;
        case ITALY:
          countryValue = Installer.messages.italy();
          break;
        case ITALY_OBSOLETE:
          countryValue = Installer.messages.italyObsolete();
          break;
        case ITALY_CEI:
          countryValue = Installer.messages.italyCei();
          break;
        case NETHERLANDS:
          countryValue = Installer.messages.netherlands();
          break;
        case OTHERS:
          countryValue = Installer.messages.others();
          break;
        case PORTUGAL:
          countryValue = Installer.messages.portugal();
          break;
        case SPAIN:
          countryValue = Installer.messages.spain();
          break;
        case SWITZERLAND:
          countryValue = Installer.messages.switzerland();
          break;
        case TURKEY:
          countryValue = Installer.messages.turkey();
          break;
        case UNITED_KINGDOM:
          countryValue = Installer.messages.uk();
          break;
        case DENMARK:
          countryValue = Installer.messages.denmark();
          break;
        case POLAND:
          countryValue = Installer.messages.poland();
          break;
          
        default:
          // The empty string lets an unmapped country still be displayed without a null.
          countryValue = "";
          break;
        }
      }
      return countryValue;
    }
    
    @Override
    protected String getCategoryName(){
        // The category and group names are localized through Installer.messages, like the country
        // names above.
        return Installer.messages.grid();
    }
    
    @Override
    protected String getGroupName(){
        return Installer.messages.gridLimits();
    }
    
}
