// Stand-in for Minecraft's CompoundTag: a typed map of named values (numbers, strings, nested tags).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
    private static final int TAG_BYTE = 1, TAG_INT = 3, TAG_FLOAT = 5, TAG_DOUBLE = 6, TAG_STRING = 8, TAG_COMPOUND = 10;
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void m_128379_(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public void m_128350_(String key, float value) {
        values.put(key, value);
    }

    public void m_128347_(String key, double value) {
        values.put(key, value);
    }

    public void m_128359_(String key, String value) {
        values.put(key, value);
    }

    public Tag m_128365_(String key, Tag value) {
        values.put(key, value);
        return value;
    }

    private Number number(String key) {
        return values.get(key) instanceof Number n ? n : 0;
    }

    public boolean m_128471_(String key) {
        return number(key).byteValue() != 0;
    }

    public int m_128451_(String key) {
        return number(key).intValue();
    }

    public float m_128457_(String key) {
        return number(key).floatValue();
    }

    public double m_128459_(String key) {
        return number(key).doubleValue();
    }

    public String m_128461_(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    public Tag m_128423_(String key) {
        // Null for numbers and strings, unlike Minecraft, where every stored value is a Tag.
        return values.get(key) instanceof Tag t ? t : null;
    }

    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    public Set<String> m_128431_() {
        return values.keySet();
    }

    public CompoundTag m_128391_(CompoundTag other) {
        for (Map.Entry<String, Object> e : other.values.entrySet()) {
            Object v = e.getValue();
            if (v instanceof CompoundTag c && values.get(e.getKey()) instanceof CompoundTag mine)
                mine.m_128391_(c);
            else
                values.put(e.getKey(), v instanceof Tag t ? t.m_6426_() : v);
        }
        return this;
    }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.m_6426_() : v));
        return copy;
    }

    private static int typeOf(Object v) {
        if (v instanceof Byte) return TAG_BYTE;
        if (v instanceof Integer) return TAG_INT;
        if (v instanceof Float) return TAG_FLOAT;
        if (v instanceof Double) return TAG_DOUBLE;
        if (v instanceof String) return TAG_STRING;
        return TAG_COMPOUND;
    }

    /**
     * Writes an entry count, then each key, type byte and value; Minecraft's NBT writes type, key
     * and payload per entry and ends with an end tag, so the bytes differ.
     */
    public void write(DataOutput out) throws IOException {
        out.writeInt(values.size());
        for (Map.Entry<String, Object> e : values.entrySet()) {
            out.writeUTF(e.getKey());
            writeValue(out, e.getValue());
        }
    }

    private static void writeValue(DataOutput out, Object v) throws IOException {
        int type = typeOf(v);
        out.writeByte(type);
        switch (type) {
            case TAG_BYTE -> out.writeByte((Byte) v);
            case TAG_INT -> out.writeInt((Integer) v);
            case TAG_FLOAT -> out.writeFloat((Float) v);
            case TAG_DOUBLE -> out.writeDouble((Double) v);
            case TAG_STRING -> out.writeUTF((String) v);
            default -> ((CompoundTag) v).write(out);
        }
    }

    /**
     * Reads only what write emits and keeps no size quota, unlike Minecraft's reader, which counts
     * bytes against a limit.
     */
    public static CompoundTag read(DataInput in) throws IOException {
        CompoundTag tag = new CompoundTag();
        int n = in.readInt();
        for (int i = 0; i < n; i++) {
            String key = in.readUTF();
            tag.values.put(key, readValue(in));
        }
        return tag;
    }

    private static Object readValue(DataInput in) throws IOException {
        int type = in.readByte();
        return switch (type) {
            case TAG_BYTE -> in.readByte();
            case TAG_INT -> in.readInt();
            case TAG_FLOAT -> in.readFloat();
            case TAG_DOUBLE -> in.readDouble();
            case TAG_STRING -> in.readUTF();
            default -> read(in);
        };
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag c && c.values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
