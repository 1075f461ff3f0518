// Stand-in for Forge's registry: entries by registry name, shared by the game's REGISTRY fields and ForgeRegistries.
package net.minecraftforge.registries;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final Class<V> type;

    public ForgeRegistry(Class<V> type) {
        this.type = type;
    }

    /** An entry under a name already taken replaces the one there. */
    @Override
    public void register(V value) {
        entries.put(value.getRegistryName(), value);
    }

    @Override
    public boolean containsKey(ResourceLocation key) {
        return entries.containsKey(key);
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return type;
    }

    /** getObject: null when absent. */
    public V func_82594_a(ResourceLocation key) {
        return entries.get(key);
    }

    @Override
    public Iterator<V> iterator() {
        return entries.values().iterator();
    }
}
