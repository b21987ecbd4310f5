// Stand-in for androidx.activity's PickVisualMediaRequest: which media the photo picker offers.
package f;

public final class l_2 {
    public g.b_2 a = g.b_2.a;
}
