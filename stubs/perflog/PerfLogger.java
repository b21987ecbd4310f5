// Stand-in for Firebase Performance's AndroidLogger (not rebuilt): no member is used.
package perflog;

public class PerfLogger {
}
