package parameters;

import if_.k_2;
import if_.s_2;

import java.util.ArrayList;
import java.util.List;

import pf.c_2;

/**
 * Lookup list plus a mode: a null useIndex tries the current index first and then scans the list,
 * TRUE only tries the index, FALSE only scans.
 */
public class ParametersHolder {

    private final List _values;
    private int index;
    private final Boolean useIndex;

    public ParametersHolder(List _values, Boolean useIndex) {
        s_2.g(_values, "_values");

        this._values = _values;
        this.useIndex = useIndex;
    }

    // Default-arguments constructor: set bits in mask select the default values.
    public ParametersHolder(List list, Boolean bool, int mask, k_2 marker) {
        // Bit 1 swaps in a new empty ArrayList and bit 2 swaps in a null useIndex; mask 3 does
        // both.
        this((mask & 1) != 0 ? new ArrayList() : list, (mask & 2) != 0 ? null : bool);
    }

    // First value of the list that is an instance of clazz, or null.
    private final Object findFirst(c_2 clazz) {
        for (Object value : this._values) {
            if (clazz.c(value)) {
                return value;
            }
        }
        return null;
    }

    // Value at the current index if it is an instance of clazz; a match advances the index.
    private final Object findAtIndex(c_2 clazz) {
        // The list must not be empty here; resolve checks this before calling.
        Object value = this._values.get(this.index);
        Object match = clazz.c(value) ? value : null;
        // The index moves on only after a match, so a miss leaves it for the next lookup.
        if (match != null) {
            this.incrementIndex();
        }
        return match;
    }

    public Object resolve(c_2 clazz) {
        s_2.g(clazz, "clazz");
        Object result;
        // An empty list returns null before findAtIndex could read index 0.
        if (this._values.isEmpty()) {
            result = null;
        } else if (this.useIndex == null) {
            result = this.findAtIndex(clazz);
            if (result == null) {
                result = this.findFirst(clazz);
            }
        } else if (s_2.b(this.useIndex, Boolean.TRUE)) {
            result = this.findAtIndex(clazz);
        } else {
            result = this.findFirst(clazz);
        }

        return result;
    }

    public final List getValues() {
        return this._values;
    }

    public final void incrementIndex() {
        if (this.index < we.s_2.m(this._values)) {
            ++this.index;
        }

    }

    @Override
    public String toString() {
        return "DefinitionParameters" + we.s_2.R0((Iterable) this._values);
    }
}
