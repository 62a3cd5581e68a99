// Stand-in for the host: MacroPlaybackType.
package net.eq2online.macros.core;

public class MacroPlaybackType {
}
