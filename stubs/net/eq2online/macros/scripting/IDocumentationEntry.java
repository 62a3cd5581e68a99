// Stand-in for the host: the documentation entry the host shows for an action.
package net.eq2online.macros.scripting;

public interface IDocumentationEntry {
    String getUsage();
}
