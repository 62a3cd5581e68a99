// Stand-in for the host: MacroTemplate.
package net.eq2online.macros.core;

public class MacroTemplate {
}
