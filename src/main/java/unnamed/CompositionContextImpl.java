/*
 * Acts as an mx that forwards most calls to the parent mx held in owner.b, while keeping a little
 * state of its own. m and b raise and lower the counter owner.z, and f reads a CompositionLocalMap
 * out of valueState. j records observed sets and k registers ComposerImpl instances. Later, n and
 * p remove each composer's c value from every recorded set and drop the composer from registered:
 * n does this for one composer and p for all of them.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.coroutines.CoroutineContext;

public final class CompositionContextImpl extends mx {
    public final ComposerImpl owner;
    public final int key;
    public final boolean primaryEnabled;
    public final boolean secondaryEnabled;
    /**
     * Created on the first j call; until then n and p skip their removal loops.
     */
    public HashSet observedSets;
    /**
     * Insertion-ordered and free of duplicates, so registering the same composer twice keeps a
     * single entry.
     */
    public final LinkedHashSet registered = new LinkedHashSet();
    public final ij1 valueState;

    public CompositionContextImpl(ComposerImpl owner, int key, boolean primaryEnabled, boolean secondaryEnabled, vx vxVar) {
        this.owner = owner;
        this.key = key;
        this.primaryEnabled = primaryEnabled;
        this.secondaryEnabled = secondaryEnabled;
        this.valueState = dm2.j0(CompositionLocalMap.k, sl0.b0);
    }

    @Override // unnamed.mx
    public final void a(px pxVar, zv zvVar) {
        this.owner.b.a(pxVar, zvVar);
    }

    @Override // unnamed.mx
    public final void b() {
        // Nothing checks that b follows an m, so an unmatched b leaves owner.z one below where it
        // started.
        this.owner.z--;
    }

    @Override // unnamed.mx
    public final boolean c() {
        return this.owner.b.c();
    }

    @Override // unnamed.mx
    public final boolean d() {
        return this.primaryEnabled;
    }

    @Override // unnamed.mx
    public final boolean e() {
        return this.secondaryEnabled;
    }

    @Override // unnamed.mx
    public final CompositionLocalMap f() {
        return (CompositionLocalMap) this.valueState.getValue();
    }

    @Override // unnamed.mx
    public final int g() {
        return this.key;
    }

    @Override // unnamed.mx
    public final CoroutineContext h() {
        return this.owner.b.h();
    }

    @Override // unnamed.mx
    public final void i(px pxVar) {
        ComposerImpl owner = this.owner;
        mx parent = owner.b;
        // owner.g goes to the parent before the given px, so the parent always sees the owner's
        // entry first.
        parent.i(owner.g);
        parent.i(pxVar);
    }

    @Override // unnamed.mx
    public final void j(Set set) {
        HashSet hashSet = this.observedSets;
        if (hashSet == null) {
            hashSet = new HashSet();
            this.observedSets = hashSet;
        }
        hashSet.add(set);
    }

    @Override // unnamed.mx
    public final void k(ComposerImpl composerImpl) {
        this.registered.add(composerImpl);
    }

    @Override // unnamed.mx
    public final void l(px pxVar) {
        this.owner.b.l(pxVar);
    }

    @Override // unnamed.mx
    public final void m() {
        this.owner.z++;
    }

    @Override // unnamed.mx
    public final void n(Composer composer) {
        HashSet hashSet = this.observedSets;
        if (hashSet != null) {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                Set set = (Set) it.next();
                // The cast runs once per observed set, so a composer that is not a ComposerImpl
                // fails only when at least one observed set exists.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                set.remove(composerImpl.c);
            }
        }
        LinkedHashSet linkedHashSet = this.registered;
        dm2.f(linkedHashSet);
        linkedHashSet.remove(composer);
    }

    @Override // unnamed.mx
    public final void o(px pxVar) {
        this.owner.b.o(pxVar);
    }

    public final void p() {
        LinkedHashSet linkedHashSet = this.registered;
        // With nothing registered, p returns at once and leaves every observed set as it is.
        if (!linkedHashSet.isEmpty()) {
            HashSet hashSet = this.observedSets;
            if (hashSet != null) {
                Iterator it = linkedHashSet.iterator();
                while (it.hasNext()) {
                    Composer composer = (Composer) it.next();
                    Iterator setIterator = hashSet.iterator();
                    while (setIterator.hasNext()) {
                        ((Set) setIterator.next()).remove(((ComposerImpl) composer).c);
                    }
                }
            }
            // registered is emptied even when observedSets is null, but the observed sets stay
            // recorded, so composers registered later are cleaned against the same sets.
            linkedHashSet.clear();
        }
    }
}
