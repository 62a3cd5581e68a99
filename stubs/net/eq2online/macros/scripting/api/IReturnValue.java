// Stand-in for the host: IReturnValue.
package net.eq2online.macros.scripting.api;

public interface IReturnValue {
}
