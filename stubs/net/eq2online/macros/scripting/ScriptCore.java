// Stand-in for the host: the registry of script actions and the variable helpers they call.
package net.eq2online.macros.scripting;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.eq2online.macros.scripting.api.IMacro;
import net.eq2online.macros.scripting.api.IScriptActionProvider;

public class ScriptCore {
    private static final Map<String, ScriptAction> actions = new HashMap<String, ScriptAction>();
    private static final Pattern VARIABLE = Pattern.compile("%([^%]+)%");

    public static void registerScriptAction(ScriptAction action) {
        actions.put(action.getName(), action);
    }

    public static ScriptAction getAction(String name) {
        return actions.get(name.toLowerCase());
    }

    public static String parseVars(IScriptActionProvider provider, IMacro macro, String text, boolean flag) {
        Matcher matcher = VARIABLE.matcher(text);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            String value = provider.getVariable(macro, matcher.group(1));
            matcher.appendReplacement(result, Matcher.quoteReplacement(value == null ? "" : value));
        }
        return matcher.appendTail(result).toString();
    }

    public static void setVariable(IScriptActionProvider provider, IMacro macro, String name, String value) {
        provider.setVariable(macro, name, value);
    }
}
