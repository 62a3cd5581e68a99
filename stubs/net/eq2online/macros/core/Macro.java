// Stand-in for the host: a macro that runs script actions.
package net.eq2online.macros.core;

import net.eq2online.macros.scripting.api.IMacro;
import net.eq2online.macros.scripting.api.IMacroActionContext;

public class Macro implements IMacro {
    public Macro(MacroTemplate template, int macroKeyCode, MacroPlaybackType playbackType, MacroType type, IMacroActionContext context) {
    }
}
