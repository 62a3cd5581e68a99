// Stand-in for the host: IMacroActionContext.
package net.eq2online.macros.scripting.api;

public interface IMacroActionContext {
}
