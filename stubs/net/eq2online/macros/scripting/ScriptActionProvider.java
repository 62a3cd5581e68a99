// Stand-in for the host: holds the variables and arrays in memory, each under the name it was given.
package net.eq2online.macros.scripting;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.eq2online.macros.scripting.api.IMacro;
import net.eq2online.macros.scripting.api.IScriptActionProvider;

public class ScriptActionProvider implements IScriptActionProvider {
    private final Map<String, String> variables = new TreeMap<String, String>();
    private final Map<String, List<String>> arrays = new TreeMap<String, List<String>>();

    public Map<String, String> getVariables() {
        return variables;
    }

    public Map<String, List<String>> getArrays() {
        return arrays;
    }

    public String getVariable(IMacro macro, String name) {
        return variables.get(name);
    }

    public void setVariable(IMacro macro, String name, String value) {
        variables.put(name, value);
    }

    public void clearArray(IMacro macro, String name) {
        arrays.remove(name);
    }

    public void pushValueToArray(IMacro macro, String name, String value) {
        if (!arrays.containsKey(name)) {
            arrays.put(name, new ArrayList<String>());
        }
        arrays.get(name).add(value);
    }
}
