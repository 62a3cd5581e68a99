// Stand-in for the host: the base of every script action.
package net.eq2online.macros.scripting;

import net.eq2online.macros.scripting.api.IMacro;
import net.eq2online.macros.scripting.api.IMacroAction;
import net.eq2online.macros.scripting.api.IReturnValue;
import net.eq2online.macros.scripting.api.IScriptActionProvider;

public abstract class ScriptAction {
    private final String name;

    public ScriptAction(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract void onInit();

    public abstract IReturnValue execute(IScriptActionProvider provider, IMacro macro, IMacroAction instance, String rawParams,
            String[] params);

    public IDocumentationEntry getDocumentationEntry() {
        return null;
    }
}
