// Stand-in for Minecraft's NBTTagList: a list of compounds.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList {
    private final List<NBTTagCompound> tags = new ArrayList<>();

    /** appendTag */
    public void func_74742_a(NBTTagCompound tag) {
        tags.add(tag);
    }

    /** tagCount */
    public int func_74745_c() {
        return tags.size();
    }

    /** getCompoundTagAt */
    public NBTTagCompound func_150305_b(int index) {
        return tags.get(index);
    }
}
