package sd;

/** Stand-in for kotlinx.coroutines' NodeList (the head of a job's node list). */
public class k1_2 extends xd.j_2 implements x0_2 {
    @Override
    public boolean a() {
        return true;
    }

    @Override
    public k1_2 b() {
        return this;
    }
}
