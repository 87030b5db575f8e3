package com.galneto.powerrouter.tool.installer.client.page.wizard.displaysettings;

import static org.junit.Assert.assertEquals;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.display.DisplayGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.display.LanguageGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.LanguageType;
import com.galneto.powerrouter.tool.installer.shared.model.type.LineDisplayType;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import org.junit.Test;

public class DisplaySettingsPageActivityTest {

    @Test
    public void choicesAreStoredWhenTheGroupsWereNotFetched() throws Exception {
        // A group the device did not deliver reaches the client without its value holders.
        final DisplayGroupDto display = new DisplayGroupDto();
        final LanguageGroupDto language = new LanguageGroupDto();
        final DisplaySettingsPage page = (DisplaySettingsPage) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {DisplaySettingsPage.class}, (proxy, method, args) -> null);
        // Gets a null client factory; the instance initializer sets view after the constructor has
        // run.
        final DisplaySettingsPageActivity activity = new DisplaySettingsPageActivity(null) {
            {
                view = page;
            }
        };
        set(activity, "display", display);
        set(activity, "language", language);

        activity.onLine2Change(LineDisplayType.DATE);
        activity.onLanguageChange(LanguageType.ENGLISH);

        // Both getters must now return holders, so the handlers have to create them when they are
        // absent.
        assertEquals(LineDisplayType.DATE, display.getLine2().getValue());
        assertEquals(LanguageType.ENGLISH, language.getLanguage().getValue());
    }

    private static void set(final Object target, final String name, final Object value) throws Exception {
        // getDeclaredField searches only DisplaySettingsPageActivity itself, not the anonymous
        // subclass or superclasses; setAccessible allows writing the private field.
        final Field field = DisplaySettingsPageActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
