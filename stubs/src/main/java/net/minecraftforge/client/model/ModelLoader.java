// Stand-in for Forge's ModelLoader: binds an item to its inventory model, which must be on the classpath.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    /** The model bound to each item, for the game to show. */
    public static final Map<Item, ModelResourceLocation> MODELS = new HashMap<>();

    public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation model) {
        String file = "assets/" + model.namespace + "/models/item/" + model.path + ".json";
        if (Thread.currentThread().getContextClassLoader().getResource(file) == null) {
            throw new IllegalStateException("Model not found: " + file);
        }
        MODELS.put(item, model);
    }
}
