// Stand-in: ProtocolLib's StructureModifier.
package com.comphenix.protocol.reflect;

public class StructureModifier<T> {
    private final T[] fields;
    @SafeVarargs
    public StructureModifier(T... fields) { this.fields = fields; }
    public int size() { return fields.length; }
    /**
     * An out-of-range index throws here, unlike ProtocolLib, which returns null.
     */
    public T readSafely(int index) { return fields[index]; }
    public StructureModifier<T> writeSafely(int index, T value) {
        fields[index] = value;
        return this;
    }
}
