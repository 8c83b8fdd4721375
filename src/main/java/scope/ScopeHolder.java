package scope;

import hf.l_2;

import lf.c_2;

/**
 * Base class for scope components. The static accessors are stubs that always throw.
 */
public abstract class ScopeHolder implements c_2 {

    public static final l_2 getScopeLazy(ScopeHolder holder) {
        // throw null raises a NullPointerException, so every call to these accessors fails.
        throw null;
    }

    public static final ak.a_2 getDefinitions(ScopeHolder holder) {
        throw null;
    }

    public static final void setScope(ScopeHolder holder, lk.a_2 scope) {
        throw null;
    }
}
