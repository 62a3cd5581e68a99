// Stand-in for the host: ISettingsProvider.
package net.eq2online.macros.interfaces;

public interface ISettingsProvider {
}
