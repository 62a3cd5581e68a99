/*
 * Script action extracommands sets or toggles the on/off flag held by the ExtraCommandsManager
 * singleton and logs the resulting state. A first parameter of "1", "on" or "true" (the last two
 * in any case) turns it on and any other value turns it off; with no parameters the flag flips.
 * Calls made from an ExtraCommandsMacro change nothing. onInit creates the manager before
 * registering the action, so the manager's settings registration happens when the action
 * initialises.
 */
package com.bravotra.macros.modules.extracommands.scriptactions;

import com.bravotra.macros.modules.extracommands.ExtraCommandsMacro;
import com.bravotra.macros.modules.extracommands.ExtraCommandsManager;

import net.eq2online.console.Log;
import net.eq2online.macros.scripting.DocumentationEntry;
import net.eq2online.macros.scripting.IDocumentationEntry;
import net.eq2online.macros.scripting.ScriptAction;
import net.eq2online.macros.scripting.ScriptCore;
import net.eq2online.macros.scripting.api.APIVersion;
import net.eq2online.macros.scripting.api.IMacro;
import net.eq2online.macros.scripting.api.IMacroAction;
import net.eq2online.macros.scripting.api.IReturnValue;
import net.eq2online.macros.scripting.api.IScriptActionProvider;

@APIVersion(10)
public class ScriptActionExtraCommands extends ScriptAction {
    public ScriptActionExtraCommands() {
        super("extracommands");
    }

    @Override
    public IReturnValue execute(IScriptActionProvider provider, IMacro macro, IMacroAction instance, String rawParams,
            String[] params) {
        if (!(macro instanceof ExtraCommandsMacro)) {
            if (params.length > 0) {
                // Example: "ON" and "True" enable; "yes", "0" and "" disable.
                ExtraCommandsManager.getInstance().setEnabled(params[0].equals("1") || params[0].equalsIgnoreCase("on") || params[0].equalsIgnoreCase("true"));
            } else {
                ExtraCommandsManager.getInstance().setEnabled(!ExtraCommandsManager.getInstance().isEnabled());
            }
            // Reads the state back from the manager, so after a toggle this logs the flipped
            // value.
            Log.info("Chat filter " + (ExtraCommandsManager.getInstance().isEnabled() ? "enabled" : "disabled"));
        }
        return null;
    }

    @Override
    public void onInit() {
        ExtraCommandsManager.getInstance();
        ScriptCore.registerScriptAction(this);
    }

    @Override
    public IDocumentationEntry getDocumentationEntry() {
        return new DocumentationEntry("EXTRACOMMANDS", "EXTRACOMMANDS()",
                "Turns this module on or off", false);
    }
}
