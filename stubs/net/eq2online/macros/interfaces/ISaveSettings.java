// Stand-in for the host: ISaveSettings.
package net.eq2online.macros.interfaces;

public interface ISaveSettings {
}
