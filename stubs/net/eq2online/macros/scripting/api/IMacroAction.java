// Stand-in for the host: IMacroAction.
package net.eq2online.macros.scripting.api;

public interface IMacroAction {
}
