// Stand-in for the host: keeps the settings providers that modules register.
package net.eq2online.macros.core;

import java.util.ArrayList;
import java.util.List;

import net.eq2online.macros.interfaces.ISaveSettings;

public class MacroModCore {
    private static final List<ISaveSettings> settingsProviders = new ArrayList<ISaveSettings>();

    public static void registerSettingsProvider(ISaveSettings provider) {
        settingsProviders.add(provider);
    }

    public static List<ISaveSettings> getSettingsProviders() {
        return settingsProviders;
    }
}
