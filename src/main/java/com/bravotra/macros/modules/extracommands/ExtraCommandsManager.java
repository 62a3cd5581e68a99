/*
 * Holds a lazily created single instance that carries the module's on/off flag, and registers
 * itself with MacroModCore as a settings provider when constructed. The settings callbacks are
 * empty, so this class neither saves nor restores the flag, which starts false whenever the
 * instance is created.
 */
package com.bravotra.macros.modules.extracommands;

import net.eq2online.macros.core.MacroModCore;
import net.eq2online.macros.interfaces.ISaveSettings;
import net.eq2online.macros.interfaces.ISettingsProvider;

public class ExtraCommandsManager implements ISaveSettings {
    private static ExtraCommandsManager instance = null;
    private boolean enabled;

    public ExtraCommandsManager() {
        MacroModCore.registerSettingsProvider(this);
    }

    public static ExtraCommandsManager getInstance() {
        // The first call constructs the shared instance, and so registers it as a settings
        // provider; later calls return that same object.
        if (instance == null) {
            instance = new ExtraCommandsManager();
        }
        return instance;
    }

    public void init() {
    }

    public void notifySettingsCleared() {}

    public void notifySettingsLoaded(ISettingsProvider settingsProvider) {}

    public void saveSettings(ISettingsProvider settingsProvider) {}

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getName() {
        return "ExtraCommands";
    }

    public String getVersion() {
        return "10";
    }
}
