// Stand-in for Minecraft's NBTTagCompound: stores and returns what was set; absent keys read as false, "", 0 or an empty list.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Object> tags = new HashMap<>();

    /** getBoolean */
    public boolean func_74767_n(String key) {
        return Boolean.TRUE.equals(tags.get(key));
    }

    /** removeTag */
    public void func_82580_o(String key) {
        tags.remove(key);
    }

    /** setString */
    public void func_74778_a(String key, String value) {
        tags.put(key, value);
    }

    /** setInteger */
    public void func_74768_a(String key, int value) {
        tags.put(key, value);
    }

    /** setDouble */
    public void func_74780_a(String key, double value) {
        tags.put(key, value);
    }

    /** setLong */
    public void func_74772_a(String key, long value) {
        tags.put(key, value);
    }

    /** setTag */
    public void func_74782_a(String key, Object value) {
        tags.put(key, value);
    }

    /** setBoolean */
    public void func_74757_a(String key, boolean value) {
        tags.put(key, value);
    }

    /** hasKey */
    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    /** getTagList: every list here holds compounds, so the type is not checked. */
    public NBTTagList func_150295_c(String key, int type) {
        Object value = tags.get(key);
        return value instanceof NBTTagList ? (NBTTagList) value : new NBTTagList();
    }

    /** getString */
    public String func_74779_i(String key) {
        Object value = tags.get(key);
        return value instanceof String ? (String) value : "";
    }

    /** getDouble */
    public double func_74769_h(String key) {
        Object value = tags.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }
}
