package unnamed;

/** No-argument function whose call is produce (a menu row's onClick among others). */
public interface Producer {
    Object produce();
}
