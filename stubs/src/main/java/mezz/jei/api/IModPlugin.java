// Stand-in for JEI's IModPlugin: what JEI calls on a plugin.
package mezz.jei.api;

public interface IModPlugin {
    void register(IModRegistry registry);
}
