// Stand-in for androidx.activity's StartActivityForResult contract, under its invented name; g.f_2 holds the code.
package contract;

public class ForResultContract extends g.f_2 {
}
