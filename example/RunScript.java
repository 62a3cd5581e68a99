/*
 * Loads every class in the jar named by the first argument whose simple name starts with
 * ScriptAction, builds it with its no-argument constructor and calls onInit, which makes
 * ScriptCore.getAction find it. It then reads standard input line by line and runs each line's
 * action with the parenthesised parameters. Every line shares one ScriptActionProvider and one
 * Macro, so the variables and arrays one line writes stay there for later lines. At the end it
 * prints all variables and arrays, sorted by name. Loading has to finish before input is read,
 * since an action not yet registered is reported as missing.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import net.eq2online.macros.core.Macro;
import net.eq2online.macros.scripting.IDocumentationEntry;
import net.eq2online.macros.scripting.ScriptAction;
import net.eq2online.macros.scripting.ScriptActionProvider;
import net.eq2online.macros.scripting.ScriptCore;

/**
 * Does the host's part: loads the module jar's actions, then runs script lines from standard input.
 * Usage: java -cp target/classes RunScript target/extracommands-1.0.jar
 */
public class RunScript {
    public static void main(String[] args) throws Exception {
        // The jar's own classes are loaded from the jar first; the host's types come from the class path.
        URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // Holding the per-name lock stops two threads from both reaching findClass for one
                // name, which would define the class twice and throw a LinkageError.
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    try {
                        // A class this loader has already defined must be returned as it is,
                        // because calling findClass again for it would try to define it a second
                        // time.
                        return loaded != null ? loaded : findClass(name);
                    } catch (ClassNotFoundException e) {
                        // A name the jar lacks, such as a java class or a host type, goes to the
                        // parent. The cast when each action is built needs that, so the jar must
                        // not carry its own copy of ScriptAction, or the cast throws
                        // ClassCastException.
                        return super.loadClass(name, resolve);
                    }
                }
            }
        };
        try (JarFile jar = new JarFile(args[0])) {
            for (JarEntry entry : Collections.list(jar.entries())) {
                String name = entry.getName();
                // The test is on the simple name: for "a/b/ScriptActionUpper.class" the text after
                // the last '/' is "ScriptActionUpper.class", which matches.
                if (name.endsWith(".class") && name.substring(name.lastIndexOf('/') + 1).startsWith("ScriptAction")) {
                    // Dropping the six characters of ".class" and turning slashes into dots gives
                    // "a.b.ScriptActionUpper".
                    String className = name.substring(0, name.length() - 6).replace('/', '.');
                    // A matching class with no no-argument constructor, or one that is not a
                    // ScriptAction, throws here and ends the run before any input is read.
                    ScriptAction action = (ScriptAction) loader.loadClass(className).getDeclaredConstructor().newInstance();
                    action.onInit();
                    IDocumentationEntry doc = action.getDocumentationEntry();
                    // An action that gives no documentation entry is still loaded; only the
                    // printed usage differs.
                    System.out.println("Loaded " + action.getName() + ": " + (doc != null ? doc.getUsage() : "no documentation entry"));
                }
            }
        }

        ScriptActionProvider provider = new ScriptActionProvider();
        // Every argument is null or 0, so an action that needs the macro's details gets nothing
        // from this one.
        Macro macro = new Macro(null, 0, null, null, null);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (line.trim().isEmpty()) {
                continue;
            }
            int open = line.indexOf('(');
            // The first '(' and the last ')' are used, so inner brackets stay in the parameters:
            // "split(&w[],a(b)c)" gives "&w[],a(b)c". With no ')' after the '(', the parameter
            // text is empty.
            int close = line.lastIndexOf(')');
            String rawParams = (open >= 0 && close > open) ? line.substring(open + 1, close) : "";
            // Without a '(', the whole trimmed line is the action name. getAction lowercases the
            // name, so "UPPER(x)" finds an action registered as "upper".
            ScriptAction action = ScriptCore.getAction((open >= 0 ? line.substring(0, open) : line).trim());
            // An unknown name is reported and skipped, and the lines after it still run.
            if (action == null) {
                System.out.println("No action for: " + line);
                continue;
            }
            // Params are split on commas outside double quotes, and lose their quotes.
            List<String> params = new ArrayList<String>();
            StringBuilder param = new StringBuilder();
            boolean quoted = false;
            for (char c : rawParams.toCharArray()) {
                // A quote only toggles the state and is never kept: "\"a,b\",c" gives a,b and c.
                // Spaces are kept, so "x, y" gives "x" and " y".
                if (c == '"') {
                    quoted = !quoted;
                } else if (c == ',' && !quoted) {
                    params.add(param.toString());
                    param.setLength(0);
                } else {
                    param.append(c);
                }
            }
            // Empty parameter text gives no parameters at all. "\"\"" gives one empty parameter,
            // and "a," gives "a" and an empty one.
            if (!rawParams.isEmpty()) {
                params.add(param.toString());
            }
            // The action also gets rawParams with its quotes still in, a null action instance, and
            // its return value is ignored.
            action.execute(provider, macro, null, rawParams, params.toArray(new String[0]));
        }

        // The copy into a TreeMap sorts the names. An array whose name equals a variable's
        // replaces that variable in the printout. Arrays print as their list's toString, for
        // example [a, b].
        Map<String, Object> values = new TreeMap<String, Object>(provider.getVariables());
        values.putAll(provider.getArrays());
        for (Map.Entry<String, Object> value : values.entrySet()) {
            System.out.println(value.getKey() + " = " + value.getValue());
        }
    }
}
