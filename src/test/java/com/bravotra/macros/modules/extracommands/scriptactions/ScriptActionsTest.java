/*
 * Runs each script action of the module the way the host does, through run. run calls onInit,
 * fetches the registered instance by name and executes it, with the parameters joined by commas as
 * the raw text. Each test then checks the variables, arrays or manager flag that the action left
 * behind. The provider is a field, and JUnit builds a new test object for each test, so variables
 * never carry over. The ScriptCore registry, the settings-provider list and the manager singleton
 * are static and do carry over between tests.
 */
package com.bravotra.macros.modules.extracommands.scriptactions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import com.bravotra.macros.modules.extracommands.ExtraCommandsMacro;
import com.bravotra.macros.modules.extracommands.ExtraCommandsManager;

import net.eq2online.macros.core.Macro;
import net.eq2online.macros.core.MacroModCore;
import net.eq2online.macros.scripting.ScriptAction;
import net.eq2online.macros.scripting.ScriptActionProvider;
import net.eq2online.macros.scripting.ScriptCore;
import net.eq2online.macros.scripting.api.IMacro;

import org.junit.Test;

public class ScriptActionsTest {
    private final ScriptActionProvider provider = new ScriptActionProvider();

    // As the host does: onInit registers the action, then the registered action runs the script line's params.
    private void run(ScriptAction action, IMacro macro, String... params) {
        action.onInit();
        // The instance run is the registry's, not the argument, so a failed registration shows up
        // as a NullPointerException here. With no parameters the raw text is "".
        ScriptCore.getAction(action.getName()).execute(provider, macro, null, String.join(",", params), params);
    }

    private void run(ScriptAction action, String... params) {
        run(action, new Macro(null, 0, null, null, null), params);
    }

    @Test
    public void loadingRegistersEachActionAndOneManager() {
        ScriptAction[] actions = {new ScriptActionUpper(), new ScriptActionLower(), new ScriptActionSplit(),
                new ScriptActionBetterStrip(), new ScriptActionExtraCommands(), new ScriptActionExtraCommands()};
        for (ScriptAction action : actions) {
            action.onInit();
            assertSame(action, ScriptCore.getAction(action.getName()));
        }
        // The list is static, so this holds only if the manager is added once, however many onInit
        // calls run in this or earlier tests. ScriptActionExtraCommands is loaded twice above to
        // check this.
        assertEquals(Collections.singletonList(ExtraCommandsManager.getInstance()), MacroModCore.getSettingsProviders());
    }

    @Test
    public void upperAndLowerChangeTheExpandedValuesCase() {
        provider.setVariable(null, "&in", "MiXeD");
        // "%&in%" expands to "MiXeD", so "a MiXeD" becomes "A MIXED". The same expansion gives "a
        // mixed" for Lower.
        run(new ScriptActionUpper(), "&up", "a %&in%");
        run(new ScriptActionLower(), "@&low", "a %&in%");
        run(new ScriptActionUpper(), "up", "x");
        run(new ScriptActionLower(), "low", "x");
        assertEquals("A MIXED", provider.getVariables().get("&up"));
        assertEquals("a mixed", provider.getVariables().get("@&low"));
        // Names without a leading & or @ are not written at all.
        assertFalse(provider.getVariables().containsKey("up") || provider.getVariables().containsKey("low"));
        // With no value, the name is still written, with a null value. The TreeMap keeps the key,
        // so containsKey is true while get gives null.
        run(new ScriptActionLower(), "@&low");
        assertTrue(provider.getVariables().containsKey("@&low"));
        assertNull(provider.getVariables().get("@&low"));
    }

    @Test
    public void splitClearsTheArrayAndSplitsOnARegularExpression() {
        run(new ScriptActionSplit(), "&Words[]", "a b  c");
        // "&Words[]" is stored as "&words[]". The default split is on single spaces, so the double
        // space in "a b  c" leaves an empty string between "b" and "c".
        assertEquals(Arrays.asList("a", "b", "", "c"), provider.getArrays().get("&words[]"));
        run(new ScriptActionSplit(), "&words[]", "x1y22z", "[0-9]+");
        // The array holds only x, y and z, so the earlier a, b, "", c were cleared first. "[0-9]+"
        // splits "x1y22z" at "1" and "22".
        assertEquals(Arrays.asList("x", "y", "z"), provider.getArrays().get("&words[]"));
    }

    @Test
    public void betterStripRemovesColourAndFormatCodes() {
        run(new ScriptActionBetterStrip(), "&out", "&kx &aHi \u00A7lthere \u00A7k&Aok");
        // &k, &a, §l and §k are removed, but "&A" stays. Removing "§k" before "&Aok" does not make
        // that "&A" stripped.
        assertEquals("x Hi there &Aok", provider.getVariables().get("&out"));
        run(new ScriptActionBetterStrip(), "&out");
        // With no input text, the variable keeps its earlier value rather than being cleared.
        assertEquals("x Hi there &Aok", provider.getVariables().get("&out"));
    }

    @Test
    public void extraCommandsTurnsTheFlagOnOffOrOver() {
        ExtraCommandsManager manager = ExtraCommandsManager.getInstance();
        // "on", "TRUE" and "1" each turn the flag on from off, so the match ignores case and
        // accepts "1".
        for (String on : new String[] {"on", "TRUE", "1"}) {
            manager.setEnabled(false);
            run(new ScriptActionExtraCommands(), on);
            assertTrue(manager.isEnabled());
        }
        // "yes" is not one of the on words, so the flag ends up off.
        run(new ScriptActionExtraCommands(), "yes");
        assertFalse(manager.isEnabled());
        // With no parameter the flag flips from off to on.
        run(new ScriptActionExtraCommands());
        assertTrue(manager.isEnabled());
        run(new ScriptActionExtraCommands(), new ExtraCommandsMacro(null, 0, null, null, null), "off");
        run(new ScriptActionExtraCommands(), new ExtraCommandsMacro(null, 0, null, null, null));
        // Through an ExtraCommandsMacro, "off" followed by a bare call leaves the flag on.
        assertTrue(manager.isEnabled());
    }
}
