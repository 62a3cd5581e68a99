// Stand-in for the host: IMacro.
package net.eq2online.macros.scripting.api;

public interface IMacro {
}
