/*
 * Script action lower expands variables in both parameters, lowercases the second, and stores it
 * in the variable named by the expanded first parameter when that name starts with & or @&. With
 * no parameters the target defaults to "flag", which fails that prefix check, so nothing is
 * written. With only a target, setVariable receives null as the value.
 */
package com.bravotra.macros.modules.extracommands.scriptactions;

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
public class ScriptActionLower extends ScriptAction {
    public ScriptActionLower() {
        super("lower");
    }

    @Override
    public void onInit() {
        ScriptCore.registerScriptAction(this);
    }

    @Override
    public IReturnValue execute(IScriptActionProvider provider, IMacro macro, IMacroAction instance, String rawParams,
            String[] params) {
        String var = (params.length > 0) ? ScriptCore.parseVars(provider, macro, params[0], false) : "flag";
        if (var.startsWith("&") || var.startsWith("@&")) {
            // Example: LOWER(&out,"AbC") stores "abc" in &out. The value is only computed once the
            // target has passed the prefix check.
            String output = (params.length > 1) ? ScriptCore.parseVars(provider, macro, params[1], false).toLowerCase() : null;
            ScriptCore.setVariable(provider, macro, var, output);

        }
        return null;
    }

    @Override
    public IDocumentationEntry getDocumentationEntry() {
        // The usage text is HTML-escaped and displays as LOWER(<&target>,<&value>).
        return new DocumentationEntry("LOWER", "LOWER(&lt;&amp;target&gt;,&lt;&amp;value&gt;)", "Turns the string into lowercase", false);
    }
}
