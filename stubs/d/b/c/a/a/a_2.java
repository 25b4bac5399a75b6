package d.b.c.a.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for WorkManager's listenable future: a result that is set once, and m(f), which makes
 * this future take the result of f when f has one.
 */
public class a_2 {

    private Object result;

    private boolean done;

    private final List<a_2> followers = new ArrayList<>();

    public synchronized Object get() {
        return result;
    }

    public void set(Object value) {
        List<a_2> waiting;
        synchronized (this) {
            if (done) {
                return;
            }
            result = value;
            done = true;
            waiting = new ArrayList<>(followers);
            followers.clear();
        }
        for (a_2 follower : waiting) {
            follower.set(value);
        }
    }

    public void m(a_2 source) {
        synchronized (source) {
            if (!source.done) {
                source.followers.add(this);
                return;
            }
        }
        set(source.get());
    }
}
