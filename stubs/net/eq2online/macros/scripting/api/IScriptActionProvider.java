// Stand-in for the host: the variables and arrays that script actions read and write.
package net.eq2online.macros.scripting.api;

public interface IScriptActionProvider {
    String getVariable(IMacro macro, String name);

    void setVariable(IMacro macro, String name, String value);

    void clearArray(IMacro macro, String name);

    void pushValueToArray(IMacro macro, String name, String value);
}
