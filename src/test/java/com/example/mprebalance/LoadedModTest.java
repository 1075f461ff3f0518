/*
 * Gives the test classes one shared load of the mod: the console text captured while loading stays
 * in CONSOLE, and item, stack and post let tests look up registered items and run events through
 * the listeners that the load registered.
 */
package com.example.mprebalance;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Paths;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.Event;
import standin.StandInGame;

/**
 * Loads the mod once per test run through the stand-in game's loader, from the classes folder, and
 * keeps what it printed while loading.
 */
abstract class LoadedModTest {
    /**
     * A static initialiser runs once per JVM, so both subclasses share this single load and the
     * same console text.
     */
    static final String CONSOLE = load();

    private static String load() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush sends each print to the buffer at once. The finally block restores the real
        // System.out even when loading throws, and the wrapped exception then fails class
        // initialisation.
        System.setOut(new PrintStream(printed, true));
        try {
            StandInGame.load(Paths.get("target/classes"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    static Item item(String id) {
        return Item.func_111206_d(id);
    }

    static ItemStack stack(String id) {
        return new ItemStack(item(id));
    }

    /**
     * Returns the same event so a test can read back what the listeners changed on it.
     */
    static <E extends Event> E post(E event) {
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }
}
