/*
 * Script action betterstrip expands variables in the second parameter, removes two-character
 * colour and format codes from the result, and stores it in the variable named by the lowercased
 * first parameter. That name must start with & or @&, or nothing is written; with fewer than two
 * parameters nothing happens, and the action always returns null.
 */
package com.bravotra.macros.modules.extracommands.scriptactions;

import net.eq2online.macros.scripting.ScriptAction;
import net.eq2online.macros.scripting.ScriptCore;
import net.eq2online.macros.scripting.api.APIVersion;
import net.eq2online.macros.scripting.api.IMacro;
import net.eq2online.macros.scripting.api.IMacroAction;
import net.eq2online.macros.scripting.api.IReturnValue;
import net.eq2online.macros.scripting.api.IScriptActionProvider;

@APIVersion(10)
public class ScriptActionBetterStrip extends ScriptAction {
    public ScriptActionBetterStrip() {
        super("betterstrip");
    }

    @Override
    public void onInit() {
        ScriptCore.registerScriptAction(this);
    }

    @Override
    public IReturnValue execute(IScriptActionProvider provider, IMacro macro, IMacroAction instance, String rawParams,
            String[] params) {
        if (params.length > 1) {
            String var = params[0].toLowerCase();
            // Only string variables (prefix & or @&) are accepted as targets; the first parameter
            // is lowercased but not variable-expanded, unlike in LOWER and UPPER.
            if (var.startsWith("&") || var.startsWith("@&")) {
                String value = ScriptCore.parseVars(provider, macro, params[1], false);
                value = this.stripColour(value);
                ScriptCore.setVariable(provider, macro, var, value);
            }
        }
        return null;
    }


    // Removes colour and format codes introduced by '&' or the section sign
    private String stripColour(String value) {
        // Example: "&aHello §lWorld" becomes "Hello World". Only lowercase letters a-f, k-o and r
        // or digits count as codes, so "&A" and "&z" are kept.
        return value.replaceAll("(\\&|\\u00A7)[0-9a-fk-or]", "");
    }
}
