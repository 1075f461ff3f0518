// Stand-in for Forge's Event: the base of everything posted on the bus.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Type;

public class Event {
    /** The type argument a generic event is for; null for the others. */
    public Type getGenericType() {
        return null;
    }
}
