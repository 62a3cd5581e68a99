/*
 * Script action split expands variables in its parameters, breaks the second one into pieces and
 * replaces the contents of the array named by the lowercased first parameter with those pieces in
 * order. The optional third parameter is the delimiter, a single space by default. With fewer than
 * two parameters nothing happens, and unlike the other actions the target name is not checked for
 * a & prefix.
 */
package com.bravotra.macros.modules.extracommands.scriptactions;

import net.eq2online.macros.scripting.DocumentationEntry;
import net.eq2online.macros.scripting.ScriptAction;
import net.eq2online.macros.scripting.ScriptCore;
import net.eq2online.macros.scripting.api.APIVersion;
import net.eq2online.macros.scripting.api.IMacro;
import net.eq2online.macros.scripting.api.IMacroAction;
import net.eq2online.macros.scripting.api.IReturnValue;
import net.eq2online.macros.scripting.api.IScriptActionProvider;

@APIVersion(10)
public class ScriptActionSplit extends ScriptAction {
    public ScriptActionSplit() {
        super("split");
    }

    @Override
    public void onInit() {
        ScriptCore.registerScriptAction(this);
    }

    @Override
    public IReturnValue execute(IScriptActionProvider provider, IMacro macro, IMacroAction instance, String rawParams,
            String[] params) {
        if (params.length > 1) {
            String var = ScriptCore.parseVars(provider, macro, params[0], false).toLowerCase();
            String value = ScriptCore.parseVars(provider, macro, params[1], false);

            String delimiter = " ";
            if (params.length > 2) {
                delimiter = ScriptCore.parseVars(provider, macro, params[2], false);
            }

            // String.split treats the delimiter as a regular expression and drops trailing empty
            // strings: "a  b " with the default space gives "a", "", "b", while a delimiter of "."
            // matches every character and leaves no pieces. An empty value gives one empty piece.
            String[] pieces = value.split(delimiter);

            // Clearing first stops elements from an earlier, longer split surviving past the new
            // pieces.
            provider.clearArray(macro, var);
            for (String piece : pieces)
                provider.pushValueToArray(macro, var, piece);
        }
        return null;
    }


    @Override
    public DocumentationEntry getDocumentationEntry() {
        return new DocumentationEntry("SPLIT", "SPLIT(&lt;&amp;target[]&gt;,&lt;&amp;value&gt;,[&amp;delimiter])", "Splits the string into an array (delimiter default is \" \")", false);
    }
}
