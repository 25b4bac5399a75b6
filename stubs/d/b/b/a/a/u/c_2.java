package d.b.b.a.a.u;

/**
 * Stand-in for the ads library's start-up listener.
 */
public interface c_2 {

    void a(b_2 status);
}
