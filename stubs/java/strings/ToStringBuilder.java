package strings;

import support.FieldEntry;

/** Stand-in for Guava's ToStringHelper: "Name{v1, v2}" from a chain of entries. */
public final class ToStringBuilder {
    private final String name;
    private final FieldEntry head = new FieldEntry();
    public Object tail = head;

    public ToStringBuilder(String name, int unused) {
        this.name = name;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(name).append('{');
        for (FieldEntry e = head.next; e != null; e = e.next) {
            // Prints arrays as their identity strings, whereas Guava's helper prints array
            // contents.
            out.append(e.value).append(e.next != null ? ", " : "");
        }
        return out.append('}').toString();
    }
}
