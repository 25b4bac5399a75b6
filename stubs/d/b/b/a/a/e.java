package d.b.b.a.a;

/**
 * Stand-in for the ads library's ad request, built from its builder a_2.
 */
public class e {

    public e(a_2 builder) {
    }

    /** Stand-in for the ad request's builder. */
    public static class a_2 {
    }
}
