// Stand-in for the host: a plain documentation entry.
package net.eq2online.macros.scripting;

public class DocumentationEntry implements IDocumentationEntry {
    private final String usage;

    public DocumentationEntry(String name, String usage, String description, boolean flag) {
        this.usage = usage;
    }

    public String getUsage() {
        return usage;
    }
}
