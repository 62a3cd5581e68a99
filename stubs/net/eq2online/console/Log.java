// Stand-in for the host: the log, printed on standard output.
package net.eq2online.console;

public class Log {
    public static void info(String message) {
        System.out.println(message);
    }
}
