// Stand-in for Firebase A/B Testing's AbtException (not rebuilt).
package abtesting;

public class ExperimentException extends Exception {
    public ExperimentException(String message) {
        super(message);
    }
}
