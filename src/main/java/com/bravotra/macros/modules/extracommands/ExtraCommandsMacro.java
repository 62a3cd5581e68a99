/*
 * Macro subclass with no behaviour beyond its parent; ScriptActionExtraCommands checks for this
 * type and leaves the module flag untouched when the running macro is one.
 */
package com.bravotra.macros.modules.extracommands;

import net.eq2online.macros.core.Macro;
import net.eq2online.macros.core.MacroPlaybackType;
import net.eq2online.macros.core.MacroTemplate;
import net.eq2online.macros.core.MacroType;
import net.eq2online.macros.scripting.api.IMacroActionContext;

public class ExtraCommandsMacro extends Macro {
    public ExtraCommandsMacro(MacroTemplate template, int macroKeyCode, MacroPlaybackType playbackType, MacroType type, IMacroActionContext context) {
        // Passes every argument unchanged to the Macro constructor.
        super(template, macroKeyCode, playbackType, type, context);
    }
}
