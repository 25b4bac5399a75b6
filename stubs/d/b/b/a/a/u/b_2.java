package d.b.b.a.a.u;

/**
 * Stand-in for the ads library's start-up status, handed to the start-up listener.
 */
public class b_2 {
}
