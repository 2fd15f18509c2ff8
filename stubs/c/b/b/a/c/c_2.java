package c.b.b.a.c;

/** Stand-in for the ads SDK's ad request, with its builder a_2. */
public class c_2 {
    public static class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
