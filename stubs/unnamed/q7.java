package unnamed;

// Stand-in for a material3 token object holder.
public final class q7 {
    public static final sv a = new sv();
}
