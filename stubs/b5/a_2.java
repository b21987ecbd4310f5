// Stand-in for the rating-dialog library's dialog button (not rebuilt): only passed around and null-checked.
package b5;

public class a_2 {
}
