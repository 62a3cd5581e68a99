// Stand-in for the host: MacroType.
package net.eq2online.macros.core;

public class MacroType {
}
