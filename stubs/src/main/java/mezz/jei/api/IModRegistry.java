// Stand-in for JEI's IModRegistry: only what the mod calls.
package mezz.jei.api;

import java.util.Collection;

public interface IModRegistry {
    void addRecipes(Collection<?> recipes, String recipeCategoryUid);
}
