/*
 * Script action upper expands variables in both parameters, uppercases the second and stores it in
 * the variable named by the expanded first parameter if that name starts with & or @&. Missing
 * parameters get defaults: the target becomes "string", which fails the prefix check so nothing is
 * written, and the value becomes "TEST".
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
public class ScriptActionUpper extends ScriptAction {
    public ScriptActionUpper() {
        super("upper");
    }

    @Override
    public void onInit() {
        ScriptCore.registerScriptAction(this);
    }

    @Override
    public IReturnValue execute(IScriptActionProvider provider, IMacro macro, IMacroAction instance, String rawParams,
            String[] params) {
        String var = (params.length > 0) ? ScriptCore.parseVars(provider, macro, params[0], false) : "string";
        // Unlike LOWER, the value is computed before the prefix check, so a lone target such as &s
        // receives "TEST" rather than null.
        String value = (params.length > 1) ? ScriptCore.parseVars(provider, macro, params[1], false).toUpperCase() : "TEST";
        if (var.startsWith("&") || var.startsWith("@&")) {
            ScriptCore.setVariable(provider, macro, var, value);
        }
        return null;
    }

    @Override
    public IDocumentationEntry getDocumentationEntry() {
        // The usage text is HTML-escaped and displays as UPPER(<&target>,<&value>).
        return new DocumentationEntry("UPPER", "UPPER(&lt;&amp;target&gt;,&lt;&amp;value&gt;)",
                "Turns the string into uppercase", false);
    }
}
